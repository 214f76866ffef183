/*
 * Seeds another user and one of their comments on "video-1", then shows the short-video comment
 * sheet as a dialog fragment over the host. Tapping that comment asks to start
 * PublishCommentActivity, which the test starts from the captured intent. It types a reply naming
 * the other user and sends it. The store must then hold the reply, parented to the seeded comment,
 * plus exactly one reply message and one mention message for the other user.
 */
package com.cp.common

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.cp.common.ui.publishComment.PublishCommentActivity
import com.cp.provider.route.moduleHelper.CommonRouteHelper
import com.cp.testing.Await
import com.cp.testing.Flow
import com.sdk.emojicon.widget.EmoticonsEditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/** The comment sheet of a short video lists its comments; a reply with an @ to one goes to the server, which tells
 *  the replied-to and the mentioned user. */
@RunWith(RobolectricTestRunner::class)
class CommentTest {
    @Test
    fun listCommentsThenReplyWithAMention() {
        val other = Flow.server.store.insert("users", Store.row("phone", "13900000911", "userName", "小王"))
        Flow.server.store.insert("comments", Store.row("urlType", "sv", "belongTo", "video-1", "content", "好看",
                "userId", other["id"], "createDate", "2026-01-01 10:00:00"))
        val me = Flow.signIn("13900000903", "小李")
        val host = Flow.host()
        val sheet = CommonRouteHelper.getShortVideoCommentFragment("video-1")!!
        sheet.show(host.supportFragmentManager, "comment")
        // The dialog and its list exist only after the sheet is shown, so the lookup is a lambda
        // run again on every poll instead of a value taken once.
        val list = { sheet.dialog!!.findViewById<RecyclerView>(R.id.vrecyclerView) }
        // Waits until position 0 is bound with the seeded comment's text; it is the only comment
        // on this video.
        Await.until { list().findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.textContent)?.text?.toString() == "好看" }

        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The intent the tap asked to start is captured and started by hand, so whatever ties the
        // reply to its parent travels in that intent.
        val publishIntent = Flow.nextIntent()
        val publish = Flow.start<PublishCommentActivity>(publishIntent)
        publish.findViewById<EmoticonsEditText>(R.id.editInput).setText("谢谢 @小王")
        publish.findViewById<TextView>(R.id.textSend).performClick()
        Await.until { publish.isFinishing }

        // Found by author, since the signed-in user's reply is the only comment they wrote.
        val reply = Flow.server.store.find("comments") { it["userId"] == me["id"] }!!
        assertEquals("video-1", reply["belongTo"])
        assertEquals(Flow.server.store.find("comments") { it["userId"] == other["id"] }!!["id"], reply["parentId"])
        // Messages are matched on the other user's id as a string, and each kind must appear
        // exactly once, so a duplicate notification fails the test.
        assertEquals(1, Flow.server.store.findAll("messages") { it["to"] == other["id"].toString() && it["kind"] == "reply" }.size)
        assertEquals(1, Flow.server.store.findAll("messages") { it["to"] == other["id"].toString() && it["kind"] == "at" }.size)
    }
}
