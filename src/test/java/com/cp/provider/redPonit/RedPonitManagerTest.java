package com.cp.provider.redPonit;

import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import com.base.cache.TokenEntityCache;
import com.base.cache.UserEntityCache;
import com.base.entity.HttpTokenEntity;
import com.base.entity.user.UserEntity;
import com.cp.testing.Await;
import com.cp.testing.TestServer;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static stubserver.Store.row;

@RunWith(RobolectricTestRunner.class)
public class RedPonitManagerTest {

    @Test
    public void showsTheUnreadCountsOfTheServerAndClearsThemOnLogout() {
        Store s = TestServer.get().store;
        Map<String, Object> me = s.insert("users", row("phone", "13900000077", "userName", "reader"));
        Map<String, Object> other = s.insert("users", row("phone", "13900000078", "userName", "writer"));
        String myId = String.valueOf(me.get("id"));
        s.insert("messages", row("kind", "reply", "to", myId, "from", other.get("id"), "read", false));
        s.insert("messages", row("kind", "like", "to", myId, "from", other.get("id"), "read", false));
        s.insert("messages", row("kind", "at", "to", myId, "from", other.get("id"), "read", true));
        Map<String, Object> tokens = s.issueTokens(((Number) me.get("id")).longValue());
        TokenEntityCache.Companion.getInstance().save(new HttpTokenEntity((String) tokens.get("access_token"), (String) tokens.get("refresh_token")));
        UserEntityCache.Companion.getInstance().save(new Gson().fromJson("{\"id\":\"" + myId + "\"}", UserEntity.class));

        TextView badge = new TextView(RuntimeEnvironment.getApplication());
        RedPonitManager manager = RedPonitManager.instace;
        RedPonitManager.RedPonitObserver observer = () -> manager.displayRadPointViewForTotalCount(badge);
        manager.register(observer);
        manager.requestRedPoint(1);
        Await.until(() -> "3".equals(badge.getText().toString()));
        assertEquals(View.VISIBLE, badge.getVisibility());

        UserEntityCache.Companion.getInstance().clear();
        manager.requestRedPoint(0);
        assertEquals(View.GONE, badge.getVisibility());
        manager.unregister(observer);
    }
}
