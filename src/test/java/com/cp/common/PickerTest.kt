/*
 * Covers the picker from two callers: the comment composer's @ button and the video publish
 * screen's topic button. Each test seeds the single user or topic to be found, opens the caller
 * and captures the intent its button starts. It then starts the picker from that intent with
 * `Flow.start`. `pick` searches and taps the only matching row. `Flow.deliverResult` hands the
 * picker's result back to the caller under the same request, and the test reads the caller's text
 * field.
 */
package com.cp.common

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.base.route.module.ModelCarModuleHelper
import com.base.widgets.recyclerView.VRecyclerView
import com.cp.common.ui.publishComment.PublishCommentActivity
import com.cp.common.ui.selectorAitiAndLabel.SelectedUserAndLabelActivity
import com.cp.modelCar.ui.publish.dynamic.videoPublish.PublishVideoActivity
import com.cp.provider.route.moduleHelper.CommonRouteHelper
import com.cp.testing.Await
import com.cp.testing.Flow
import com.sdk.emojicon.widget.EmoticonsEditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.Store
import java.io.File

/** The @user and #topic picker: it searches the server's users or topics and hands the pick back to the screen
 *  that opened it, which writes it into its text. */
@RunWith(RobolectricTestRunner::class)
class PickerTest {
    /** Searches the picker for a word and picks the only row, whose text(id) must read [shows]. */
    private fun pick(picker: SelectedUserAndLabelActivity, word: String, id: Int, shows: String) {
        val list = picker.findViewById<VRecyclerView>(R.id.vRecyclerView)
        // Waits for the first, unfiltered load, so the search below replaces a loaded list instead
        // of racing it.
        Await.until { (list.adapter?.count ?: 0) > 0 }
        picker.findViewById<EditText>(R.id.editShearch).apply {
            setText(word)
            // Only an Enter key-down is sent; the search runs on that key, not on the typed text
            // changing.
            dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        }
        val row = { list.recyclerView.findViewHolderForAdapterPosition(0)?.itemView }
        // Both checks are needed: a count of 1 confirms the search result replaced the first list,
        // and the text check confirms position 0 is bound before it is tapped.
        Await.until { list.adapter?.count == 1 && row()?.findViewById<TextView>(id)?.text?.toString() == shows }
        row()!!.performClick()
    }

    @Test
    fun mentionAUserInAComment() {
        Flow.signIn("13900000923")
        Flow.server.store.insert("users", Store.row("phone", "13900000924", "userName", "车友阿飞"))
        CommonRouteHelper.openShortVideoPublishComment(Flow.host(), "video-23")
        val publish = Flow.next<PublishCommentActivity>()
        publish.findViewById<View>(R.id.imageAiti).performClick()
        val request = Flow.nextIntent()
        val picker = Flow.start<SelectedUserAndLabelActivity>(request)
        pick(picker, "阿飞", R.id.textUserName, "车友阿飞")
        Flow.deliverResult(picker, publish, request)
        // The picked user is written as "@" plus the name, with a trailing space.
        assertEquals("@车友阿飞 ", publish.findViewById<EmoticonsEditText>(R.id.editInput).text.toString())
    }

    @Test
    fun tagAVideoPostWithATopic() {
        Flow.signIn("13900000925")
        // The topic exists only inside a moment's title between # marks, and the expected row
        // shows "1" in textNumber with this single moment in the store.
        Flow.server.store.insert("moments", Store.row("title", "周末 #自驾游# 去海边"))
        // A 64-byte zero-filled file is passed for all three paths the publish route takes, so the
        // screen has real files to open.
        val clip = File(RuntimeEnvironment.getApplication().cacheDir, "clip.mp4").apply { writeBytes(ByteArray(64)) }
        ModelCarModuleHelper.PublishVideoDynamic.openVideoActivityForRecord(clip.path, clip.path, clip.path)
        val publish = Flow.next<PublishVideoActivity>()
        publish.findViewById<View>(R.id.imageTab).performClick()
        val request = Flow.nextIntent()
        val picker = Flow.start<SelectedUserAndLabelActivity>(request)
        pick(picker, "自驾", R.id.textNumber, "1")
        Flow.deliverResult(picker, publish, request)
        // The topic is written with both # marks and no trailing space, unlike the mention.
        assertEquals("#自驾游#", publish.findViewById<EditText>(R.id.editContent).text.toString())
    }
}
