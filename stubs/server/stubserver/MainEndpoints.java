// Part of the backend stand-in (see StubServer): the endpoints of the start (com.cp.mian) and the shared account
// basics: tokens (password grant and refresh grant), uploaded files, the splash ad, the music list, location upload.
package stubserver;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Store.row;

public final class MainEndpoints {
    private MainEndpoints() {
    }

    public static void register(Routes r, Store s) {
        // Seed data the start reads: one splash ad and a small music list (no audio is held: the music has no address).
        s.insert("banners", row("title", "welcome", "url", s.png("splash.png", 360, 640, new Color(0x26A69A), new Color(0xFFCA28)),
                "linkUrl", "", "duration", 3));
        s.insert("musics", row("musicName", "Morning", "musicAuthor", "Band", "musicUrl", "", "musicLength", 30000L));
        s.insert("musics", row("musicName", "Drive", "musicAuthor", "Band", "musicUrl", "", "musicLength", 42000L));

        r.get("oauth/token", req -> refresh(s, req));
        r.post("oauth/token", req -> {
            if ("refresh_token".equals(req.param("grant_type"))) return refresh(s, req);
            String phone = req.required("username");
            String password = req.required("password");
            Map<String, Object> user = s.userByPhone(phone);
            if (user == null || !s.passwordMatches(user, password)) {
                throw new ApiError(ApiError.PARAMETER_ERROR, "用户名或密码错误");
            }
            return s.issueTokens(((Number) user.get("id")).longValue());
        });
        r.get("files/{name}", req -> {
            byte[] bytes = s.file(req.param("name"));
            if (bytes == null) throw new ApiError(ApiError.NO_RESOURCES, "no such file");
            return new StubServer.Raw("application/octet-stream", bytes);
        });
        r.get("api/banner/home", req -> {
            List<Map<String, Object>> all = s.table("banners");
            return all.isEmpty() ? null : all.get(all.size() - 1);
        });
        r.get("api/sv/musics", req -> new ArrayList<>(s.table("musics")));
        r.post("api/ucenter/userinfo", req -> {
            Map<String, Object> user = req.requireUser();
            if (req.param("lat") != null) user.put("lat", req.param("lat"));
            if (req.param("lng") != null) user.put("lng", req.param("lng"));
            UserEndpoints.updateProfile(user, req);
            return null;
        });
    }

    private static Object refresh(Store s, Request req) {
        Map<String, Object> tokens = s.refresh(req.param("refresh_token"));
        if (tokens == null) throw new ApiError(ApiError.AGAIN_LOGIN, "refresh_token invalid");
        return tokens;
    }
}
