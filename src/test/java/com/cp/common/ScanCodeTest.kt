/*
 * Encodes a JSON text holding a device id as a 200x200 QR image with ZXing and writes it to a temp
 * PNG. It then points the app.scan.image system property at that file, which is where
 * ScanCodeActivity reads its picture here. The scan screen, opened for result from the host, must
 * finish by itself with the decoded value in its result intent. `noPicture` clears the property
 * after each test, so later tests in the same JVM do not read the file.
 */
package com.cp.common

import com.cp.common.ui.scanCode.ScanCodeActivity
import com.cp.provider.route.moduleHelper.CommonRouteHelper
import com.cp.testing.Await
import com.cp.testing.Flow
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Scan a QR code (the camera's picture is a file here): the scanner hands the code's device id back. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanCodeTest {
    @After
    fun noPicture() {
        System.clearProperty("app.scan.image")
    }

    @Test
    fun scanADeviceCode() {
        val matrix = QRCodeWriter().encode("{\"value\":\"device-42\"}", BarcodeFormat.QR_CODE, 200, 200)
        val image = BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB)
        // ZXing's BitMatrix is true for dark modules; those pixels become black (0) and the rest
        // white.
        for (x in 0 until 200) for (y in 0 until 200) image.setRGB(x, y, if (matrix.get(x, y)) 0 else 0xFFFFFF)
        // `deleteOnExit` removes the file when the JVM ends, not after the test.
        val file = File.createTempFile("code", ".png").apply { deleteOnExit() }
        ImageIO.write(image, "png", file)
        System.setProperty("app.scan.image", file.path)

        val host = Flow.host()
        CommonRouteHelper.openScanCodeActivityForResult(host)
        val scan = Flow.next<ScanCodeActivity>()
        Await.until { scan.isFinishing }
        // Only the JSON's "value" field comes back, not the whole encoded text.
        assertEquals("device-42", shadowOf(scan).resultIntent.getStringExtra("返回的数据"))
    }
}
