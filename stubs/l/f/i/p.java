package l.f.i;

import okhttp3.OkHttpClient;

/** Stand-in for RxHttp's RxHttp (not served): keeps the client and debug flags it is given. */
public class p {
    public static OkHttpClient client;
    public static boolean debug;
    public static boolean segmentPrint;

    public static void m(OkHttpClient okClient) {
        client = okClient;
    }

    public static void p(boolean debugOn, boolean segmentPrintOn) {
        debug = debugOn;
        segmentPrint = segmentPrintOn;
    }
}
