/*
 * Keeps the channel models, full list and selection, each for a regular and an external set, plus
 * the broadcast and topic category lists. Load methods answer from the fields when set; otherwise
 * they ask DatabaseManager for the Key row, parse its JSON with JsonUtils and cache the result.
 * Save methods update a field and write a Key row stamped with the current time. The
 * getSelectChannelFromServer pair merge a fresh server list with the cached selection, replace
 * both models and store them. isChannelExpire limits how long a selection is handed out.
 */
package com.cp.db;

import android.text.TextUtils;

import com.cp.app.bean.Category;
import com.cp.app.bean.Channel;
import com.cp.app.bean.Key;
import com.cp.app.bean.Moments;
import com.cp.library.json.JsonUtils;
import com.cp.net.model.ChannelModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Process-wide cache of channel, category and topic data, kept in memory and mirrored to the key
 * table under the constant keys below.
 */
public class CacheManager {
    private static final String TAG = "CacheManager";

    /**
     * These strings are the Key row keys; changing one makes loads miss rows saved under the old
     * value.
     */
    public static final String CHANNEL_KEY = "channels";
    public static final String EX_CHANNEL_KEY = "ex_channels";
    public static final String SELECT_CHANNEL = "select_channel";
    public static final String EX_SELECT_CHANNEL = "ex_select_channel";
    public static final String BROADCAST_CATEGORY = "broadcast_category";
    public static final String TOPIC_CATEGORY = "topic_category";

    // Compared against a millisecond interval in isChannelExpire
    private static final long CHANNEL_CACHE_TIME = TimeUnit.MINUTES.toMillis(10);

    /**
     * Each field stays null until it has been loaded or saved; null means "ask the database", not
     * "empty".
     */
    private List<Category> mCategoryList;
    private List<Moments> mMomentsList;

    /**
     * The full channel list and the user's selection for the regular set. The two external fields
     * below mirror them under the ex_ keys.
     */
    private ChannelModel mAllChannelModel;
    private ChannelModel mSelectChannelModel;

    private ChannelModel mExternalChannelModel;
    private ChannelModel mExternalSelectChannelModel;

    /**
     * volatile so the double-checked creation in getInstance publishes a fully built instance to
     * other threads.
     */
    private volatile static CacheManager sInstance;

    public static CacheManager getInstance() {
        if (sInstance == null) {
            // Only a caller that finds no instance takes the lock; every later call returns the
            // field without locking.
            synchronized (CacheManager.class) {
                if (sInstance == null) {
                    sInstance = new CacheManager();
                }
            }
        }

        return sInstance;
    }

    private CacheManager() {
    }

    /**
     * Every load is queued on the database manager's single-thread executor, so the reads run in
     * this order and fill the fields in the background.
     */
    public void init() {
        // Null callbacks make these calls only fill the fields. A cached field is left as it is,
        // and a select model read here is kept even if already expired.
        loadExternalChannel(null);
        loadSelectChannelEx(null);
        loadAllChannel(null);
        loadSelectChannel(null);
        loadBroadcastCategory(null);
        loadTopicCategory(null);
    }

    /**
     * Returns the cached model at once when present. Otherwise it reads the database and delivers
     * the result later on the main thread. A missing row leaves the field null, so the next call
     * queries again.
     */
    public void loadExternalChannel(final ICallback callback) {
        if (mExternalChannelModel != null) {
            if (callback != null) {
                callback.onSuccess(mExternalChannelModel);
            }
        } else {
            DatabaseManager.getInstance().loadDataFromKeyDao(EX_CHANNEL_KEY, new ICallback<Key>() {
                @Override
                public void onSuccess(Key key) {
                    // The value is parsed only when a row exists. Whatever JsonUtils returns, null
                    // included, is cached as is.
                    if (key != null) {
                        mExternalChannelModel = JsonUtils.fromJson(key.getValue(), ChannelModel.class);
                    }

                    if (callback != null) {
                        callback.onSuccess(mExternalChannelModel);
                    }
                }
            });
        }
    }

    /**
     * Same pattern as loadExternalChannel for the regular full list; the cached model is handed
     * out with no expiry check.
     */
    public void loadAllChannel(final ICallback callback) {
        if (mAllChannelModel != null) {
            if (callback != null) {
                callback.onSuccess(mAllChannelModel);
            }
        } else {
            DatabaseManager.getInstance().loadDataFromKeyDao(CHANNEL_KEY, new ICallback<Key>() {
                @Override
                public void onSuccess(Key key) {
                    if (key != null) {
                        mAllChannelModel = JsonUtils.fromJson(key.getValue(), ChannelModel.class);
                    }

                    if (callback != null) {
                        callback.onSuccess(mAllChannelModel);
                    }
                }
            });
        }
    }

    /**
     * Same as loadAllChannel, except an expired selection is reported as null even though the
     * model stays cached.
     */
    public void loadSelectChannel(final ICallback callback) {
        if (mSelectChannelModel != null) {
            if (callback != null) {
                // Expiry is checked on every call. For example, with last 1,000,000 a call at
                // 1,500,000 gets the model, while one at 1,700,000 gets null (700,000 > 600,000).
                if (isChannelExpire(mSelectChannelModel)) {
                    callback.onSuccess(null);
                } else {
                    callback.onSuccess(mSelectChannelModel);
                }
            }
        } else {
            // A database hit fills the field even when the model is expired, so later calls answer
            // from memory and only the expiry check decides the result.
            DatabaseManager.getInstance().loadDataFromKeyDao(SELECT_CHANNEL, new ICallback<Key>() {
                @Override
                public void onSuccess(Key key) {
                    if (key != null) {
                        mSelectChannelModel = JsonUtils.fromJson(key.getValue(), ChannelModel.class);
                    }

                    if (callback != null) {
                        // A missing row also gives null here, since isChannelExpire treats a null
                        // model as expired.
                        if (isChannelExpire(mSelectChannelModel)) {
                            callback.onSuccess(null);
                        } else {
                            callback.onSuccess(mSelectChannelModel);
                        }
                    }
                }
            });
        }
    }

    /**
     * External counterpart of loadSelectChannel, keyed by EX_SELECT_CHANNEL with the same expiry
     * rule.
     */
    public void loadSelectChannelEx(final ICallback callback) {
        if (mExternalSelectChannelModel != null) {
            if (callback != null) {
                if (isChannelExpire(mExternalSelectChannelModel)) {
                    callback.onSuccess(null);
                } else {
                    callback.onSuccess(mExternalSelectChannelModel);
                }
            }
        } else {
            DatabaseManager.getInstance().loadDataFromKeyDao(EX_SELECT_CHANNEL, new ICallback<Key>() {
                @Override
                public void onSuccess(Key key) {
                    if (key != null) {
                        mExternalSelectChannelModel = JsonUtils.fromJson(key.getValue(), ChannelModel.class);
                    }

                    if (callback != null) {
                        if (isChannelExpire(mExternalSelectChannelModel)) {
                            callback.onSuccess(null);
                        } else {
                            callback.onSuccess(mExternalSelectChannelModel);
                        }
                    }
                }
            });
        }
    }

    /**
     * Channels from the cached full list whose id is not in selectedChannel, in full-list order;
     * empty when nothing is cached. selectedChannel must be non-null.
     */
    public List<Channel> getOtherChannel(List<Channel> selectedChannel) {
        List<Channel> otherChannel = new ArrayList<>();
        // For example, full list [A, B, C] with selected [B] gives [A, C]. An id present twice in
        // the full list and not selected is returned twice. The cached model's channel list must
        // be non-null, since it is iterated directly.
        if (mAllChannelModel != null) {
            boolean isExist = false;
            for (Channel channel : mAllChannelModel.getChannelList()) {
                for (Channel selectChannel : selectedChannel) {
                    // equals is called on the selected channel's id, so a null id in
                    // selectedChannel throws NullPointerException. A null id in the full list
                    // never matches, so that channel counts as unselected.
                    if (selectChannel.getChannelId().equals(channel.getChannelId())) {
                        isExist = true;
                        break;
                    }
                }

                if (isExist == false) {
                    otherChannel.add(channel);
                } else {
                    // Reset per outer channel so one match does not hide the following channels.
                    isExist = false;
                }
            }
        }

        return otherChannel;
    }

    /**
     * Same as getOtherChannel, but over the external full list.
     */
    public List<Channel> getOtherChannelByExternal(List<Channel> selectedChannel) {
        List<Channel> otherChannel = new ArrayList<>();
        if (mExternalChannelModel != null) {
            boolean isExist = false;
            for (Channel channel : mExternalChannelModel.getChannelList()) {
                for (Channel selectChannel : selectedChannel) {
                    if (selectChannel.getChannelId().equals(channel.getChannelId())) {
                        isExist = true;
                        break;
                    }
                }

                if (isExist == false) {
                    otherChannel.add(channel);
                } else {
                    isExist = false;
                }
            }
        }

        return otherChannel;
    }

    /**
     * Only channels whose fixed flag is exactly 1 count as fixed.
     */
    public List<Channel> getFixedChannel() {
        // A new list is built on each call, so callers may change it without touching the cache,
        // though the Channel objects themselves are shared.
        List<Channel> channelList = new ArrayList<>();
        if (mAllChannelModel != null) {

            for (Channel channel : mAllChannelModel.getChannelList()) {
                if (channel.getFixed() == 1) {
                    channelList.add(channel);
                }
            }
        }

        return channelList;
    }

    /**
     * External counterpart of getFixedChannel.
     */
    public List<Channel> getExternalFixedChannel() {
        List<Channel> channelList = new ArrayList<>();
        if (mExternalChannelModel != null) {

            for (Channel channel : mExternalChannelModel.getChannelList()) {
                if (channel.getFixed() == 1) {
                    channelList.add(channel);
                }
            }
        }

        return channelList;
    }

    /**
     * Does nothing until a selection model exists, so a selection made before any load is not
     * kept.
     */
    public void saveSelectChannel(final List<Channel> selectChannel) {
        if (mSelectChannelModel != null) {
            // The caller's list becomes the model's list by reference, and the row is rewritten
            // with the current time. The model's own last stamp is not renewed, so saving does not
            // extend the window checked by loadSelectChannel.
            mSelectChannelModel.setChannelList(selectChannel);
            DatabaseManager.getInstance().saveDataToKeyDao(
                    new Key(SELECT_CHANNEL, mSelectChannelModel.toJson(), System.currentTimeMillis()));
        }
    }

    public void saveSelectChannelEx(final List<Channel> selectChannel) {
        // External counterpart of saveSelectChannel, with the same rules.
        if (mExternalSelectChannelModel != null) {
            mExternalSelectChannelModel.setChannelList(selectChannel);
            DatabaseManager.getInstance().saveDataToKeyDao(
                    new Key(EX_SELECT_CHANNEL, mExternalSelectChannelModel.toJson(), System.currentTimeMillis()));
        }
    }

    /**
     * Null model or negative last always count as expired. A negative interval, meaning the stored
     * time is in the future, does too. Otherwise fresh means interval at most 600000 ms, e.g.
     * 500000 is fresh and 600001 expired.
     */
    private boolean isChannelExpire(ChannelModel selectChannelModel) {
        boolean result = true;
        if (selectChannelModel != null && selectChannelModel.getLast() >= 0) {
            // currentTimeMillis is wall-clock time, so setting the device clock back can make this
            // interval negative, and the selection then counts as expired.
            long interval = System.currentTimeMillis() - selectChannelModel.getLast();
            result = !(interval >= 0 && interval <= CHANNEL_CACHE_TIME);
        }

        return result;
    }

    /**
     * External counterpart of getSelectChannelFromServer, using the ex_ models and keys.
     */
    public List<Channel> getSelectChannelFromServerEx(ChannelModel mChannelModel) {
        List<Channel> selectChannelList;
        if (mChannelModel != null && !mChannelModel.isEmpty()) {
            if (mExternalChannelModel != null && !mExternalChannelModel.isEmpty()) {
                selectChannelList = new ArrayList<>();
                // A missing external selection counts as nothing selected, so only fixed channels
                // survive the merge.
                List<Channel> cacheSelectChannellist =
                        mExternalSelectChannelModel == null ? new ArrayList<Channel>() : mExternalSelectChannelModel.getChannelList();
                boolean isExist = false;
                for (Channel channel : mChannelModel.getChannelList()) {
                    if (channel.getFixed() == 1) {
                        //固定项默认添加
                        selectChannelList.add(channel);
                        continue;
                    }

                    //非固定项判断是否选中
                    for (Channel cacheChannel : cacheSelectChannellist) {
                        if (cacheChannel.getChannelId().equals(channel.getChannelId())) {
                            isExist = true;
                            break;
                        }
                    }

                    if (isExist) {
                        selectChannelList.add(channel);//如果被选中则添加
                        isExist = false;
                    }
                }

                mExternalChannelModel = mChannelModel;
                mExternalSelectChannelModel = new ChannelModel(selectChannelList);

                // 设置缓存时间
                mExternalChannelModel.setLast(System.currentTimeMillis());
                mExternalSelectChannelModel.setLast(System.currentTimeMillis());
                DatabaseManager.getInstance().saveDataToKeyDao(
                        new Key(EX_CHANNEL_KEY, mExternalChannelModel.toJson(), System.currentTimeMillis()));
                DatabaseManager.getInstance().saveDataToKeyDao(
                        new Key(EX_SELECT_CHANNEL, mExternalSelectChannelModel.toJson(), System.currentTimeMillis()));
            } else {
                // With no cached external list, only the fixed channels of the new list are
                // selected. On this path neither model gets setLast, unlike the merge path.
                mExternalChannelModel = mChannelModel;
                selectChannelList = getExternalFixedChannel();
                mExternalSelectChannelModel = new ChannelModel(selectChannelList);

                DatabaseManager.getInstance().saveDataToKeyDao(
                        new Key(EX_CHANNEL_KEY, mExternalChannelModel.toJson(), System.currentTimeMillis()));
                DatabaseManager.getInstance().saveDataToKeyDao(
                        new Key(EX_SELECT_CHANNEL, mExternalSelectChannelModel.toJson(), System.currentTimeMillis()));
            }
        } else {
            selectChannelList = new ArrayList<>();
        }

        return selectChannelList;
    }

    /**
     * Rebuilds the selection from a fresh server list. Fixed channels are always selected. Other
     * channels stay selected only if their id was in the cached selection. Order follows the
     * server list. A null or empty server list returns an empty list and leaves the cache
     * untouched.
     */
    public List<Channel> getSelectChannelFromServer(ChannelModel mChannelModel) {
        List<Channel> selectChannelList;
        if (mChannelModel != null && !mChannelModel.isEmpty()) {
            // With no usable cached full list, the previous selection is not consulted.
            if (mAllChannelModel != null && !mAllChannelModel.isEmpty()) {
                selectChannelList = new ArrayList<>();
                List<Channel> cacheSelectChannellist =
                        mSelectChannelModel == null ? new ArrayList<Channel>() : mSelectChannelModel.getChannelList();
                boolean isExist = false;
                // For example, server [F(fixed), A, B, C] with cached selection [C, X] gives [F,
                // C]. X is absent from the server list and is dropped; A and B were never selected
                // and are left out.
                for (Channel channel : mChannelModel.getChannelList()) {
                    if (channel.getFixed() == 1) {
                        //固定项默认添加
                        selectChannelList.add(channel);
                        continue;
                    }

                    //非固定项判断是否选中
                    for (Channel cacheChannel : cacheSelectChannellist) {
                        if (cacheChannel.getChannelId().equals(channel.getChannelId())) {
                            isExist = true;
                            break;
                        }
                    }

                    // isExist is reset after each hit so the next non-fixed channel starts
                    // unmatched. Fixed channels skip the inner loop through continue and never set
                    // it.
                    if (isExist) {
                        selectChannelList.add(channel);//如果被选中则添加
                        isExist = false;
                    }
                }

                // Both models are replaced and written back only after the selection is built,
                // because the loop reads the old cached selection.
                mAllChannelModel = mChannelModel;
                // The passed-in server model becomes the cache without copying, and setLast below
                // is called on it, so the caller's object changes too.
                mSelectChannelModel = new ChannelModel(selectChannelList);

                // 设置缓存时间
                mAllChannelModel.setLast(System.currentTimeMillis());
                // This selection stamp is what loadSelectChannel's expiry check reads later.
                mSelectChannelModel.setLast(System.currentTimeMillis());

                DatabaseManager.getInstance().saveDataToKeyDao(
                        new Key(CHANNEL_KEY, mAllChannelModel.toJson(), System.currentTimeMillis()));
                DatabaseManager.getInstance().saveDataToKeyDao(
                        new Key(SELECT_CHANNEL, mSelectChannelModel.toJson(), System.currentTimeMillis()));
            } else {
                // Must be assigned before getFixedChannel, which reads mAllChannelModel.
                mAllChannelModel = mChannelModel;
                selectChannelList = getFixedChannel();
                mSelectChannelModel = new ChannelModel(selectChannelList);

                DatabaseManager.getInstance().saveDataToKeyDao(
                        new Key(CHANNEL_KEY, mAllChannelModel.toJson(), System.currentTimeMillis()));
                DatabaseManager.getInstance().saveDataToKeyDao(
                        new Key(SELECT_CHANNEL, mSelectChannelModel.toJson(), System.currentTimeMillis()));
            }
        } else {
            selectChannelList = new ArrayList<>();
        }

        return selectChannelList;
    }

    /**
     * The cached list is returned only when a callback is given; a null callback always rereads
     * the database. A missing row or unparsable JSON becomes an empty list, so the field is
     * non-null after any load.
     */
    public void loadBroadcastCategory(final ICallback callback) {
        if (mCategoryList != null && callback != null) {
            callback.onSuccess(mCategoryList);
        } else {
            DatabaseManager.getInstance().loadDataFromKeyDao(BROADCAST_CATEGORY, new ICallback<Key>() {
                @Override
                public void onSuccess(Key key) {
                    if (key == null) {
                        // A missing row caches an empty list, so later calls with a callback skip
                        // the database until a save.
                        mCategoryList = new ArrayList<>();
                    } else {
                        mCategoryList = load(key.getValue(), Category.class);
                        mCategoryList = (mCategoryList == null ? new ArrayList<Category>() : mCategoryList);
                    }

                    if (callback != null) {
                        callback.onSuccess(mCategoryList);
                    }
                }
            });
        }
    }

    /**
     * Unlike the broadcast variant, a cached list skips the database even when the callback is
     * null.
     */
    public void loadTopicCategory(final ICallback callback) {
        // An empty list is non-null, so a topic load that found nothing is not retried until
        // saveTopicCategory replaces it.
        if (mMomentsList != null) {
            if (callback != null) {
                callback.onSuccess(mMomentsList);
            }
        } else {
            DatabaseManager.getInstance().loadDataFromKeyDao(TOPIC_CATEGORY, new ICallback<Key>() {
                @Override
                public void onSuccess(Key key) {
                    if (key == null) {
                        mMomentsList = new ArrayList<>();
                    } else {
                        mMomentsList = load(key.getValue(), Moments.class);
                        mMomentsList = (mMomentsList == null ? new ArrayList<Moments>() : mMomentsList);
                    }

                    if (callback != null) {
                        callback.onSuccess(mMomentsList);
                    }
                }
            });
        }
    }

    public void saveBroadcastCategory(List<Category> list) {
        // The given list is cached by reference and written as JSON. A null list clears the field,
        // so the next load goes back to the database.
        mCategoryList = list;
        save(BROADCAST_CATEGORY, JsonUtils.toJson(list));
    }

    /**
     * Linear search; null when nothing is cached, the list is empty or no id matches. Each cached
     * item must have a non-null id.
     */
    public Category getCategoryById(String id) {
        Category category = null;
        if (mCategoryList != null && !mCategoryList.isEmpty()) {
            for (Category item : mCategoryList) {
                // equals is called on each item's id, so a null id argument matches nothing and
                // gives null. For example, ids ["3", "7"] with id "7" return the second item.
                if (item.getId().equals(id)) {
                    category = item;
                    break;
                }
            }
        }

        return category;
    }

    public void saveTopicCategory(List<Moments> list) {
        // Same rules as saveBroadcastCategory, for the topic list.
        mMomentsList = list;
        save(TOPIC_CATEGORY, JsonUtils.toJson(list));
    }

    /**
     * Null for empty or null JSON and for any parse failure; callers map null to an empty list.
     */
    private List load(String json, Class clz) {
        // A raw List lets one helper serve both Category and Moments; clz gives the element type
        // JsonUtils parses into.
        List list = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                list = JsonUtils.fromJsonList(json, clz);
            } catch (Exception e) {

            }
        }

        return list;
    }

    private void save(String key, String json) {
        // Every cache write goes through here or the direct saveDataToKeyDao calls above, each
        // stamped with the current time.
        DatabaseManager.getInstance().saveDataToKeyDao(
                new Key(key, json, System.currentTimeMillis()));
    }
}
