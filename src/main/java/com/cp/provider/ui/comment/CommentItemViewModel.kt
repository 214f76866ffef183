/*
 * Turns one CommentItemEntity into display state for a comment row, with the reply text, a type
 * badge and a relative time all worked out once in init. A row tap leads either to a toast or to
 * the helper's shared clickItem, and an avatar tap opens the author's home page.
 */
package com.cp.provider.ui.comment

import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import com.base.binding.command.BindingActionCommand
import com.base.cache.UserEntityCache
import com.base.entity.CommentItemEntity
import com.base.ext.isNoEmptyToThis
import com.base.ui.vm.BaseViewModel
import com.base.ui.vm.ItemViewModel
import com.base.utils.DateUtils
import com.cp.provider.R
import com.cp.provider.route.moduleHelper.UserRouteHelper

class CommentItemViewModel(
    viewModel: BaseViewModel,
    val entity: CommentItemEntity,
    itemHelper: CommentItemHelper
) : ItemViewModel<BaseViewModel>(viewModel) {

    companion object {
        val LAYOUT: Int = R.layout.lib_provider_comment_adapter_item
    }

    /* ------------- data ------------- */

    /** 评论的内容 */
    val dataReplyContent: ObservableField<CharSequence> = ObservableField()

    /** 模型or企业的标识 */
    val dataModelTypeIcon = ObservableInt()

    /** 评论的时间 */
    val dataTime: ObservableField<CharSequence> = ObservableField()

    init {
        /*--------处理回复内容------*/
        val parentEntity = entity.parent
        // Reply content is set only when the entity has a parent; otherwise dataReplyContent stays
        // null.
        if (parentEntity != null) {
            val prefixStr = parentEntity.userName
            val appendStr = " : " + parentEntity.content
            val sb = SpannableString(prefixStr + appendStr)
            // Colours only the parent's user name: for user name "ab" and content "hi" the text is
            // "ab : hi" and the span covers indices 0 to 2, exclusive at both ends.
            sb.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF4A90E2")),
                0,
                prefixStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            dataReplyContent.set(sb)
        }

        /*--------处理类型------*/
        when (entity.type) {
            "model" -> {
                // Types other than "model" and "business" set no icon, leaving dataModelTypeIcon
                // at its default of 0.
                dataModelTypeIcon.set(R.mipmap.lib_provider_sign_model)
            }
            "business" -> {
                dataModelTypeIcon.set(R.mipmap.lib_provider_sign_company)
            }
        }

        /*-----------处理时间------------*/
        val time = DateUtils.getInstance().formatStringToDate("yyyy-MM-dd HH:mm:ss", entity.createDate)
        dataTime.set(DateUtils.getInstance().getConverTime(time))
    }

    /**
     * 处理点击条目事件
     */
    val clickItem: BindingActionCommand = BindingActionCommand {
        run {
            // Tapping your own comment only shows a toast; any other comment's entity is set on
            // the helper's shared clickItem LiveData.
            if (entity.userId == UserEntityCache.getInstance().id) {
                viewModel.showToast("不能评论自己噢")
            } else {
                itemHelper.clickItem.value = entity
            }
        }
    }

    /**
     * 头像
     */
    val clickUserPicture: BindingActionCommand = BindingActionCommand {
        run {
            // Navigation runs only when isNoEmptyToThis yields a non-null id.
            entity.userId.isNoEmptyToThis()?.let { UserRouteHelper.openUserHomeActivityById(it) }
        }
    }

}
