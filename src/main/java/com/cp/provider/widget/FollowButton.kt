/*
 * A follow toggle for another user: setData stores the target id and follow state and redraws, and
 * a click sends a follow or unfollow request through ApiProvider. On success the state flips, the
 * view redraws and the optional callback gets the new state. The button is disabled while a
 * request runs. Clicks do nothing until setData gives a non-null user id, and a null id also hides
 * the view.
 */
package com.cp.provider.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.base.cache.UserEntityCache
import com.base.ext.isNoEmptyToThis
import com.base.ext.handleHttpError
import com.base.ext.io_main
import com.base.ext.rxSubscribeNullData
import com.base.ext.hide
import com.base.ext.show
import com.base.ext.inflateLayout
import com.base.net.helper.RetrofitHelper
import com.cp.provider.R
import com.cp.provider.api.ApiProvider

/**
 * 外抛事件默认主线程
 */
class FollowButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private val mTextFollow by lazy { findViewById<TextView?>(R.id.textFollow) }
    /**
     * Created on the first request, not when the view is inflated.
     */
    private val mApi by lazy { RetrofitHelper.getInstance().createApi(ApiProvider::class.java) }

    private var mIsFollowed = false
    private var mUserId: String? = null
    private var mCallback: ((isFollowed: Boolean) -> Unit)? = null

    init {
        inflateLayout(R.layout.lib_provider_widget_follow_button, true)
        setOnClickListener(this)
    }

    /**
     * Returns this so setCallback can be chained.
     */
    fun setData(userId: String?, isFollowed: Boolean): FollowButton {
        this.mUserId = userId
        this.mIsFollowed = isFollowed
        displayFollowStyle()
        return this
    }

    fun setCallback(callback: ((isFollowed: Boolean) -> Unit)?): FollowButton {
        this.mCallback = callback
        return this
    }

    override fun onClick(v: View?) {
        mUserId ?: return
        if (mIsFollowed) {
            requestUNFollow()
        } else {
            requestFollow()
        }
    }

    private fun displayFollowStyle() {
        mUserId ?: let {
            hide()
            return
        }

        // Hidden when the target is the signed-in user, matching their cached id.
        if (mUserId == UserEntityCache.getInstance().id.isNoEmptyToThis()) {
            hide()
            return
        }

        if (mIsFollowed) {
            // Selected state marks the not-followed look: isSelected is true with "+ 关注" and false
            // with "已关注".
            isSelected = false
            mTextFollow?.text = "已关注"
        } else {
            isSelected = true
            mTextFollow?.text = "+ 关注"
        }

        show()
    }

    private fun requestFollow() {
        // Disabling before the call blocks repeat taps until the success or failure branch turns
        // the button back on.
        this.isEnabled = false
        mApi.requestFollow(mUserId ?: return).io_main().handleHttpError().rxSubscribeNullData(success = {
            mIsFollowed = true
            displayFollowStyle()
            mCallback?.invoke(mIsFollowed)
            isEnabled = true
        }, failed = {
            isEnabled = true
        })
    }

    private fun requestUNFollow() {
        this.isEnabled = false
        mApi.requestCancelFollow(mUserId ?: return).io_main().handleHttpError().rxSubscribeNullData(success = {
            mIsFollowed = false
            displayFollowStyle()
            mCallback?.invoke(mIsFollowed)
            isEnabled = true
        }, failed = {
            isEnabled = true
        })
    }
}
