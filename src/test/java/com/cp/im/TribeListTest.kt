/*
 * Robolectric tests of group chats on a started news host. They cover the tribe list reached
 * through the my-tribe route, editing and creating a tribe in EditTribeInfoActivity, and the
 * conversation header loader. Tribes are made through IM's TribeManager. The tests wait on its
 * callback, on list rows or on the edit screen finishing.
 */
package com.cp.im

import android.view.View
import android.widget.TextView
import android.widget.EditText
import com.alibaba.mobileim.channel.event.IWxCallback
import com.alibaba.mobileim.gingko.model.tribe.YWTribe
import com.cp.app.conversation.model.ChatConversationItem
import com.cp.im.core.ConversationHeaderLoader
import com.cp.im.tribe.EditTribeInfoActivity
import com.base.route.module.ImModuleHelper
import com.cp.R
import com.cp.businessModel.common.activity.GroupChatListActivity
import com.cp.im.core.IM
import com.cp.news.NewsHost
import com.cp.testing.Flow
import com.cp.testing.Await
import com.jude.easyrecyclerview.EasyRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The my tab's group-chat entry opens the route /im/myTribeList: the older group-chat list, whose rows open the group's chat. */
@RunWith(RobolectricTestRunner::class)
class TribeListTest {
    @Test
    fun myTribesOpenTheGroupChatList() {
        NewsHost.start()
        Flow.signIn(name = "群主")
        // A null callback works here because createTribe wraps it in a relay that skips null; the
        // test waits for the list row instead.
        IM.getInstance().tribeManager.createTribe(listOf(), "车友群", "", null)
        ImModuleHelper.openMyTribe()
        val list = Flow.next<GroupChatListActivity>()
        assertEquals("群聊", list.findViewById<TextView>(R.id.textTitleBarTitle).text.toString())
        val rows = list.findViewById<EasyRecyclerView>(R.id.recyclerView).recyclerView
        // The row appears only after the list has loaded its tribes, so the test polls for the
        // first holder.
        Await.until { rows.findViewHolderForAdapterPosition(0) != null }
        assertEquals("车友群", rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.textTitle).text.toString())
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The signed-in user reaches the chat (unavailable here), not the older sign-in screen.
        assertEquals("聊天暂不可用", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun anEditedTribeKeepsItsNewName() {
        NewsHost.start()
        Flow.signIn(name = "群主")
        var tribe: YWTribe? = null
        // The callback keeps the created tribe so its id, name and notice can fill the edit
        // screen.
        IM.getInstance().tribeManager.createTribe(listOf(), "车友群", "周末见", object : IWxCallback {
            override fun onSuccess(vararg result: Any?) { tribe = result[0] as YWTribe }
            override fun onError(code: Int, info: String?) {}
            override fun onProgress(progress: Int) {}
        })
        // createTribe answers asynchronously, so the test waits for the callback to set the tribe.
        Await.until { tribe != null }
        val host = Flow.host()
        EditTribeInfoActivity.startActivity(host, tribe!!.tribeId, tribe!!.tribeName, tribe!!.tribeNotice)
        // startActivity only records the intent on the host's shadow; the test starts the screen
        // by hand from it.
        val edit = Flow.start<EditTribeInfoActivity>(shadowOf(host).nextStartedActivity)
        edit.findViewById<EditText>(R.id.ed_tribe_name).setText("模型车友群")
        edit.findViewById<View>(R.id.right_title).performClick()
        // The screen finishing is taken as the sign that the save went through.
        Await.until { edit.isFinishing }
        assertEquals("模型车友群", IM.getInstance().tribeManager.getTribe(tribe!!.tribeId).tribeName)
        // Only the name was edited, so the notice must come back unchanged.
        assertEquals("周末见", IM.getInstance().tribeManager.getTribe(tribe!!.tribeId).tribeNotice)
    }

    @Test
    fun aCreatedTribeClosesItsPage() {
        NewsHost.start()
        Flow.signIn(name = "群主")
        val host = Flow.host()
        // Id 0 with a null name and notice opens the screen without an existing tribe.
        EditTribeInfoActivity.startActivity(host, 0, null, null)
        val edit = Flow.start<EditTribeInfoActivity>(shadowOf(host).nextStartedActivity)
        edit.findViewById<EditText>(R.id.ed_tribe_name).setText("车友群")
        edit.findViewById<View>(R.id.right_title).performClick()
        Await.until { edit.isFinishing }
    }

    @Test
    fun aChatsHeaderLoadsEachTimeItIsAsked() {
        NewsHost.start()
        Flow.signIn(name = "读者")
        val chat = ChatConversationItem("p2p-header", ChatConversationItem.TYPE_P2P, "friend")
        // Two rounds, each of which must call back with the nick, so a repeated request is
        // answered too.
        repeat(2) {
            var nick: String? = null
            // The nick is the callback's second argument; the first and third are ignored.
            ConversationHeaderLoader.getInstance().loadHeader(chat, 0) { _, name, _ -> nick = name }
            Await.until { nick == "friend" }
        }
    }
}
