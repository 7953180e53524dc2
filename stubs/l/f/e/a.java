/*
 * Keeps each host's cookies as text lines in one file per host under a folder; saved cookies are
 * merged by name plus path, and expired or unparsable lines are dropped on read.
 */
package l.f.e;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/** Stand-in for RxHttp's cookie store (not served): keeps each host's cookies in a file of its folder. */
public class a implements CookieJar {
    private final File dir;

    public a(File dir) {
        this.dir = dir;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        Map<String, Cookie> kept = new LinkedHashMap<>();
        for (Cookie cookie : read(url)) kept.put(cookie.name() + cookie.path(), cookie);
        for (Cookie cookie : cookies) kept.put(cookie.name() + cookie.path(), cookie);
        List<String> lines = new ArrayList<>();
        for (Cookie cookie : kept.values()) lines.add(cookie.toString());
        try {
            dir.mkdirs();
            Files.write(new File(dir, url.host()).toPath(), lines);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (Cookie cookie : read(url)) {
            if (cookie.matches(url)) cookies.add(cookie);
        }
        return cookies;
    }

    private List<Cookie> read(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        File file = new File(dir, url.host());
        if (!file.exists()) return cookies;
        try {
            for (String line : Files.readAllLines(file.toPath())) {
                Cookie cookie = Cookie.parse(url, line);
                if (cookie != null && cookie.expiresAt() > System.currentTimeMillis()) cookies.add(cookie);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return cookies;
    }
}
