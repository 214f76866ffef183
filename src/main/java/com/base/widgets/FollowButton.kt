/*
 * Shows a follow toggle for another user and changes the follow state on the server when tapped.
 * setData stores the user, the current state (FOLLOW or UNFOLLOW) and an optional short-video
 * source, then restyles the button. A click sends the opposite request through the lazily built
 * ApiBase. Only a successful response updates mIsFollowed, restyles the button and notifies the
 * Callback.
 */
package com.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.base.R
import com.base.api.ApiBase
import com.base.cache.UserEntityCache
import com.base.ext.handleNetError
import com.base.ext.hide
import com.base.ext.inflateLayout
import com.base.ext.io_main
import com.base.ext.isNoEmptyToThis
import com.base.ext.show
import com.base.net.entity.CommonResponse
import com.base.net.helper.RetrofitHelper
import com.base.net.rx.RxResponseCallback
import io.reactivex.Observable

/**废弃了, 使用lib_provider下的
 */
@Deprecated(message = "废弃了, 使用lib_provider下的")
class FollowButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Runs before the property initializers declared below, so it must not read mApi, mTextFollow
     * or the other fields.
     */
    init {
        inflateLayout(R.layout.base_widgets_follow_button, true)
        setOnClickListener(this)
    }

    companion object {
        const val FOLLOW = 1
        const val UNFOLLOW = 2
    }


    // 网络请求构建
    private val mApi: ApiBase? by lazy {
        // Null when Retrofit has no instance, in which case both requests do nothing.
        RetrofitHelper.getInstance().retrofit?.create(ApiBase::class.java)
    }
    private val mTextFollow: TextView? by lazy { findViewById<TextView>(R.id.textFollow) }

    private var mUserId: String? = null
    private var mShortVideoId: String? = null
    /**
     * Holds FOLLOW or UNFOLLOW. The initial 0 matches neither, so clicks are ignored until setData
     * supplies a known state.
     */
    internal var mIsFollowed: Int = 0
    internal var mCallback: Callback? = null


    // 视频来源
    private var mResourceFrom: Int = 0



    fun setData(
        userId: String?, isFollowed: Int, shortVideoId: String? = null, resourceFrom: Int = 0
    ): FollowButton {
        this.mUserId = userId
        this.mIsFollowed = isFollowed
        this.mShortVideoId = shortVideoId
        this.mResourceFrom = resourceFrom
        displayFollowStyle()
        return this
    }


    fun setCallback(callback: Callback): FollowButton {
        mCallback = callback
        return this
    }

    override fun onClick(v: View?) {
        if (mUserId == null) {
            return
        }
        // The request opposes the current state, so a user shown as followed (FOLLOW) gets
        // unfollowed.
        when (mIsFollowed) {
            FOLLOW -> requestUNFollow()
            UNFOLLOW -> requestFollow()
        }
    }

    /*关注按钮样式*/
    internal fun displayFollowStyle() {
        // Hidden when there is no user, or when the user is the signed-in one.
        if (mUserId == null) {
            hide()
            return
        }
        val oldUserId = UserEntityCache.getInstance().id.isNoEmptyToThis()
        if (mUserId == oldUserId) {
            hide()
            return
        }
        // Any other value keeps the previous text and selection but still shows the button.
        when (mIsFollowed) {
            FOLLOW -> {
                isSelected = false
                mTextFollow?.text = "已关注"
            }
            UNFOLLOW -> {
                isSelected = true
                mTextFollow?.text = "+ 关注"
            }
        }

        this.show()

    }

    interface Callback {
        fun onClickStateSuccess(isFollowed: Int)
    }

    private fun requestFollow() {
        if (mApi == null) return
        val observable: Observable<CommonResponse<Any>>?
        if (mShortVideoId == null) {
            observable = mApi?.executeFollowUser(mUserId)
        } else {
            observable = mApi?.executeFollowUserForShortVideo(mUserId, mShortVideoId, mResourceFrom)
        }
        observable?.io_main()?.handleNetError()?.subscribe(object :
            RxResponseCallback<Any>(mCurrentView = this) {
            override fun accept(t: Any) {
                // The state changes only inside the success callback, so a request that never
                // reaches accept leaves the button unchanged.
                mIsFollowed = FOLLOW
                displayFollowStyle()
                mCallback?.onClickStateSuccess(mIsFollowed)

            }
        })

    }

    private fun requestUNFollow() {
        mApi?.executeCancelFollowUser(mUserId)?.io_main()?.handleNetError()
            ?.subscribe(object : RxResponseCallback<Any>(mCurrentView = this) {
                override fun accept(t: Any) {
                    // Mirrors requestFollow: only success flips the state to UNFOLLOW before
                    // restyling and notifying.
                    mIsFollowed = UNFOLLOW
                    displayFollowStyle()
                    mCallback?.onClickStateSuccess(mIsFollowed)

                }
            })

    }

}
