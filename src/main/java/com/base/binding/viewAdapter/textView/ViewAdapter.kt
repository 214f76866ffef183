/*
 * TextView binding adapters for a left drawable, Int text, a color given as a string, and
 * emoji-processed text through EmojiHelper.
 */
package com.base.binding.viewAdapter.textView

import android.databinding.BindingAdapter
import android.graphics.Color
import android.support.annotation.DrawableRes
import android.widget.TextView
import com.base.ext.setLefIcon
import com.sdk.emojicon.EmojiHelper
import org.jetbrains.anko.setTextColor

/**
 * 文本显示工具类
 */
object ViewAdapter {

    @JvmStatic
    @BindingAdapter("android:drawableLeft")
    fun setDrawableLeft(textView: TextView, @DrawableRes res: Int) =
            textView.setLefIcon(res)


    /**
     * Binding an Int to android:text would otherwise be read as a string resource id. Here 5 is
     * shown as "5".
     */
    @JvmStatic
    @BindingAdapter("android:text")
    fun setText(textView: TextView, data: Int) {
        textView.text = data.toString()
    }

    @JvmStatic
    @BindingAdapter("binding_text_color_str")
    fun setColor(textView: TextView, colorData: String?) {
        // parseColor throws on null or malformed input such as "#12". The exception is dropped, so
        // the previous color stays.
        try {
            textView.setTextColor(Color.parseColor(colorData))
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    @BindingAdapter("handler_emoji_text")
    fun setHandlerEmojiText(textView: TextView, str: String) {
        EmojiHelper.handlerText(textView, str)
    }

    /**
     * Overload for nullable CharSequence values. Null leaves the text unchanged.
     */
    @JvmStatic
    @BindingAdapter("handler_emoji_text")
    fun setHandlerEmojiText(textView: TextView, str: CharSequence?) {
        if (str != null) EmojiHelper.handlerText(textView, str.toString())
    }



}
