// Part of the backend stand-in (see StubServer): the endpoints of the user module (com.cp.user): SMS codes,
// register, password reset, the own profile and its edits, the photo wall. Users are rows of "users" (phone,
// password, userName, avatar, sign, sex "男"/"女", createProvince/City/Area, type, pictureWallList); tokens come
// from oauth/token (MainEndpoints). The SMS gateway can't be had: the code issued for a phone is kept in
// Store.smsCodes and printed on the server's standard output ("SMS code for <phone>: <code>").
package stubserver;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import static stubserver.Store.row;

public final class UserEndpoints {
    /** SMS types of the API: 1 register, 2 change password. */
    static final int SMS_REGISTER = 1, SMS_CHANGE_PASSWORD = 2;
    /** How long an SMS code stays valid. */
    static final long SMS_VALID_MILLIS = 5 * 60 * 1000;

    private UserEndpoints() {
    }

    public static void register(Routes r, Store s) {
        r.post("api/ucenter/sms", req -> {
            String phone = req.required("mobile");
            int type = req.intParam("smsEnum", 0);
            boolean known = s.userByPhone(phone) != null;
            if (type == SMS_REGISTER && known) throw new ApiError(ApiError.PARAMETER_ERROR, "该手机号已注册");
            if (type == SMS_CHANGE_PASSWORD && !known) throw new ApiError(ApiError.PARAMETER_ERROR, "该手机号未注册");
            if (type != SMS_REGISTER && type != SMS_CHANGE_PASSWORD) throw new ApiError(ApiError.PARAMETER_ERROR, "smsEnum invalid");
            String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000));
            synchronized (s.table("sms")) {
                s.table("sms").removeIf(c -> phone.equals(c.get("phone")));
                s.insert("sms", row("phone", phone, "code", code, "type", type, "expires", System.currentTimeMillis() + SMS_VALID_MILLIS));
            }
            s.smsCodes.put(phone, code);
            System.out.println("stub server: SMS code for " + phone + ": " + code);
            return null;
        });
        r.post("ucenter/register/sms", req -> {
            String phone = req.required("mobile");
            useCode(s, phone, req.required("captcha"), SMS_REGISTER);
            String password = req.required("password");
            if (s.userByPhone(phone) != null) throw new ApiError(ApiError.PARAMETER_ERROR, "该手机号已注册");
            Map<String, Object> user = s.insert("users", row("phone", phone, "password", password,
                    "userName", "用户" + phone.substring(Math.max(0, phone.length() - 4)), "avatar", "", "sign", "", "sex", "",
                    "type", "ordinary", "createProvince", "", "createCity", "", "createArea", "", "grade", 0,
                    "createTime", System.currentTimeMillis()));
            return s.issueTokens(((Number) user.get("id")).longValue());
        });
        r.post("api/ucenter/changepwd/sms", req -> {
            String phone = req.required("mobile");
            useCode(s, phone, req.required("captcha"), SMS_CHANGE_PASSWORD);
            String password = req.required("password");
            Map<String, Object> user = s.userByPhone(phone);
            if (user == null) throw new ApiError(ApiError.PARAMETER_ERROR, "该手机号未注册");
            s.setPassword(user, password);
            return null;
        });
        r.get("api/ucenter/userinfo", req -> view(s, req.requireUser()));

        // --- photo wall (at most 10 pictures) ---
        r.post("api/model/addPicture", req -> {
            Map<String, Object> user = req.requireUser();
            List<Map<String, Object>> wall = wall(user);
            List<Map<String, Object>> added = new ArrayList<>();
            JsonElement urls = req.json != null && req.json.isJsonObject() ? req.json.getAsJsonObject().get("urlList") : null;
            if (urls == null || !urls.isJsonArray() || urls.getAsJsonArray().size() == 0) {
                throw new ApiError(ApiError.PARAMETER_ERROR, "urlList is required");
            }
            synchronized (wall) {
                if (wall.size() + urls.getAsJsonArray().size() > 10) throw new ApiError(ApiError.PARAMETER_ERROR, "照片太多, 不能再添加了");
                for (JsonElement url : urls.getAsJsonArray()) {
                    Map<String, Object> p = row("id", String.valueOf(s.nextId()), "url", url.getAsString(),
                            "belongTo", String.valueOf(user.get("id")), "belongToType", "pictureWall");
                    wall.add(p);
                    added.add(p);
                }
            }
            return added;
        });
        r.get("api/model/deletePicture", req -> {
            List<Map<String, Object>> wall = wall(req.requireUser());
            String id = req.required("id");
            synchronized (wall) {
                if (!wall.removeIf(p -> id.equals(p.get("id")))) throw new ApiError(ApiError.NO_RESOURCES, "照片不存在");
                return new ArrayList<>(wall);
            }
        });
    }

    /** Checks an SMS code of the given type for a phone and uses it up; wrong, expired or other-type codes fail. */
    static void useCode(Store s, String phone, String code, int type) {
        Map<String, Object> sms = s.find("sms", c -> phone.equals(c.get("phone")));
        if (sms == null || !code.equals(sms.get("code")) || !Integer.valueOf(type).equals(sms.get("type"))) {
            throw new ApiError(ApiError.PARAMETER_ERROR, "验证码错误");
        }
        s.table("sms").remove(sms);
        s.smsCodes.remove(phone, code);
        if (System.currentTimeMillis() > (Long) sms.get("expires")) throw new ApiError(ApiError.PARAMETER_ERROR, "验证码已过期");
    }

    /** The profile edits of POST api/ucenter/userinfo: only the fields sent change; sex comes as 0 (男) or 1 (女). */
    static void updateProfile(Map<String, Object> user, Request req) {
        if (req.param("userName") != null && req.param("userName").trim().isEmpty()) {
            throw new ApiError(ApiError.PARAMETER_ERROR, "名字不能为空");
        }
        for (String key : new String[]{"avatar", "userName", "sign", "createProvince", "createCity", "createArea"}) {
            if (req.param(key) != null) user.put(key, req.param(key));
        }
        if (req.param("sex") != null) user.put("sex", "1".equals(req.param("sex")) ? "女" : "男");
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> wall(Map<String, Object> user) {
        synchronized (user) {
            return (List<Map<String, Object>>) user.computeIfAbsent("pictureWallList", k -> new ArrayList<Map<String, Object>>());
        }
    }

    /** The own profile as the API gives it (UserEntity). */
    static Map<String, Object> view(Store s, Map<String, Object> u) {
        Map<String, Object> out = new LinkedHashMap<>(u);
        out.remove("password");
        String id = String.valueOf(u.get("id"));
        out.put("id", id);
        out.put("userId", id);
        out.put("mobile", u.get("phone"));
        out.put("pictureWallList", new ArrayList<>(wall(u)));
        out.put("followCount", s.findAll("follows", f -> id.equals(String.valueOf(f.get("userId")))).size());
        out.put("fansCount", s.findAll("follows", f -> id.equals(String.valueOf(f.get("followId")))).size());
        out.put("hasNewFans", NewsEndpoints.hasNewFans(s, id));
        return out;
    }
}
