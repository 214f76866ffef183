package com.cp.im

import android.widget.TextView
import com.base.route.module.ImModuleHelper
import com.cp.R
import com.cp.businessModel.common.activity.GroupChatListActivity
import com.cp.news.NewsHost
import com.cp.testing.Flow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The my tab's group-chat entry opens the route /im/myTribeList: the older group-chat list. */
@RunWith(RobolectricTestRunner::class)
class TribeListTest {
    @Test
    fun myTribesOpenTheGroupChatList() {
        NewsHost.start()
        Flow.signIn(name = "群主")
        ImModuleHelper.openMyTribe()
        val list = Flow.next<GroupChatListActivity>()
        assertEquals("群聊", list.findViewById<TextView>(R.id.textTitleBarTitle).text.toString())
    }
}
