/*
 * Collects the route paths, extra keys and value constants for shared screens and opens those
 * screens through ARouter, so callers never reference the target classes. Screens that return data
 * work in two steps: an opener starts the page from an Activity with a fixed request code, and
 * that Activity's onActivityResult hands its arguments to the matching result method, which checks
 * the code, RESULT_OK and the extra before calling back. Bottom-sheet pages are instead fetched as
 * fragment instances, and a listener is attached afterwards with a callbackFor method. Request
 * codes in use are 104 for scanning, 100 for publishing a comment, and 101 and 102 for the two
 * selector modes.
 */
package com.cp.provider.route.moduleHelper

import android.app.Activity
import android.content.Intent
import android.support.design.widget.BottomSheetDialogFragment
import android.support.v4.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.base.entity.CommentItemEntity
import com.base.entity.SelectorAitiAndLabelItemEntity

import java.util.ArrayList

@Suppress("MemberVisibilityCanBePrivate", "KDocUnresolvedReference", "unused")
object CommonRouteHelper {
    /**
     * Returns to the main screen (MainActivity is single-task, so the screens above it close).
     */
    fun openMainActivity() {
        // The application context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is required to
        // start from it, and CLEAR_TOP finishes every screen above an existing MainActivity
        // instead of adding a new one. The class is named by a string, so renaming it breaks this
        // call without any compile error.
        val context = com.base.BaseApplication.context
        context.startActivity(Intent().setClassName(context, "com.cp.mian.activitys.MainActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }

    fun openScanCodeActivityForResult(context: Activity?) {
        // Passing an Activity and request code 104 starts the scanner for a result, which arrives
        // in that Activity's onActivityResult and should be forwarded to getResultForScanCode.
        ARouter.getInstance().build(SCAN_CODE_ROUTE).navigation(context, 104)
    }

    fun getResultForScanCode(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        callback: ((String) -> Unit)? = null
    ) {
        // Example: requestCode 104, RESULT_OK and an intent holding a string under
        // SCAN_CODE_RESULT_DATA call back with that string; any other code, a cancel, a null
        // intent, a missing extra or a null callback ends silently.
        if (requestCode == 104 && resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getStringExtra(SCAN_CODE_RESULT_DATA)
            if (null != result && callback != null) {
                callback(result)
            }
        }
    }

    const val SCAN_CODE_ROUTE = "/common/scanCode"
    /**
     * This is an extra key, not displayed text, so the scanner page has to store its result under
     * this same constant.
     */
    const val SCAN_CODE_RESULT_DATA = "返回的数据"

    fun openGetIntegralActivity(number: Int = 1000) {
        // withTransition(0, 0) gives no enter or exit animation, so the page appears without a
        // transition; number is 1000 when the caller omits it.
        ARouter.getInstance().build(GET_INTEGRAL_ROUTE).withInt(GET_INTEGRAL_INTENT_NUMBER, number)
            .withTransition(0, 0).navigation()
    }

    const val GET_INTEGRAL_ROUTE = "/common/getIntegration"
    const val GET_INTEGRAL_INTENT_NUMBER = "获得多少积分"

    fun openReportActivity(targetId: String?) {
        // A null target id opens nothing, rather than starting the report page without an id.
        if (null == targetId) return
        ARouter.getInstance().build(REPORT_ROUTE).withString(REPORT_ROUTE_TARGET_ID, targetId).navigation()
    }

    const val REPORT_ROUTE = "/common/report"
    const val REPORT_ROUTE_TARGET_ID = "目标id"


    fun openPreviewPictureActivity(pictureList: ArrayList<String>, position: Int = 0) {
        ARouter.getInstance().build(PREVIEW_PICTURE_ROUTE)
            .withStringArrayList(PREVIEW_PICTURE_INTENT_LIST, pictureList)
            .withInt(PREVIEW_PICTURE_INTENT_POSITION, position)
            .withTransition(0, 0).navigation()

    }

    fun openPreviewVideoActivity(imageSrc: String, videoSrc: String) {
        ARouter.getInstance().build(PREVIEW_VIDEO_ROUTE)
            .withString(PREVIEW_VIDEO_INTENT_VIDEO_SRC, videoSrc)
            .withString(PREVIEW_VIDEO_INTENT_IMAGE_SRC, imageSrc)
            .withTransition(0, 0)
            .navigation()
    }

    /**
     * 预览图片界面
     */
    const val PREVIEW_PICTURE_ROUTE = "/common/previewPicture"
    const val PREVIEW_PICTURE_INTENT_LIST = "传递: 图片列表"
    const val PREVIEW_PICTURE_INTENT_POSITION = "传递: 显示的位置, 默认是0"

    /**
     * 预览视频界面
     */
    const val PREVIEW_VIDEO_ROUTE = "/common/previewVideo"
    const val PREVIEW_VIDEO_INTENT_IMAGE_SRC = "传递: 视频首帧图"
    const val PREVIEW_VIDEO_INTENT_VIDEO_SRC = "传递: 视频"

    /**
     *  评论列表
     */
    const val COMMENT_ROUTE = "/common/comment"
    const val COMMENT_INTENT_ID = "详情编号"
    /**
     * Both comment getters use COMMENT_ROUTE and differ only in which of the two values below they
     * put under COMMENT_INTENT_TYPE.
     */
    const val COMMENT_INTENT_TYPE = "传递:页面类型"
    const val COMMENT_TYPE_DYNAMIC = "值: 动态类型"
    const val COMMENT_TYPE_SHORT_VIDEO = "值: 短视频类型"

    fun getDynamicCommentFragment(id: String): BottomSheetDialogFragment? {
        // For a fragment route, navigation() builds and returns the fragment instead of opening a
        // page; the safe cast gives null when nothing comes back or the object is not a
        // BottomSheetDialogFragment, so callers must check before showing it.
        return ARouter.getInstance().build(COMMENT_ROUTE)
            .withString(COMMENT_INTENT_ID, id)
            .withString(COMMENT_INTENT_TYPE, COMMENT_TYPE_DYNAMIC)
            .navigation() as? BottomSheetDialogFragment
    }

    fun getShortVideoCommentFragment(id: String): BottomSheetDialogFragment? {
        return ARouter.getInstance().build(COMMENT_ROUTE)
            .withString(COMMENT_INTENT_ID, id)
            .withString(COMMENT_INTENT_TYPE, COMMENT_TYPE_SHORT_VIDEO)
            .navigation() as? BottomSheetDialogFragment

    }

    /**
     * Pass the fragment returned by a comment getter; a null fragment or one that does not
     * implement CommentCallback gets no listener, and nothing fails.
     */
    fun callbackForCommentFragment(fragment: Fragment?, addSuccessComment: () -> Unit) {
        if (fragment is CommentCallback) {
            fragment.addSuccessComment(addSuccessComment)
        }
    }

    interface CommentCallback {
        /**
         *增加一个评论成功
         */
        fun addSuccessComment(addSuccessComment: () -> Unit)
    }


    /**
     * 发布评论
     */
    const val PUBLISH_COMMENT_ROUTE = "/common/publishComment"
    const val PUBLISH_COMMENT_INTENT_ID = "[必须]传递:目标编号"
    const val PUBLISH_COMMENT_INTENT_REPLY_ID = "传递:回复的评论id"
    const val PUBLISH_COMMENT_INTENT_TYPE = "[必须]传递:页面类型"
    const val PUBLISH_COMMENT_RESULT_ENTITY = "返回: 评论对象"

    const val PUBLISH_COMMENT_TYPE_DYNAMIC = "值: 动态类型"
    const val PUBLISH_COMMENT_TYPE_SHORT_VIDEO = "值: 短视频类型"

    fun openDynamicPublishComment(activity: Activity?, targetId: String, replyId: String? = null) {
        // Request code 100 sends the result back through onActivityResultForPublishComment, and
        // replyId is put into the extras even when it is null.
        ARouter.getInstance().build(PUBLISH_COMMENT_ROUTE)
            .withString(PUBLISH_COMMENT_INTENT_ID, targetId)
            .withString(PUBLISH_COMMENT_INTENT_REPLY_ID, replyId)
            .withString(PUBLISH_COMMENT_INTENT_TYPE, PUBLISH_COMMENT_TYPE_DYNAMIC)
            .withTransition(0, 0)
            .navigation(activity, 100)

    }

    fun openShortVideoPublishComment(activity: Activity?, targetId: String, replyId: String? = null) {
        ARouter.getInstance().build(PUBLISH_COMMENT_ROUTE)
            .withString(PUBLISH_COMMENT_INTENT_ID, targetId)
            .withString(PUBLISH_COMMENT_INTENT_REPLY_ID, replyId)
            .withString(PUBLISH_COMMENT_INTENT_TYPE, PUBLISH_COMMENT_TYPE_SHORT_VIDEO)
            .withTransition(0, 0)
            .navigation(activity, 100)
    }

    fun onActivityResultForPublishComment(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        callback: ((CommentItemEntity) -> Unit)? = null
    ) {
        // Only request code 100 with RESULT_OK and a CommentItemEntity parcel under
        // PUBLISH_COMMENT_RESULT_ENTITY reaches the callback.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getParcelableExtra<CommentItemEntity>(PUBLISH_COMMENT_RESULT_ENTITY)
            if (null != result && callback != null) {
                callback(result)
            }
        }
    }

    /**
     * 打赏
     */
    const val REWARD_ROUTE = "/common/rewardMoney"
    const val REWARD_INTENT_ID = "必须]传递:目标编号"
    const val REWARD_INTENT_TYPE = "[必须]传递:页面类型"

    const val REWARD_TYPE_DYNAMIC = "值: 动态类型"
    const val REWARD_TYPE_SHORT_VIDEO = "值: 短视频类型"

    fun getRewardFragment(id: String): BottomSheetDialogFragment? {
        // Always sends REWARD_TYPE_DYNAMIC; getShortVideoRewardFragment differs only in the type
        // value, and a null return means the route gave no BottomSheetDialogFragment.
        return ARouter.getInstance().build(REWARD_ROUTE)
            .withString(REWARD_INTENT_ID, id)
            .withString(REWARD_INTENT_TYPE, REWARD_TYPE_DYNAMIC)
            .navigation() as? BottomSheetDialogFragment
    }

    fun getShortVideoRewardFragment(id: String): BottomSheetDialogFragment? {
        return ARouter.getInstance().build(REWARD_ROUTE)
            .withString(REWARD_INTENT_ID, id)
            .withString(REWARD_INTENT_TYPE, REWARD_TYPE_SHORT_VIDEO)
            .navigation() as? BottomSheetDialogFragment
    }

    /**
     * The Int callback is attached only when the fragment implements RewardCallback; otherwise the
     * call does nothing.
     */
    fun callbackForRewardFragment(fragment: Fragment?, successCallBase: (Int) -> Unit) {
        if (fragment is RewardCallback) {
            fragment.setSuccessCallback(successCallBase)
        }
    }

    interface RewardCallback {
        fun setSuccessCallback(successCallBase: (Int) -> Unit)
    }

    /**
     * 选择艾体和标签
     */
    const val SAL_ROUTE = "/common/selectorAitiAndLabel"
    const val SAL_INTENT_TYPE = "INTENT_TYPE"
    const val SAL_RESULT_ENTITY = "返回: SelectorAitiAndLabelItemEntity 对象"

    /**
     * One selector route serves both modes: the type value picks the mode, and the request code
     * (101 or 102) is what tells the two results apart, since both come back under
     * SAL_RESULT_ENTITY.
     */
    const val SAL_TYPE_AITI = "type_aiti"
    const val SAL_TYPE_LABEL = "type_label"


    fun openAitiActivityForResult(activity: Activity?) {
        ARouter.getInstance().build(SAL_ROUTE)
            .withString(SAL_INTENT_TYPE, SAL_TYPE_AITI)
            .navigation(activity, 101)
    }

    fun openLabelActivityForResult(activity: Activity?) {
        ARouter.getInstance().build(SAL_ROUTE)
            .withString(SAL_INTENT_TYPE, SAL_TYPE_LABEL)
            .navigation(activity, 102)
    }

    fun onActivityResultForAiti(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        callback: ((SelectorAitiAndLabelItemEntity) -> Unit)? = null
    ) {
        // Returning early on any other code lets a caller run both selector result methods in the
        // same onActivityResult: with requestCode 101 only this one can fire, and
        // onActivityResultForLabel returns at once.
        if (requestCode != 101) return
        if (resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getParcelableExtra<SelectorAitiAndLabelItemEntity>(SAL_RESULT_ENTITY)
            if (null != result && callback != null) {
                callback(result)
            }
        }
    }

    fun onActivityResultForLabel(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        callback: ((SelectorAitiAndLabelItemEntity) -> Unit)? = null
    ) {
        if (requestCode != 102) return
        if (resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getParcelableExtra<SelectorAitiAndLabelItemEntity>(SAL_RESULT_ENTITY)
            if (null != result && callback != null) {
                callback(result)
            }
        }
    }

}
