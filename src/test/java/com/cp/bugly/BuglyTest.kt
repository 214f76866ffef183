package com.cp.bugly

import com.base.BaseApplication
import com.base.cache.AppInfoCache
import com.base.route.module.UtilsBuglyModuleHelper
import com.tencent.bugly.crashreport.CrashReport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Crash reports start with the app's modules; the provider posts caught errors and checks for an upgrade. */
@RunWith(RobolectricTestRunner::class)
class BuglyTest {
    @Test
    fun reportAnErrorAndCheckForAnUpgrade() {
        AppInfoCache.getInstance().saveIsShowLow()
        (RuntimeEnvironment.getApplication() as BaseApplication).newOnCreate()
        val bugly = UtilsBuglyModuleHelper.openBuglySericeProvider()!!
        val error = IllegalStateException("boom")
        bugly.setUserName("tester")
        bugly.postException(error)
        assertTrue(CrashReport.getReported().contains(error))
        assertEquals("tester", CrashReport.getUserId())
        bugly.checkUpgrade()
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast())
    }
}
