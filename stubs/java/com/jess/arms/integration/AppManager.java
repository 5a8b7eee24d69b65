// Replaces MVPArms (com.jess.arms) AppManager: knows the app's activities and the one in front.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class AppManager implements Application.ActivityLifecycleCallbacks {
    private static final AppManager INSTANCE = new AppManager();

    private final List<Activity> mActivities = new ArrayList<>();
    private Application mApplication;
    private Activity mCurrentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    /** Called once by the application: from then on every activity is tracked. */
    public AppManager init(Application application) {
        if (mApplication != application) {
            mApplication = application;
            application.registerActivityLifecycleCallbacks(this);
        }
        return this;
    }

    public Application getApplication() {
        return mApplication;
    }

    /** The resumed activity, else the newest one still alive, else null. */
    public synchronized Activity getTopActivity() {
        if (mCurrentActivity != null) {
            return mCurrentActivity;
        }
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    /** Starts from the top activity; without one, from the application in a new task. */
    public void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top != null) {
            top.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        }
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        mCurrentActivity = activity;
    }

    @Override
    public synchronized void onActivityPaused(Activity activity) {
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }
}
