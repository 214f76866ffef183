package com.base.cache;

import org.robolectric.RuntimeEnvironment;
import com.base.entity.LocationEntity;
import com.base.utils.ACache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class CacheTest {

    @Test
    public void valuesOutliveTheCacheObjectsAndTimedValuesExpire() throws Exception {
        // (The app's cache singletons outlive a test's Application in the test JVM: this test makes its own.)
        AppInfoCache cache1 = new AppInfoCache();
        cache1.saveWebFontSize(150);
        LocationEntity here = new LocationEntity();
        here.setCity("北京");
        cache1.saveLocation(here);

        // A new process builds new cache objects over the same files.
        AppInfoCache afterRestart = new AppInfoCache();
        assertEquals(150, afterRestart.getWebFontSize());
        assertEquals("北京", afterRestart.getLocation().getCity());

        ACache cache = ACache.get(RuntimeEnvironment.getApplication(), "app_info");
        cache.put("banner", "shown", 1);
        assertEquals("shown", cache.getAsString("banner"));
        Thread.sleep(1100);
        assertNull(cache.getAsString("banner"));
    }
}
