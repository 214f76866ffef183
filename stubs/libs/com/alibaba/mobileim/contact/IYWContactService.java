// Stand-in for the Alibaba OpenIM SDK (com.alibaba.mobileim), a messaging service that cannot be had:
// in the SDK an interface; here the in-memory contact book and black list of one kit. Without the service,
// a profile knows no more than its user id (the nick is the id until set).
package com.alibaba.mobileim.contact;

import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.channel.cloud.contact.YWProfileInfo;
import com.alibaba.mobileim.channel.event.IWxCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class IYWContactService {

    private final String appKey;
    private final Map<String, YWProfileInfo> profiles = new HashMap<>();
    private final Set<String> blackList = new HashSet<>();

    public IYWContactService(String appKey) {
        this.appKey = appKey;
    }

    public synchronized YWProfileInfo getContactProfileInfo(String userId, String appKey) {
        YWProfileInfo profile = profiles.get(userId);
        if (profile == null) {
            profile = new YWProfileInfo(userId, appKey == null || appKey.isEmpty() ? this.appKey : appKey);
            profiles.put(userId, profile);
        }
        return profile;
    }

    public void fetchUserProfile(List<String> userIds, String appKey, IWxCallback callback) {
        List<YWProfileInfo> list = new ArrayList<>();
        for (String userId : userIds) {
            list.add(getContactProfileInfo(userId, appKey));
        }
        YWIMKit.answer(callback, list);
    }

    public synchronized boolean isBlackContact(String userId, String appKey) {
        return blackList.contains(userId);
    }

    public void addBlackContact(String userId, String appKey, IWxCallback callback) {
        synchronized (this) {
            blackList.add(userId);
        }
        YWIMKit.answer(callback, userId);
    }

    public void removeBlackContact(String userId, String appKey, IWxCallback callback) {
        synchronized (this) {
            blackList.remove(userId);
        }
        YWIMKit.answer(callback, userId);
    }
}
