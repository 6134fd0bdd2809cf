// Stand-in for PersistentCookieJar's SetCookieCache (not served by any registry here): the cookies in memory,
// one per name, domain, path, secure and host-only flag; a newer cookie replaces the one it matches.
package com.franmontiel.persistentcookiejar.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache {
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public static String key(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name()
                + (cookie.hostOnly() ? "|host" : "");
    }

    public synchronized void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) cookies.put(key(cookie), cookie);
    }

    /** Drops the cookies expired at now (ms) and returns them. */
    public synchronized List<Cookie> removeExpired(long now) {
        List<Cookie> expired = new ArrayList<>();
        for (Cookie cookie : cookies.values()) {
            if (cookie.expiresAt() < now) expired.add(cookie);
        }
        for (Cookie cookie : expired) cookies.remove(key(cookie));
        return expired;
    }

    public synchronized List<Cookie> all() {
        return new ArrayList<>(cookies.values());
    }
}
