/*
 * Drives LoginInterceptor with two routes, one marked by the must_login extra and one not, and
 * records through outcome whether the interceptor let each continue or interrupted it, before and
 * after a user is saved to UserEntityCache.
 */
package com.base.route.interceptor;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.base.cache.UserEntityCache;
import com.base.constant.GlobalRoutConstant;
import com.base.entity.user.UserEntity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LoginInterceptorTest {

    private String outcome;

    private void pass(Postcard postcard) {
        // Reset before each run so a callback that never fires leaves null and fails the assertion
        // instead of reusing the last result.
        outcome = null;
        new LoginInterceptor().process(postcard, new InterceptorCallback() {
            @Override
            public void onContinue(Postcard p) {
                outcome = "continue";
            }

            @Override
            public void onInterrupt(Throwable exception) {
                outcome = "interrupt";
            }
        });
        // Runs any work posted to the main looper so the callback has been called by the time the
        // test reads outcome.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void mustLoginRouteStopsForLoginWhileLoggedOut() {
        Postcard mustLogin = ARouter.getInstance().build("/my/integral");
        mustLogin.setExtra(GlobalRoutConstant.must_login);
        Postcard open = ARouter.getInstance().build("/news/main");

        UserEntityCache.Companion.getInstance().clear();
        pass(mustLogin);
        assertEquals("interrupt", outcome);
        pass(open);
        assertEquals("continue", outcome);

        UserEntityCache.Companion.getInstance().save(new Gson().fromJson("{\"id\":\"42\"}", UserEntity.class));
        pass(mustLogin);
        assertEquals("continue", outcome);
    }
}
