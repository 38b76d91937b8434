package com.melvoro;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.react.bridge.ReactApplicationContext;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The start. It plays the host's part and no more: as the launcher it places one small and one
 * large widget; as React Native it gives a current activity and creates SharedStorage through its
 * ReactPackage; as the app's JavaScript it calls set(...) with the JSON of the file named by
 * -Dexample. Then it prints what each widget shows and where a tap on it leads.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    static final int[] SLOTS = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4,
            R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8};
    static final int[] DISABLED_SLOTS = {R.id.dbtn1, R.id.dbtn2, R.id.dbtn3, R.id.dbtn4,
            R.id.dbtn5, R.id.dbtn6, R.id.dbtn7, R.id.dbtn8};

    @Test
    public void run() throws Exception {
        ShadowAppWidgetManager launcher = launcher();
        int small = launcher.createWidget(ZenWidgetBase.class, R.layout.zen_widget_base);
        int large = launcher.createWidget(ZenWidgetClockin.class, R.layout.zen_widget_clockin);

        String json = new String(Files.readAllBytes(Paths.get(System.getProperty("example"))), UTF_8);
        sharedStorage(Robolectric.buildActivity(Activity.class).setup().get()).set(json);
        shadowOf(Looper.getMainLooper()).idle();

        print("Small widget", launcher.getViewFor(small), R.id.clockInButtonSmall);
        print("Large widget", launcher.getViewFor(large), R.id.btn9);
    }

    static ShadowAppWidgetManager launcher() {
        return shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
    }

    /** SharedStorage as React Native creates it, with the given current activity (or none). */
    static SharedStorage sharedStorage(Activity currentActivity) {
        ReactApplicationContext reactContext =
                new ReactApplicationContext(RuntimeEnvironment.getApplication());
        if (currentActivity != null) {
            reactContext.onHostResume(currentActivity);
        }
        return (SharedStorage) new SharedStoragePackage().createNativeModules(reactContext).get(0);
    }

    /** Taps the view and returns the link that the tap opens. */
    static String link(View view) {
        view.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return started == null ? null : String.valueOf(started.getData());
    }

    /** Whether the view and every parent up to the widget's root are visible. */
    static boolean shown(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    private static void print(String title, View widget, int viewAllId) {
        if (shown(widget.findViewById(R.id.notLoggedIn))) {
            System.out.println(title + ": signed out");
            System.out.println("  [Sign in] -> " + link(widget.findViewById(R.id.signInBtn)));
            return;
        }
        System.out.println(title + ": signed in");
        for (int i = 0; i < SLOTS.length; i++) {
            for (int slotId : new int[] {SLOTS[i], DISABLED_SLOTS[i]}) {
                ViewGroup slot = widget.findViewById(slotId);
                if (slot != null && shown(slot)) {
                    TextView name = (TextView) slot.getChildAt(0);
                    TextView time = (TextView) slot.getChildAt(1);
                    System.out.println("  " + name.getText() + " | " + time.getText()
                            + (slotId == SLOTS[i] ? "" : " (disabled)") + " -> " + link(name));
                }
            }
        }
        System.out.println("  [All clocking actions] -> " + link(widget.findViewById(viewAllId)));
    }
}
