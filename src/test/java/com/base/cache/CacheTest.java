/*
 * Checks that AppInfoCache keeps a saved web font size and location in storage, so a second, new
 * cache object reads back the same values.
 */
package com.base.cache;

import com.base.entity.LocationEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CacheTest {

    @Test
    public void valuesOutliveTheCacheObjects() {
        // (The app's cache singletons outlive a test's Application in the test JVM: this test makes its own.)
        AppInfoCache cache1 = new AppInfoCache();
        cache1.saveWebFontSize(150);
        LocationEntity here = new LocationEntity();
        here.setCity("北京");
        cache1.saveLocation(here);

        // A new process builds new cache objects over the same files.
        AppInfoCache afterRestart = new AppInfoCache();
        // Both values can only come from storage, since the second object never saw the first
        // one's save calls.
        assertEquals(150, afterRestart.getWebFontSize());
        assertEquals("北京", afterRestart.getLocation().getCity());
    }
}
