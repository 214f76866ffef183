// Stand-in for PersistentCookieJar (com.github.franmontiel:PersistentCookieJar): the in-memory cookie
// set, one cookie per name, domain and path (a newer one replaces the older).
package com.franmontiel.persistentcookiejar.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache implements Iterable<Cookie> {
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    static String key(Cookie c) {
        // Host-only is left out of this key, while the real cache's cookie identity also compares
        // it.
        return (c.secure() ? "https" : "http") + "://" + c.domain() + c.path() + "|" + c.name();
    }

    public synchronized void addAll(Collection<Cookie> newCookies) {
        for (Cookie c : newCookies) cookies.put(key(c), c);
    }

    @Override
    public synchronized Iterator<Cookie> iterator() {
        List<Cookie> copy = new ArrayList<>(cookies.values());
        final Iterator<Cookie> it = copy.iterator();
        return new Iterator<Cookie>() {
            Cookie last;

            @Override public boolean hasNext() { return it.hasNext(); }

            @Override public Cookie next() { return last = it.next(); }

            @Override public void remove() {
                synchronized (SetCookieCache.this) { cookies.remove(key(last)); }
            }
        };
    }
}
