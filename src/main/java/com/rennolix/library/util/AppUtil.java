/*
 * Finds the Activity behind a View by unwrapping its context one ContextWrapper layer at a time.
 */
package com.rennolix.library.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/**
 * App 相关工具类
 */
public class AppUtil {

    /**
     * 沿 ContextWrapper 找到 View 所在的 Activity，找不到返回 null
     */
    public static Activity getActivityFromView(View view) {
        Context context = view.getContext();
        // The loop ends with null when it reaches a base context that is not a ContextWrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
