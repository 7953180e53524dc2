package l;

import java.io.File;

/** Stand-in for RxHttp's RxHttpPlugins (not served): keeps the cache settings and the keys left out of cache keys. */
public class e_2 {
    public static File cacheDir;
    public static long cacheMaxSize;
    public static l.f.b.b cacheMode;
    public static String[] excludeCacheKeys = {};

    public static void h(File dir, long maxSize, l.f.b.b mode) {
        cacheDir = dir;
        cacheMaxSize = maxSize;
        cacheMode = mode;
    }

    public static void j(String... keys) {
        excludeCacheKeys = keys;
    }
}
