/*
 * Writes a second user, a short video and one unread reply straight into the test server's store,
 * then walks the message hub, the reply list and the reply composer. Each step waits on the screen
 * and then checks the store, so the test covers both what the UI shows and what it sends back. The
 * message fields to and belongTo hold ids as strings, while userId holds them as they are, and the
 * lookups below compare with matching types.
 */
package com.cp.message

import android.widget.EditText
import android.widget.TextView
import com.base.widgets.recyclerView.VRecyclerView
import com.cp.message.ui.main.MessageMainActivity
import com.cp.message.ui.publishReply.PublishReplyMessageActivity
import com.cp.message.ui.reply.ReplyDetailActivty
import com.cp.provider.route.moduleHelper.MessageRouteHelper
import com.cp.testing.Await
import com.cp.testing.Flow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/** The message hub shows the unread replies; the reply list shows them (and clears the count); a reply is sent. */
@RunWith(RobolectricTestRunner::class)
class MessageTest {
    @Test
    fun readRepliesThenAnswerOne() {
        val me = Flow.signIn("13900000905", "小张")
        val other = Flow.server.store.insert("users", Store.row("phone", "13900000915", "userName", "小赵"))
        val video = Flow.server.store.insert("shortVideos", Store.row("userId", me["id"], "title", "好车"))
        // to and belongTo get the ids as strings; a later find that compared them with the raw id
        // would match nothing.
        Flow.server.store.insert("messages", Store.row("kind", "reply", "to", me["id"].toString(), "from", other["id"],
                "belongTo", video["id"].toString(), "urlType", "sv", "content", "同意", "about", "好车", "read", false, "createTime", "2026-01-02"))
        MessageRouteHelper.openMainActivity()
        val hub = Flow.next<MessageMainActivity>()
        val rows = hub.findViewById<VRecyclerView>(R.id.vRecyclerView).recyclerView
        // The safe-call chain tolerates the row or its badge not being bound yet; the wait ends
        // only when the badge reads 1, the one unread reply.
        Await.until { rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.textUnReadCount)?.text == "1" }

        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val replies = Flow.next<ReplyDetailActivty>()
        val list = replies.findViewById<VRecyclerView>(R.id.vRecyclerView).recyclerView
        Await.until { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("同意", row.findViewById<TextView>(R.id.textContent).text.toString())
        // Opening the reply list is expected to mark the reply read on the server: no unread
        // message to me remains.
        assertEquals(0, Flow.server.store.findAll("messages") { it["to"] == me["id"].toString() && it["read"] == false }.size)

        row.findViewById<TextView>(R.id.textReply).performClick()
        val publish = Flow.next<PublishReplyMessageActivity>()
        publish.findViewById<EditText>(R.id.editContent).setText("谢谢")
        // The title bar's right-hand view sends the reply; the screen finishing signals that
        // sending is done.
        publish.getTitleBarRightTitleView()!!.performClick()
        Await.until { publish.isFinishing }
        // The reply joins the video's comments (as its comment sheet reads them) and tells the one replied to.
        assertEquals("谢谢", Flow.server.store.find("comments") { it["userId"] == me["id"] && it["belongTo"] == video["id"].toString() }!!["content"])
        // The one replied to gets exactly one reply message, so a duplicate send would fail here.
        assertEquals(1, Flow.server.store.findAll("messages") { it["to"] == other["id"].toString() && it["kind"] == "reply" }.size)
    }
}
