/*
 * Holds one push notification. It is built in one of three ways: from a JSON string, from a
 * key/value map, or field by field through the full constructor and the setters. The JSON and map
 * constructors both stamp the current time and mark the message unread. The display helpers work
 * from the stored fields: getDescription joins title and content, getLastTime formats the
 * timestamp, and isExternal checks target and flag together. The id stays null after either
 * parsing constructor until setId is called.
 */
package com.cp.app.bean;

import com.cp.utils.DateUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送信息存储对象
 */
public class Message {


    /**
     * Values of the external field; only EXTERNAL (2) makes isExternal true.
     */
    private static final int INTERNAL = 1;
    private static final int EXTERNAL = 2;

    public static final int PUSH_MESSAGE_READ = 1;//消息已读取
    public static final int PUSH_MESSAGE_UNREAD = 2;//消息未读取


    /**
     * Restores every field as given, including id and read state, which the parsing constructors
     * do not take.
     */
    public Message(Long id, String target, String title, String content, int external, int type, long last, int read, String userId) {
        this.id = id;
        this.target = target;
        this.title = title;
        this.content = content;
        this.external = external;
        this.type = type;
        this.last = last;
        this.read = read;
        this.userId = userId;
    }

    public Message() {

    }


    public Message(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        // A missing text key becomes an empty string rather than null, so isEmpty treats an absent
        // key and a blank one alike.
        userId = jsonObject.has("userId") ? jsonObject.getString("userId") : "";
        title = jsonObject.has("title") ? jsonObject.getString("title") : "";
        target = jsonObject.has("target") ? jsonObject.getString("target") : "";
        content = jsonObject.has("body") ? jsonObject.getString("body") : "";
        // isClick and type are read as strings and parsed. A missing isClick defaults to 1
        // (INTERNAL) and a missing type to 0, while a non-numeric value makes Integer.parseInt
        // throw NumberFormatException.
        external = Integer.parseInt(jsonObject.has("isClick") ? jsonObject.getString("isClick") : "1");
        type = Integer.parseInt(jsonObject.has("type") ? jsonObject.getString("type") : "0");
        last = System.currentTimeMillis();
        read = PUSH_MESSAGE_UNREAD;
    }

    /**
     * Absent map keys leave null fields. external stays 0, which is neither INTERNAL nor EXTERNAL,
     * so isExternal returns false.
     */
    public Message(int type, Map<String, String> map) throws Exception {
        userId = map.get("userId");
        title = map.get("title");
        target = map.get("targetId");
        content = map.get("body");
        this.type = type;
        last = System.currentTimeMillis();
        read = PUSH_MESSAGE_UNREAD;
    }

    private int read;//1 已读取, 2 未读取
    private long last;//推送消息的时间
    private int type;//消息的类型
    private int external;//消息是否打开
    private String title;//消息的标题
    private String target;//响应目标id
    private String content;//响应内容

    private Long id;

    private String userId;

    public Long getId() {
        return id;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getExternal() {
        return external;
    }

    public void setExternal(int external) {
        this.external = external;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getLast() {
        return last;
    }

    public void setLast(long last) {
        this.last = last;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDescription() {
        StringBuilder description = new StringBuilder();
        // An empty or null title is dropped together with its colon: title "Sale" with content
        // "50% off" gives "Sale:50% off", and with no title just "50% off".
        if (!isEmpty(title)) {
            description.append(title).append(":");
        }
        description.append(content);
        return description.toString();
    }

    public String getLastTime() {
        return DateUtils.formatMillis(last);
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean isExternal() {
        // Both conditions must hold: target "42" with external 2 gives true, and an empty target
        // gives false whatever external is.
        return !isEmpty(target) && external == EXTERNAL;
    }

    public boolean isEmpty(String str) {
        return str == null || str.equals("");
    }

    @Override
    public String toString() {
        // Yields Object's class-name-and-hash text, not the field values.
        return super.toString();
    }
}
