package com.melvoro.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * Stand-in for the device's broadcast delivery: an intent that names a component reaches that
 * receiver alone, as on a device, where Robolectric would also hand it to every other registered
 * receiver whose filter matches the action. Delivery waits for the main looper, as Robolectric's.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME)
public class ExplicitBroadcastContextImpl extends ShadowContextImpl {

    @Implementation
    @Override
    protected void sendBroadcast(Intent intent) {
        ComponentName target = intent.getComponent();
        if (target == null) {
            super.sendBroadcast(intent);
            return;
        }
        Handler mainThread = new Handler(Looper.getMainLooper());
        for (ShadowApplication.Wrapper receiver :
                shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (receiver.broadcastReceiver.getClass().getName().equals(target.getClassName())) {
                mainThread.post(() -> receiver.broadcastReceiver.onReceive(receiver.context, intent));
            }
        }
    }
}
