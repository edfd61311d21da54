package com.bradatra.paimai;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Test
    public void appAndLaunchScreenStart() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ImageView image = activity.findViewById(R.id.img_launch);
        assertNotNull(image);
    }
}
