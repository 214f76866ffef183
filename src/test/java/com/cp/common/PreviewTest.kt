/*
 * `png` builds solid-colour images that the stub server keeps as files. The article test hands two
 * of their URLs to the page script's interface, checks PreviewPictureActivity's pager, dots and
 * decoded pixels, then closes it with a real tap through `tap`. The video test writes a poster and
 * a clip to the cache dir and opens the video publish screen with them. It then checks that the
 * player in PreviewVideoActivity is playing. Native graphics mode lets Robolectric decode real
 * bitmaps, which the pixel check relies on.
 */
package com.cp.common

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.support.v4.view.ViewPager
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.base.route.module.ModelCarModuleHelper
import com.cp.common.ui.previewPicture.PreviewPictureActivity
import com.cp.common.ui.previewVideo.PreviewVideoActivity
import com.cp.modelCar.ui.publish.dynamic.videoPublish.PublishVideoActivity
import com.cp.news.activitys.NewsArticleDetailActivity
import com.cp.testing.Await
import com.cp.testing.Flow
import com.dueeeke.videoplayer.player.IjkVideoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO

/** Previews: an article's pictures (opened by the page's script) page from the tapped one and a tap closes them;
 *  a video post's clip plays in the video preview. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PreviewTest {
    /**
     * Encodes a 40x30 image filled with one 0xRRGGBB colour as PNG bytes through javax ImageIO,
     * which runs on the JVM test host.
     */
    private fun png(rgb: Int): ByteArray {
        val image = BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 40) for (y in 0 until 30) image.setRGB(x, y, rgb)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    @Test
    fun articlePicturesPageFromTheTappedOne() {
        // Each URL is the server's base URL followed by the path `keepFile` returns for that
        // picture's bytes.
        val urls = listOf(0xD32F2F, 0x1565C0).map { Flow.server.baseUrl() + Flow.server.store.keepFile("p.png", png(it)) }
        // Index 1 with the comma-joined list marks the second URL as the tapped picture.
        NewsArticleDetailActivity.ImageHandlerInterface().openImage(1, urls.joinToString(","))
        val preview = Flow.next<PreviewPictureActivity>()
        val pager = preview.findViewById<ViewPager>(R.id.viewPager)
        val dots = preview.findViewById<LinearLayout>(R.id.layoutPoint)
        assertEquals(2, pager.adapter!!.count)
        // The pager opens on the tapped index, and only the matching dot is selected.
        assertEquals(1, pager.currentItem)
        assertEquals(listOf(false, true), (0..1).map { dots.getChildAt(it).isSelected })
        // With two pages and ViewPager's default off-screen limit of one, both pages exist as
        // children.
        val photos = (0 until pager.childCount).map { pager.getChildAt(it) as ImageView }
        Await.until { photos.all { (it.drawable as? BitmapDrawable)?.bitmap != null } }
        val colours = photos.map { (it.drawable as BitmapDrawable).bitmap.let { b -> b.getPixel(b.width / 2, b.height / 2) } }
        // Child order need not follow page order, so the colours are compared as a set. The centre
        // pixel is classed by its larger channel: 0xD32F2F has red 0xD3 against blue 0x2F, and
        // 0x1565C0 has red 0x15 against blue 0xC0.
        assertEquals(setOf("red", "blue"), colours.map { if (Color.red(it) > Color.blue(it)) "red" else "blue" }.toSet())

        // A real touch pair is sent instead of `performClick`, so the photo's own touch handling
        // sees the tap.
        tap(photos[0])
        Await.until { preview.isFinishing }
    }

    @Test
    fun aVideoPostPlaysItsClipInThePreview() {
        Flow.signIn("13900000922")
        val poster = File(RuntimeEnvironment.getApplication().cacheDir, "poster.png").apply { writeBytes(png(0x888888)) }
        val clip = File(RuntimeEnvironment.getApplication().cacheDir, "clip.mp4").apply { writeBytes(ByteArray(64)) }
        ModelCarModuleHelper.PublishVideoDynamic.openVideoActivityForRecord(poster.path, poster.path, clip.path)
        val publish = Flow.next<PublishVideoActivity>()
        publish.findViewById<View>(R.id.constraintLayout).performClick()
        val preview = Flow.next<PreviewVideoActivity>()
        // Checked right after start, with no wait, so the player must already report playing.
        assertTrue(preview.findViewById<IjkVideoView>(R.id.videoView).isPlaying)
    }

    /**
     * Sends a DOWN and then an UP 50 ms later at the view's centre, in the view's own coordinates;
     * both events share the same down time.
     */
    private fun tap(view: View) {
        val now = SystemClock.uptimeMillis()
        val (x, y) = view.width / 2f to view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
    }
}
