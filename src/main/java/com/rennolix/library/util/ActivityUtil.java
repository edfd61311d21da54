/*
 * Overlays the ToolbarMenuText style on the activity theme; force true makes its values replace
 * any already set.
 */
package com.rennolix.library.util;

import android.support.v4.app.FragmentActivity;

import com.rennolix.library.R;

/**
 * Activity 相关工具类
 */
public class ActivityUtil {

    /**
     * Toolbar 菜单文字颜色。须在 setContentView 之前调用。
     */
    public static void setFragmentActivityMenuColor(FragmentActivity activity) {
        activity.getTheme().applyStyle(R.style.ToolbarMenuText, true);
    }
}
