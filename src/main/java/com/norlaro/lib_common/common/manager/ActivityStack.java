/*
 * Process-wide registry of activities used to finish screens, exit the app or log out. Activities
 * are held through weak references, so an entry does not keep a destroyed activity in memory.
 * Entries whose referent was collected are pruned lazily by the finishing and lookup methods. The
 * stack is created on the first push, so methods that read it directly need at least one push
 * first.
 */
package com.norlaro.lib_common.common.manager;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.intent.AppRouter;
import com.norlaro.lib_common.common.service.BleNotifyService;
import com.norlaro.norlaRoBluetooth.BleManager;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Objects;
import java.util.Stack;

public class ActivityStack {
    private Stack<WeakReference<Activity>> activityStack;

    private ActivityStack() {
    }

    /**
     * Holder idiom: the JVM creates INSTANCE on the first getInstance call, and class
     * initialization is thread-safe, so no locking is needed.
     */
    private static class InstanceHolder {
        private final static ActivityStack INSTANCE = new ActivityStack();
    }

    public static ActivityStack getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 入栈操作
     */
    public void push(Activity ac) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        // Pushing the same activity twice adds two entries; finishActivity later removes every
        // matching entry.
        activityStack.add(new WeakReference<>(ac));
    }

    /**
     * 退出应用
     */
    public void exitApp() {
        try {
            finishAllActivities();
            // Status 0 follows a normal finish; if finishing throws, the process still ends, with
            // status -1.
            Runtime.getRuntime().exit(0);
        } catch (Exception e) {
            Runtime.getRuntime().exit(-1);
        }
    }

    /**
     * 关闭当前activity
     */
    public void finishCurrentActivity() {
        // Needs a prior push: a null stack throws NullPointerException and an empty one throws
        // NoSuchElementException. If the top referent was collected, get returns null and
        // finishActivity does nothing.
        WeakReference<Activity> activityWeakReference = activityStack.lastElement();
        Activity activity = activityWeakReference.get();
        finishActivity(activity);
    }

    /**
     * 关闭指定activity
     *
     * @param activity act
     */
    public void finishActivity(Activity activity) {
        if (activity != null && activityStack != null) {
            // Removing through the iterator lets entries be dropped mid-walk without
            // ConcurrentModificationException; dead entries are pruned in the same pass.
            for (final Iterator<WeakReference<Activity>> iterator = activityStack.iterator(); iterator.hasNext(); ) {
                final Activity ac = iterator.next().get();
                if (ac == null) {
                    iterator.remove();
                    continue;
                }
                if (ac == activity) {
                    iterator.remove();
                }
            }
            // finish runs even when the activity was never in the stack, as long as the stack
            // exists.
            activity.finish();
        }
    }

    /**
     * 关闭指定的acitivity类型
     *
     * @param cls class
     */
    public void finishActivitiesOfClass(Class<?> cls) {
        if (activityStack == null) {
            return;
        }
        for (final Iterator<WeakReference<Activity>> iterator = activityStack.iterator(); iterator.hasNext(); ) {
            final Activity activity = iterator.next().get();
            if (activity == null) {
                iterator.remove();
                continue;
            }
            // Exact class equality is used, so subclasses of cls are not finished.
            if (activity.getClass().equals(cls)) {
                iterator.remove();
                activity.finish();
            }
        }
    }

    /**
     * 关闭所有activity
     */
    public void finishAllActivities() {
        if (activityStack != null) {
            // Every live activity is finished first, then all entries, dead ones included, are
            // cleared in one step.
            for (WeakReference<Activity> weakReference : activityStack) {
                final Activity activity = weakReference.get();
                if (activity != null) {
                    activity.finish();
                }
            }
            activityStack.clear();
        }
    }

    /**
     * 退出登录
     */
    public void logout() {
        // Runs first, while the stack holds only the existing screens, so the login screen opened
        // next is not finished by this pass.
        ActivityStack.getInstance().finishAllActivities();

        AppRouter.INSTANCE.navigateToLogin();
        BleManager.getInstance().disconnectAllDevice();
        Intent stopService = new Intent(BaseApplication.getInstance(), BleNotifyService.class);
        BaseApplication.getInstance().stopService(stopService);

        // Session flags are reset last, after the screens, Bluetooth connections and notify
        // service are torn down.
        SPUtils.getInstance().put("ISLOGIN", false);
        SPUtils.getInstance().put("TOKEN", "");

    }

    /**
     * 获取当前在栈顶的activity
     *
     * @return 当前的activity
     */
    public Activity getTopActivity() {
        removeDeadActivities(); // 清除已死亡的 Activity 弱引用
        // Throws NullPointerException with this message if nothing was ever pushed; an empty stack
        // returns null instead.
        Objects.requireNonNull(activityStack, "Activity stack is Null");
        return activityStack.isEmpty() ? null : (activityStack.lastElement()).get();
    }

    /**
     * Does nothing before the first push; afterwards it keeps only entries whose activity is still
     * reachable.
     */
    private void removeDeadActivities() {
        if (activityStack != null) {
            for (Iterator<WeakReference<Activity>> iterator = activityStack.iterator(); iterator.hasNext(); ) {
                WeakReference<Activity> weakReference = iterator.next();
                Activity activity = weakReference.get();
                if (activity == null) {
                    iterator.remove(); // 移除已死亡的 Activity 弱引用
                }
            }
        }
    }

}
