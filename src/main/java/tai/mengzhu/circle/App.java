/*
 * Stores the application object in a static field for later context lookups, and starts the HTTP
 * configuration when the process is created.
 */
package tai.mengzhu.circle;

import android.app.Application;
import android.content.Context;

import tai.mengzhu.circle.data.HttpConfig;

public class App extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        HttpConfig.init(this);
    }
}
