// Replaces MVPArms (com.jess.arms) ConfigModule: the app's configuration of the framework.
package com.jess.arms.integration;

import android.content.Context;

import com.jess.arms.di.module.GlobalConfigModule;

/**
 * Implemented by the app and named in its manifest, inside {@code <application>}:
 * {@code <meta-data android:name="<the implementing class>" android:value="ConfigModule"/>}.
 * BaseApplication creates each one (public no-argument constructor) and calls applyOptions once,
 * in its onCreate.
 */
public interface ConfigModule {

    void applyOptions(Context context, GlobalConfigModule.Builder builder);
}
