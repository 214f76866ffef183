/*
 * A FrameLayout that shows one of three child views (empty, error or loading) by removing its
 * children and adding the chosen one, and that becomes GONE on hide. When a RecyclerView is
 * linked, each show call hides it and hide shows it again, so the list and the state view
 * alternate. The three views are inflated at construction and can be replaced before showing;
 * recycle() hides and then blocks later show calls.
 */
package com.base.widgets

import android.content.Context
import android.support.annotation.IntDef
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.base.R
import com.base.ext.hide
import com.base.ext.inflateLayout
import com.base.ext.show
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 状态视图
 * 1. 默认视图
 * 2. 空视图
 * 3. 错误视图
 * 4. 加载中视图
 */
class StateView
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var mRecyclerView: RecyclerView? = null
    private var mOnErrorListener: OnErrorListener? = null

    // 防止重复使用
    private var mIsRecycle = false

    // Created eagerly so each show method has a view even when no custom layout is set;
    // setEmptyLayout replaces this instance.
    private var mEmptyView = inflateLayout(R.layout.base_widgets_state_view_empty)

    private var mErrorView = inflateLayout(R.layout.base_widgets_state_view_error)

    private var mLoadingView = inflateLayout(R.layout.base_widgets_state_view_loading)

    fun setErrorListener(listener: OnErrorListener) {
        mOnErrorListener = listener
    }

    fun setRecyclerView(recyclerView: RecyclerView?) {
        mRecyclerView = recyclerView
    }

    /**
     * 设置空视图布局，优先选择layoutRes
     * @param layoutRes 布局资源ID，-1时不生效
     * @param view        空视图
     */
    fun setEmptyLayout(layoutRes: Int = 0, view: View? = null) {
        // A positive resource id wins over view; the defaults, or -1 with a null view, leave the
        // current view unchanged.
        if (layoutRes > 0) {
            mEmptyView = inflateLayout(layoutRes)
        } else if (view != null) {
            mEmptyView = view
        }
    }

    /**
     * 设置默认空视图提示文字，请确认在大于默认的情况下设置
     */
    fun setEmptyLayoutForDefaultMessage(message: String) {
        // Acts on the current empty view, so calling setEmptyLayout afterwards discards this
        // message; nothing happens if that layout lacks the id.
        mEmptyView.findViewById<TextView>(R.id.textMessage)?.text = message
    }

    /**
     * 设置错误视图布局，优先选择layoutRes
     * @param layoutRes 布局资源ID，-1时不生效
     * @param view        错误视图
     */
    fun setErrorLayout(layoutRes: Int = 0, view: View? = null) {
        if (layoutRes > 0) {
            mErrorView = inflateLayout(layoutRes)
        } else if (view != null) {
            mErrorView = view
        }
    }

    /**
     * 显示空数据
     */
    fun showEmpty(msg: String? = null) {
        if (mIsRecycle) return
        mRecyclerView?.hide()

        visibility = View.VISIBLE
        // Removing first keeps one state child at a time and lets the same view instance be added
        // again without an already-has-a-parent error.
        removeAllViews()
        // A null message keeps whatever text the reused view showed last.
        if (msg != null) {
            mEmptyView.findViewById<TextView>(R.id.textView)
                    ?.text = msg
        }
        addView(mEmptyView)
    }

    fun showError(msg: String? = null) {
        if (mIsRecycle) return
        mRecyclerView?.hide()

        visibility = View.VISIBLE
        removeAllViews()
        if (msg != null) {
            mErrorView.findViewById<TextView>(R.id.textView)
                    ?.text = msg
        }
        // Bound on each showError call, so a listener registered later takes effect only at the
        // next showError; without a listener, any earlier click handler stays.
        mOnErrorListener?.let { listener ->
            mErrorView.setOnClickListener {
                listener.onErrorClick(it)
            }
        }
        addView(mErrorView)
    }

    /**
     * 设置加载视图布局，优先选择layoutRes
     * @param layoutRes 布局资源ID，-1时不生效
     * @param view        加载视图
     */
    fun setLoadingLayout(layoutRes: Int = 0, view: View? = null) {
        if (layoutRes > 0) {
            mLoadingView = inflateLayout(layoutRes)
        } else if (view != null) {
            mLoadingView = view
        }
    }

    fun showLoading() {
        if (mIsRecycle) return
        mRecyclerView?.hide()

        visibility = View.VISIBLE
        removeAllViews()
        addView(mLoadingView)
    }

    fun hide() {
        // The list is shown before the recycle check, so after recycle() hide still restores it
        // while leaving this view's visibility alone.
        mRecyclerView?.show()

        if (mIsRecycle) return
        visibility = View.GONE
    }

    @IntDef(STATE_EMPTY, STATE_ERROR, STATE_LOADING, STATE_HIDE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class StateType

    // Values outside the four constants match no branch and do nothing.
    fun showByType(@StateType type: Int, message: String? = null) {
        when (type) {
            STATE_EMPTY -> {
                if (message == null) showEmpty() else showEmpty(message)
            }
            STATE_ERROR -> {
                if (message == null) showError() else showError(message)
            }
            STATE_LOADING -> {
                showLoading()
            }
            STATE_HIDE -> {
                hide()
            }
        }
    }

    fun recycle() {
        // hide must run before the flag is set; otherwise its guard would skip setting GONE.
        hide()
        mIsRecycle = true
    }

    interface OnErrorListener {
        fun onErrorClick(view: View)
    }

    companion object {
        const val STATE_EMPTY = 0
        const val STATE_ERROR = 1
        const val STATE_LOADING = 2
        const val STATE_HIDE = 3
    }
}
