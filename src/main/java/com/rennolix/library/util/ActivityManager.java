/*
 * Keeps a process-wide stack of activities, pushed by callers, so code can find the top one, check
 * whether a class is running, and finish one activity, a class of them, or all of them. The stack
 * is the only state and lives in a singleton created on first use. Activities leave it only
 * through these methods, so callers must remove or finish what they push.
 */
package com.rennolix.library.util;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

public class ActivityManager {

    private Stack<Activity> mStacks;
    private static ActivityManager mInstance;

    private ActivityManager() {
        mStacks = new Stack<Activity>();
    }

    public static ActivityManager getInstance() {
        if (mInstance == null) {
            mInstance = new ActivityManager();
        }
        return mInstance;
    }

    /**
     * 压栈
     *
     * @param act
     */
    public void push(Activity act) {
        if (act != null) {
            mStacks.add(act);
        }
    }

    /**
     * 出栈
     *
     * @param act
     */
    public void pop(Activity act) {
        // Nothing happens, not even finish, when the stack is empty; otherwise act is finished
        // even if it was never pushed.
        if (mStacks.size() > 0) {
            mStacks.remove(act);
            act.finish();
        }
    }

    public void remove(Activity act) {
        if (mStacks.size() > 0) {
            mStacks.remove(act);
        }
    }

    public Activity getLastActivity() {
        return (mStacks == null) ? null : mStacks.lastElement();
    }

    /**
     * 从堆栈里移除对应Activity的实例
     *
     * @param activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            mStacks.remove(activity);
            activity.finish();
        }
    }

    /**
     * 通过类名 结束Activity
     *
     * @param cls
     */
    public void finishActivity(Class<?> cls) {
        // 遍历副本，结束时会从栈中移除
        for (Activity activity : new ArrayList<Activity>(mStacks)) {
            // Matches the exact runtime class only, so subclasses of cls are left running.
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 移除所有的Activity
     */
    public void finishAllActivity() {
        try {
            // Finishes from bottom to top in push order, then empties the stack in one step.
            for (int i = 0; i < mStacks.size(); i++) {
                if (mStacks.get(i) != null) {
                    mStacks.get(i).finish();
                }
            }
            mStacks.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 应用退出
     * 1. 移除所有activity
     * 2. 结束进程
     */
    public void appExit() {
        try {
            finishAllActivity();
            System.exit(0);
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断activity是否存在
     *
     * @param cls
     * @return
     */
    public boolean isExitAcivity(Class cls) {
        if (mStacks != null) {
            for (Activity activity : mStacks) {
                // Compares class names, so two classes with the same name from different loaders
                // count as equal.
                if (activity.getClass().getName().equals(cls.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断activity是否全部结束
     *
     * @return
     */
    public boolean isAllFinished() {
        return (mStacks == null) || (mStacks.size() == 0);
    }

    /**
     * 设置为只结束当前activity
     *
     * @param context
     */
    public void finishActivity(Context context) {
        // Contexts that are not activities, such as an application context, are ignored.
        if (context instanceof Activity) {
            finishActivity((Activity) context);
        }
    }

    public int size() {
        if (mStacks == null)
            return 0;
        return mStacks.size();
    }

    /**
     * 获取栈顶Activity
     *
     * @return
     */
    public Activity topActivity() {
        if (mStacks == null || mStacks.size() == 0) {
            return null;
        }
        // The last pushed activity is the top; an empty stack gives null instead of throwing.
        return mStacks.get(mStacks.size() - 1);
    }

}
