package com.rennolix.library.util;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.LayoutInflaterCompat;
import android.support.v7.view.menu.ActionMenuItemView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import java.lang.reflect.Field;

/**
 * Activity 相关工具类
 */
public class ActivityUtil {

    /**
     * Toolbar 菜单文字设为白色。须在 setContentView 之前调用。
     */
    public static void setFragmentActivityMenuColor(FragmentActivity activity) {
        LayoutInflater inflater = activity.getLayoutInflater();
        try {
            // AppCompat 已设置过 Factory，清掉标记后再设置，系统会把两个 Factory 合并，先走这里的
            Field field = LayoutInflater.class.getDeclaredField("mFactorySet");
            field.setAccessible(true);
            field.setBoolean(inflater, false);
            LayoutInflaterCompat.setFactory2(inflater, new LayoutInflater.Factory2() {
                @Override
                public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                    return onCreateView(name, context, attrs);
                }

                @Override
                public View onCreateView(String name, Context context, AttributeSet attrs) {
                    if (!ActionMenuItemView.class.getName().equals(name)) {
                        return null;
                    }
                    ActionMenuItemView view = new ActionMenuItemView(context, attrs);
                    view.setTextColor(Color.WHITE);
                    return view;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
