/*
 * Keeps one instance per absolute directory path, so callers naming the same directory share one
 * object and its lock. Each entry is one file named by the key's hashCode, holding the expiry in
 * ms, a space, then the value as UTF-8; reads parse that prefix to decide whether the entry has
 * expired.
 */
package com.base.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A small file cache: one directory per cache name under the app's cache dir, one file per key. A value put
 * with a save time (seconds) expires after it: reading it then gives null and deletes it. Values survive a
 * restart of the process.
 */
public class ACache {

    private static final Map<String, ACache> sInstances = new HashMap<>();
    /** Separates the expiry time (ms since the epoch, 0 = never) from the value in a cache file. */
    private static final char SEPARATOR = ' ';

    private final File mCacheDir;

    private ACache(File cacheDir) {
        mCacheDir = cacheDir;
    }

    public static ACache get(Context ctx) {
        return get(ctx, "ACache");
    }

    public static ACache get(Context ctx, String cacheName) {
        return get(new File(ctx.getCacheDir(), cacheName));
    }

    /**
     * Synchronized on the class, so two threads asking for the same directory at once still get a
     * single instance.
     */
    public static synchronized ACache get(File cacheDir) {
        String key = cacheDir.getAbsolutePath();
        ACache cache = sInstances.get(key);
        if (cache == null) {
            cache = new ACache(cacheDir);
            sInstances.put(key, cache);
        }
        return cache;
    }

    public void put(String key, String value) {
        write(key, 0L, value);
    }

    /** Keeps the value for saveTime seconds. */
    public void put(String key, String value, int saveTime) {
        // saveTime is widened to long before multiplying, so 30 days (2,592,000 s) gives
        // 2,592,000,000 ms without int overflow.
        write(key, System.currentTimeMillis() + saveTime * 1000L, value);
    }

    /** The value, or null when it is missing or has expired. */
    public synchronized String getAsString(String key) {
        File file = fileOf(key);
        if (!file.exists()) return null;
        String content;
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int off = 0;
            // read may return fewer bytes than asked for, so this loops until the buffer is full
            // or the stream ends early.
            while (off < bytes.length) {
                int n = in.read(bytes, off, bytes.length - off);
                if (n < 0) break;
                off += n;
            }
            content = new String(bytes, 0, off, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
        int sep = content.indexOf(SEPARATOR);
        if (sep < 0) return null;
        long deadline = Long.parseLong(content.substring(0, sep));
        // A deadline of 0 means no expiry. Example: a put at time t with saveTime 60 stores t +
        // 60000, and a read at t + 60001 deletes the file and returns null.
        if (deadline != 0L && System.currentTimeMillis() > deadline) {
            file.delete();
            return null;
        }
        return content.substring(sep + 1);
    }

    public synchronized boolean remove(String key) {
        return fileOf(key).delete();
    }

    public synchronized void clear() {
        File[] files = mCacheDir.listFiles();
        if (files != null) for (File f : files) f.delete();
    }

    private synchronized void write(String key, long deadline, String value) {
        // Writing null removes the entry, so a null value reads back as missing.
        if (value == null) {
            remove(key);
            return;
        }
        mCacheDir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(fileOf(key))) {
            out.write((deadline + String.valueOf(SEPARATOR) + value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
        }
    }

    private File fileOf(String key) {
        // Keys with the same hashCode share one file, so the later write replaces the earlier
        // value.
        return new File(mCacheDir, String.valueOf(key.hashCode()));
    }
}
