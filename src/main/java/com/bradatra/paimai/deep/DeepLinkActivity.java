package com.bradatra.paimai.deep;

import android.app.Activity;
import android.os.Bundle;

import com.airbnb.deeplinkdispatch.DeepLinkHandler;

/**
 * Receives chuantongpaimai://com.bradatra.paimai links and dispatches each through the two
 * module loaders, then finishes. A link that matches no route opens nothing.
 */
@DeepLinkHandler({SampleModule.class, LibraryDeepLinkModule.class})
public class DeepLinkActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new DeepLinkDelegate(new SampleModuleLoader(), new LibraryDeepLinkModuleLoader())
                .dispatchFrom(this);
        finish();
    }
}
