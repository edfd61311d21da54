// Stand-in for LitePal's LitePalApplication (org.litepal, not served): an Application that initializes LitePal.
package org.litepal;

import android.app.Application;

public class LitePalApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
    }
}
