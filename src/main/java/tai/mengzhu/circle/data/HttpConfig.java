/*
 * Sets up networking at startup. It builds an OkHttpClient with a cookie jar kept in RxHttpCookie
 * under the external cache directory and 10-second connect, read and write timeouts, and hands it
 * to p.m. It then calls p.p(true, true) and sets up a cache in RxHttpCache.
 */
package tai.mengzhu.circle.data;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import l.e_2;
import l.f.i.p;

import okhttp3.OkHttpClient;

public class HttpConfig {

    public static void init(Application application) {
        File cookieDirectory = new File(application.getExternalCacheDir(), "RxHttpCookie");
        OkHttpClient okClient = new OkHttpClient.Builder()
                .cookieJar(new l.f.e.a(cookieDirectory))
                .connectTimeout(10, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(10, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(10, TimeUnit.SECONDS)//设置写入超时时间
                .build();
        p.m(okClient);
        p.p(true, true);
        File dir = new File(application.getExternalCacheDir(), "RxHttpCache");//缓存在应用程序目录的 RxHttpCache目录下
        // 100 * 1000 is 100000, passed together with the REQUEST_NETWORK_FAILED_READ_CACHE mode.
        e_2.h(dir, 100 * 1000, l.f.b.b.REQUEST_NETWORK_FAILED_READ_CACHE);
        e_2.j("time");
    }
}
