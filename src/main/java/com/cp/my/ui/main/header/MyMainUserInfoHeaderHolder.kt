/*
 * Builds the logged-in user header by inflating the user-info layout, which shows name, synopsis
 * and avatar plus a row of count items. setData and the individual setters update these views, and
 * setUserInfo also stores the user id. The click handlers read that stored id when tapped, to open
 * the user home, fans list or follow list; the group-chat handler opens the tribe screen without
 * it. Construction clears the row, adds the fans and follow items, resets everything to defaults
 * through setData(), then wires the clicks.
 */
package com.cp.my.ui.main.header

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.base.ext.imageLoaderUserPicture
import com.base.ext.inflateLayout
import com.base.ext.onClick
import com.base.ext.showOrHide
import com.base.ext.isNoEmptyToThis
import com.base.route.module.ImModuleHelper
import com.cp.my.R
import com.cp.provider.route.moduleHelper.MyRouteHelper
import com.cp.provider.route.moduleHelper.UserRouteHelper
import java.lang.ref.WeakReference

class MyMainUserInfoHeaderHolder(viewGroup: ViewGroup?) {

    private val mContext: Context? by lazy {
        WeakReference(viewGroup?.context).get()
    }

    private val mItemView: View? by lazy {
        viewGroup?.inflateLayout(R.layout.my_header_main_user_info)
    }

    private val textUserName: TextView? by lazy { mItemView?.findViewById<TextView?>(R.id.textUserName) }

    private val textUserSynopsis: TextView? by lazy { mItemView?.findViewById<TextView?>(R.id.textUserSynopsis) }

    private val imageUserPicture: ImageView? by lazy { mItemView?.findViewById<ImageView?>(R.id.imageUserPicture) }

    private val layoutUserInfo: LinearLayout? by lazy { mItemView?.findViewById<LinearLayout?>(R.id.layoutUserInfo) }

    /**
     * Each item holder is created on first access and inflates its own small layout, using
     * layoutUserInfo as the parent.
     */
    private val mGroupChatItemView: MyMainUserInfoItemHeaderHolder? by lazy { MyMainUserInfoItemHeaderHolder(layoutUserInfo) }
    private val mFansItemView: MyMainUserInfoItemHeaderHolder? by lazy { MyMainUserInfoItemHeaderHolder(layoutUserInfo) }
    private val mFollowItemView: MyMainUserInfoItemHeaderHolder? by lazy { MyMainUserInfoItemHeaderHolder(layoutUserInfo) }
    /**
     * Written only by setUserInfo and read when a click happens, so clicks use whichever id was
     * set last; it stays null until then.
     */
    private var mUserId: String? = null

    fun getItemView() = mItemView

    init {

        layoutUserInfo?.apply {
            // Clearing first leaves only the items added below in the row, in the order fans then
            // follow.
            removeAllViews()
            addView(mFansItemView?.getItemView())
            addView(mFollowItemView?.getItemView())
        }

        // Called with every default, so the name is cleared, the synopsis is hidden, the avatar is
        // left untouched and every count shows 0.
        setData()
        initClick()
    }


    /**
     *  设置数据
     */
    fun setData(userId: String? = null,
                userName: String? = null,
                synopsis: String? = null,
                userPicture: String? = null,
                groupChatCount: Int = 0,
                fanCount: Int = 0,
                followCount: Int = 0) {
        setUserInfo(userId, userName, synopsis, userPicture)
        setGroupChatCount(groupChatCount)
        setFansCount(fanCount)
        setFollowCount(followCount)
    }


    /**
     *  设置用户头像
     */
    fun setUserPicture(userPicture: String? = null): ImageView? {
        // A null URL skips loading, so the avatar keeps its current image and the method returns
        // null; otherwise it returns whatever imageLoaderUserPicture returns.
        return if (userPicture != null) {
            imageUserPicture?.imageLoaderUserPicture(userPicture)
        } else {
            null
        }
    }


    /**
     *  设置用户资料
     */
    fun setUserInfo(userId: String? = null,
                    userName: String? = null,
                    synopsis: String? = null,
                    userPicture: String? = null) {
        mUserId = userId
        textUserName?.text = userName
        // A null synopsis keeps the old text, and the visibility check below hides the view in
        // that case.
        if (synopsis != null) textUserSynopsis?.text = synopsis
        setUserPicture(userPicture)
        // Visible only for non-empty text, so both null and "" hide the synopsis.
        textUserSynopsis?.showOrHide { synopsis != null && synopsis.isNotEmpty() }
    }

    /**
     *  设置群聊
     */
    fun setGroupChatCount(number: Int): Unit? =
            mGroupChatItemView?.setData(number.toString(), "访问")

    /**
     *  设置粉丝
     */
    fun setFansCount(number: Int): Unit? =
            mFansItemView?.setData(number.toString(), "粉丝")

    /**
     *  设置关注
     */
    fun setFollowCount(number: Int): Unit? =
            mFollowItemView?.setData(number.toString(), "关注")

    /**
     *  设置点击
     */
    private fun initClick() {
        //打开个人资料页

        mItemView?.onClick {
            // Navigation happens only when isNoEmptyToThis yields a non-null value for the stored
            // id.
            mUserId?.isNoEmptyToThis()?.let {
                UserRouteHelper.openUserHomeActivityById(it)
            }
        }

        //打开群聊列表
        mGroupChatItemView?.getItemView()?.onClick {
            ImModuleHelper.openMyTribe()
        }

        //打开粉丝列表页
        mFansItemView?.getItemView()?.onClick {
            // This only checks for null, so an empty id is still passed to the fans list, unlike
            // the profile click.
            mUserId?.let {
                MyRouteHelper.openFansListActivity(it)
            }

        }

        //打开关注列表页
        mFollowItemView?.getItemView()?.onClick {
            mUserId?.let {
                MyRouteHelper.openFollowListActivity(it)
            }
        }
    }
}
