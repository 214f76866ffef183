/*
 * Checks the picture selector module end to end. The app.picker.files property lists the files the
 * picker returns. The selector is opened for at most two pictures, and the picker screen is
 * started by hand from the intent the selector started. Its result is delivered back to the host
 * and then parsed by onDefaultActivityResult into the picked paths.
 */
package com.cp.picture

import android.app.Activity
import com.base.route.module.UtilsPictureSelectorModuleHelper
import com.cp.testing.Flow
import com.zhihu.matisse.ui.MatisseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Picking pictures: the picker returns the files the setting names, pictures only, at most the number asked. */
@RunWith(RobolectricTestRunner::class)
class PictureSelectorTest {
    /**
     * Clears the property after each test, so later tests do not pick these files.
     */
    @After
    fun noFiles() {
        System.clearProperty("app.picker.files")
    }

    @Test
    fun pickTwoOfThreeFiles() {
        // Four one-byte temp files, one of which is a video. They are deleted when the JVM exits.
        val files = listOf("a.jpg", "b.mp4", "c.png", "d.jpg").map { File.createTempFile("pick", it).apply { writeBytes(byteArrayOf(1)); deleteOnExit() } }
        System.setProperty("app.picker.files", files.joinToString(",") { it.path })
        val host = Flow.host()
        // Storage and camera permissions are granted first, so opening the selector starts the
        // picker directly.
        shadowOf(host.application).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA)
        val selector = UtilsPictureSelectorModuleHelper.openPictureSelectorSericeProvider()!!
        selector.openMultiplePicture(host, 2)
        val request = Flow.nextIntent()
        val picker = Flow.start<MatisseActivity>(request)
        // Hands the picker's result back to the host for the original request.
        Flow.deliverResult(picker, host, request)
        val result = shadowOf(picker)
        var picked: List<String> = emptyList()
        // Request code 671 is passed in. A true return means the selector took the result and
        // called back with the paths.
        assertEquals(true, selector.onDefaultActivityResult(host, 671, result.resultCode, result.resultIntent) { picked = it })
        // Of the three pictures a, c and d, with the mp4 left out, only the first two fit the
        // limit of two, so a.jpg and c.png are returned in the given order.
        assertEquals(listOf(files[0].path, files[2].path), picked)
        assertEquals(Activity.RESULT_OK, result.resultCode)
    }
}
