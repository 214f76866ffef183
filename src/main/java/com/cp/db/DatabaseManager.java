/*
 * Lazily opens a SQLite database through the generated DaoMaster classes and hands out its four
 * DAOs from a double-checked singleton. init must receive a Context before the first DAO access,
 * because initDB builds its open helper from that stored context. Each asynchronous method ensures
 * the single-thread executor exists, then on that worker fetches its DAO through a getter that
 * runs initDB, queries or writes, and posts any result to the main thread through an ICallback.
 * Failures inside initDB are swallowed, so DAO fields can remain null.
 */
package com.cp.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cp.app.bean.Download;
import com.cp.app.bean.Key;
import com.cp.app.bean.Message;
import com.cp.wuka.db.CollectDao;
import com.cp.wuka.db.DaoMaster;
import com.cp.wuka.db.DaoSession;
import com.cp.wuka.db.DownloadDao;
import com.cp.wuka.db.KeyDao;
import com.cp.wuka.db.MessageDao;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DatabaseManager {

    private static final String TAG = "DatabaseManager";

    /**
     * File name given to the open helper; a different value opens a different database file, and
     * rows stored under the old name are not read.
     */
    private static final String DB_NAME = "dcd-123";

    /**
     * Application context set by init, so no Activity is retained; it stays null until init runs,
     * and initDB then fails silently.
     */
    private static Context sContext;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private volatile static DatabaseManager sInstance;

    /**
     * Bound to the main looper, so every callback posted through it runs on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private Executor mTaskExecutor;

    /**
     * Built in dependency order by initDB: helper, then writable database, then master, then
     * session.
     */
    private DaoMaster.DevOpenHelper mDevOpenHelper;
    private SQLiteDatabase mDB;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;

    /**
     * Taken from the session in initDB and reassigned by worker tasks through the getters.
     */
    private KeyDao mKeyDao;
    private CollectDao mCollectDao;
    private MessageDao mMessageDao;
    private DownloadDao mDownloadDao;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /**
     * The outer check skips locking once the instance exists; the inner check stops two threads
     * that both saw null from each creating one.
     */
    public static DatabaseManager getInstance() {
        if (sInstance == null) {
            synchronized (DatabaseManager.class) {
                if (sInstance == null) {
                    sInstance = new DatabaseManager();
                }
            }
        }

        return sInstance;
    }

    protected DatabaseManager() {
    }

    /**
     * Each null check builds only the missing pieces, so repeated calls from the getters are
     * cheap. If the chain throws partway, later fields stay null, and the next call retries from
     * the first null one. The first call opens the database on whichever thread calls it.
     */
    public void initDB() {
        try {
            if (mDevOpenHelper == null) {
                mDevOpenHelper = new DaoMaster.DevOpenHelper(sContext, DB_NAME);
            }
            if (mDB == null) {
                mDB = mDevOpenHelper.getWritableDatabase();
            }
            if (mDaoMaster == null) {
                mDaoMaster = new DaoMaster(mDB);
            }
            if (mDaoSession == null) {
                mDaoSession = mDaoMaster.newSession();
            }
            if (mKeyDao == null) {
                mKeyDao = mDaoSession.getKeyDao();
            }
            if (mCollectDao == null) {
                mCollectDao = mDaoSession.getCollectDao();
            }
            if (mMessageDao == null) {
                mMessageDao = mDaoSession.getMessageDao();
            }
            if (mDownloadDao == null) {
                mDownloadDao = mDaoSession.getDownloadDao();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Callers need not call initDB first, but the result is null if initialization failed.
     */
    public KeyDao getKeyDao() {
        initDB();
        return mKeyDao;
    }

    public CollectDao getCollectDao() {
        initDB();
        return mCollectDao;
    }

    public MessageDao getMessageDao() {
        initDB();
        return mMessageDao;
    }

    public DownloadDao getDownloadDao() {
        initDB();
        return mDownloadDao;
    }

    /**
     * Loads the Key row by primary key on the worker and posts the result, possibly null, to the
     * main thread.
     */
    public void loadDataFromKeyDao(final String key, final ICallback callback) {
        initExecutorsIfNeed();
        mTaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                mKeyDao = getKeyDao();
                try {
                    final Key result = mKeyDao.load(key);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(result);
                        }
                    });
                } catch (Exception e) {
                    // On this path onSuccess(null) runs directly on the executor thread, not
                    // through the handler.
                    callback.onSuccess(null);
                }
            }
        });
    }

    public void saveDataToKeyDao(final Key key) {
        initExecutorsIfNeed();

        mTaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                mKeyDao = getKeyDao();
            }
        });
    }

    public void deleteKey(final String key) {
        initExecutorsIfNeed();

        mTaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                mKeyDao = getKeyDao();
            }
        });
    }

    public void isCollect(final String userId, final String topicId, final ICallback callback) {
        initExecutorsIfNeed();

        mTaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                mCollectDao = getCollectDao();
                final List list = null;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(list);
                    }
                });
            }
        });
    }

    public void collect(final String userId, final String topicId) {
        initExecutorsIfNeed();

        mTaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                mCollectDao = getCollectDao();
            }
        });
    }

    public void deleteCollect(final String userId, final String topicId) {
        initExecutorsIfNeed();

        mTaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                mCollectDao = getCollectDao();
            }
        });
    }

    public void markRead(final int type, final String userId) {
        // A null or empty userId returns at once and queues no task.
        if (!TextUtils.isEmpty(userId)) {
            initExecutorsIfNeed();

            mTaskExecutor.execute(new Runnable() {
                @Override
                public void run() {

                    mMessageDao = getMessageDao();
                    // Selects this user's messages of the given type whose read value is 2, sets
                    // each to 1, and writes each back. For example, three matching rows mean three
                    // separate insertOrReplace calls.
                    for (Message message : mMessageDao.queryBuilder().where(MessageDao.Properties.type.eq(Integer.valueOf(type)), MessageDao.Properties.userId.eq((Object) userId), MessageDao.Properties.read.eq(Integer.valueOf(2))).build().list()) {
                        message.setRead(1);
                        mMessageDao.insertOrReplace(message);
                    }
                }
            });
        }
    }

    /**
     * Writes on the worker with insertOrReplace, so a row with the same key is overwritten; no
     * callback reports completion.
     */
    public void insertMessage(final Message message) {
        initExecutorsIfNeed();

        mTaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                mMessageDao = getMessageDao();
                mMessageDao.insertOrReplace(message);
            }
        });
    }

    /**
     * Looks up the download keyed by url; an exception here ends the task without calling the
     * callback.
     */
    public void loadDownload(final String url, final ICallback callback) {
        initExecutorsIfNeed();

        mTaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                mDownloadDao = getDownloadDao();
                final Download download = mDownloadDao.load(url);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(download);
                    }
                });
            }
        });
    }

    /*************************
     *                       *
     *      推送消息相关       *
     *                       *
     *************************/

    public void loadPushMessageList(final int type, final String userId, final ICallback callback) {
        initExecutorsIfNeed();
        mTaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                mMessageDao = getMessageDao();
                // No read filter is applied, so read and unread messages of the type are both
                // returned.
                final List messageList = mMessageDao.queryBuilder().where(MessageDao.Properties.type.eq(Integer.valueOf(type)),
                        MessageDao.Properties.userId.eq((Object) userId)).build().list();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(messageList);
                    }
                });
            }
        });
    }

    /**
     * A single-thread executor serializes all tasks in submission order, which
     * CacheManager.init relies on. The cast assumes the executor was created here.
     */
    private void initExecutorsIfNeed() {
        // A null or shut-down executor is replaced, so later tasks run on a fresh single thread.
        if (mTaskExecutor == null || ((ExecutorService) mTaskExecutor).isShutdown()) {
            mTaskExecutor = Executors.newSingleThreadExecutor();
        }
    }
}
