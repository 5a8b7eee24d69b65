/*
 * Meizu push receiver that adds nothing to the inherited behavior.
 */
package com.ixletor.app.umeng;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MeizuTestReceiver extends MeizuPushReceiver {
}
