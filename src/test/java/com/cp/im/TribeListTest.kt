package com.cp.im

import android.view.View
import android.widget.TextView
import com.base.route.module.ImModuleHelper
import com.cp.R
import com.cp.businessModel.common.activity.GroupChatListActivity
import com.cp.im.core.IM
import com.cp.news.NewsHost
import com.cp.testing.Await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The my tab's group-chat entry opens the route /im/myTribeList: the older group-chat list, which shows the user's tribes. */
@RunWith(RobolectricTestRunner::class)
class TribeListTest {
    @Test
    fun myTribesOpenTheGroupChatList() {
        NewsHost.start()
        val me = NewsHost.login("群主")
        IM.getInstance().tribeManager.createTribe(listOf(me["id"].toString()), "车友群", "", null)
        ImModuleHelper.openMyTribe()
        val list = NewsHost.next<GroupChatListActivity>()
        assertEquals("群聊", list.findViewById<TextView>(R.id.textTitleBarTitle).text.toString())
        // The rows are laid out only where the list has a height.
        Await.until { "车友群" in NewsHost.texts(list.findViewById<View>(R.id.recyclerView)) }
    }
}
