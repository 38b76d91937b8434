/*
 * Drives SharedStorage.set the way the app's JavaScript does, then reads back what the launcher
 * would display for one small and one large widget placed before each test. Each test builds JSON
 * with option and signedIn, passes it through set, and inspects the views held by the launcher
 * through shown, text, background and link. set has to idle the main looper after storing, because
 * the widget broadcasts are posted there and nothing redraws until they run. The later tests check
 * the rules these results rest on: stored preferences, merge and parsing, name wording, colours
 * and slot filling.
 */
package com.melvoro;

import static com.melvoro.Example.link;
import static com.melvoro.Example.shown;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** Each job through the app's own classes as the program joins them, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * The link every "All clocking actions" button opens, on the small and the large widget alike.
     */
    private static final String VIEW_ALL = "melvoro-widget-deeplink://&view-all";
    /**
     * An enabled, editable "out" option with an empty time, which the widgets show as "Start
     * Shift" with "--:--" and link as "&7&out".
     */
    private static final String SHIFT = option("7", "Shift", "out", false, "", true);
    /**
     * A disabled, non-editable "in" option, which the widgets show as "Break in" with its own time
     * "09:15" and which links to "remove".
     */
    private static final String BREAK = option("8", "Break", "in", true, "09:15", false);

    private final Context context = RuntimeEnvironment.getApplication();
    private ShadowAppWidgetManager launcher;
    private int small;
    private int large;

    @Before
    public void placeWidgets() {
        launcher = Example.launcher();
        small = launcher.createWidget(ZenWidgetBase.class, R.layout.zen_widget_base);
        large = launcher.createWidget(ZenWidgetClockin.class, R.layout.zen_widget_clockin);
    }

    /**
     * Builds one clocking option's JSON, e.g. option("7","Shift","out",false,"",true) gives
     * {"id":"7","name":"Shift","type":"out","isDisabled":false,"time":"","editable":true}.
     */
    private static String option(String id, String name, String type, boolean disabled, String time, boolean editable) {
        // A null type or time is formatted as the bare word null, so the parser sees a JSON null
        // rather than the string "null".
        return String.format("{\"id\":\"%s\",\"name\":\"%s\",\"type\":%s,\"isDisabled\":%b,\"time\":%s,\"editable\":%b}",
                id, name, type == null ? null : '"' + type + '"', disabled, time == null ? null : '"' + time + '"', editable);
    }

    /**
     * With no options the array is empty, giving a signed-in user with nothing to clock.
     */
    private static String signedIn(String... options) {
        return "{\"isLoggedIn\":true,\"clockingOptions\":[" + String.join(",", options) + "]}";
    }

    /** As the app's JavaScript: SharedStorage.set with a current activity, then the broadcasts run. */
    private void set(String json) throws Exception {
        // A fresh SharedStorage is made per call, and the activity counts as current; without one
        // nothing is redrawn, as setWithoutCurrentActivityStoresButSendsNothing shows.
        Example.sharedStorage(Robolectric.buildActivity(Activity.class).setup().get()).set(json);
        // Runs the broadcasts that set posted to the main looper; skip this and every view still
        // shows the previous state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View small() {
        return launcher.getViewFor(small);
    }

    private View large() {
        return launcher.getViewFor(large);
    }

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    private static int background(View widget, int id) {
        // Compares by the drawable's source resource id, so callers check against R.drawable
        // values rather than colours.
        return shadowOf(widget.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /**
     * Signing in first proves that signing out replaces a signed-in layout, not merely leaves the
     * initial one.
     */
    @Test
    public void bothWidgetsSignedOutOfferSignIn() throws Exception {
        set(signedIn(SHIFT));
        set("{\"isLoggedIn\":false,\"clockingOptions\":[]}");
        for (View widget : new View[] {small(), large()}) {
            assertTrue(shown(widget.findViewById(R.id.notLoggedIn)));
            assertFalse(shown(widget.findViewById(R.id.loggedIn)));
            assertEquals("melvoro-widget-deeplink://sign-in", link(widget.findViewById(R.id.signInBtn)));
        }
    }

    @Test
    public void smallWidgetSignedInShowsEnabledAndDisabledOptions() throws Exception {
        set(signedIn(SHIFT, BREAK));
        View widget = small();
        assertFalse(shown(widget.findViewById(R.id.notLoggedIn)));
        assertEquals("Start Shift", text(widget, R.id.name1));
        assertEquals("--:--", text(widget, R.id.time1));
        assertTrue(shown(widget.findViewById(R.id.btn1)));
        assertFalse(shown(widget.findViewById(R.id.dbtn1)));
        // The hidden variant of a slot is still styled, so each slot's pair carries both
        // backgrounds whichever one is visible.
        assertEquals(R.drawable.button_basic, background(widget, R.id.dbtn1));
        assertEquals("melvoro-widget-deeplink://&7&out", link(widget.findViewById(R.id.name1)));
        assertEquals("melvoro-widget-deeplink://&7&out", link(widget.findViewById(R.id.time1)));

        assertEquals("Break in", text(widget, R.id.dname2));
        assertEquals("09:15", text(widget, R.id.dtime2));
        assertTrue(shown(widget.findViewById(R.id.dbtn2)));
        assertFalse(shown(widget.findViewById(R.id.btn2)));
        assertEquals(R.drawable.button_disabled, background(widget, R.id.btn2));
        // The disabled variant's tap opens an intent whose data is the plain string "remove", not
        // a deeplink.
        assertEquals("remove", link(widget.findViewById(R.id.dname2)));
        assertEquals("remove", link(widget.findViewById(R.id.dtime2)));

        // Two options fit the first row, so the second row stays hidden.
        assertFalse(shown(widget.findViewById(R.id.secondRow)));
        assertEquals(VIEW_ALL, link(widget.findViewById(R.id.clockInButtonSmall)));
    }

    /**
     * The large widget uses textN ids for names. With exactly two options it shows the
     * special-case rows instead of row2, and with one it hides them again.
     */
    @Test
    public void largeWidgetSignedInShowsOptionsAndSpecialCaseRowsForTwo() throws Exception {
        set(signedIn(SHIFT, BREAK));
        View widget = large();
        assertEquals("Start Shift", text(widget, R.id.text1));
        assertEquals("melvoro-widget-deeplink://&7&out", link(widget.findViewById(R.id.text1)));
        assertEquals("Break in", text(widget, R.id.dtext2));
        assertTrue(shown(widget.findViewById(R.id.dbtn2)));
        assertEquals("remove", link(widget.findViewById(R.id.dtime2)));
        assertTrue(shown(widget.findViewById(R.id.specialCaseRow1)));
        assertTrue(shown(widget.findViewById(R.id.specialCaseRow2)));
        assertFalse(shown(widget.findViewById(R.id.row2)));
        assertEquals(VIEW_ALL, link(widget.findViewById(R.id.btn9)));

        set(signedIn(SHIFT));
        assertFalse(shown(large().findViewById(R.id.specialCaseRow1)));
        assertFalse(shown(large().findViewById(R.id.specialCaseRow2)));
    }

    @Test
    public void setStoresDataAndEachWidgetRedrawsWithItsOwnLayout() throws Exception {
        String json = signedIn(SHIFT);
        set(json);
        // set keeps the raw JSON unchanged under "appData" in the private "DATA" preferences.
        assertEquals(json, context.getSharedPreferences("DATA", Context.MODE_PRIVATE).getString("appData", null));
        assertTrue(shown(small().findViewById(R.id.clockInButtonSmall)));
        assertTrue(shown(large().findViewById(R.id.btn9)));
    }

    /**
     * Storing does not depend on a current activity, but the redraw does: the widgets keep the
     * signed-out layout they had when placed.
     */
    @Test
    public void setWithoutCurrentActivityStoresButSendsNothing() throws Exception {
        String json = signedIn(SHIFT);
        Example.sharedStorage(null).set(json);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(json, context.getSharedPreferences("DATA", Context.MODE_PRIVATE).getString("appData", null));
        assertTrue(shown(small().findViewById(R.id.notLoggedIn)));
        assertTrue(shown(large().findViewById(R.id.notLoggedIn)));
    }

    @Test
    public void mergeJoinsInOrderAndGetJsonToObjectParses() throws Exception {
        SharedStorage storage = Example.sharedStorage(null);
        // merge concatenates its arrays in argument order, and a null among them throws a
        // NullPointerException.
        assertArrayEquals(new int[] {1, 2, 3, 4}, storage.merge(new int[] {1}, new int[] {2, 3}, new int[] {4}));
        assertThrows(NullPointerException.class, () -> storage.merge(new int[] {1}, null));

        JsonToObject data = storage.getJsonToObject(signedIn(SHIFT, BREAK));
        assertTrue(data.isLoggedIn);
        assertEquals(2, data.clockingOptions.length);
        assertEquals("09:15", data.clockingOptions[1].time);
        assertTrue(data.clockingOptions[1].isDisabled);
    }

    @Test
    public void nothingStoredOrMalformedJsonSkipsTheUpdate() throws Exception {
        // Placing the widgets with nothing stored already ran both providers: the layouts stay.
        assertTrue(shown(small().findViewById(R.id.notLoggedIn)));
        assertTrue(shown(large().findViewById(R.id.notLoggedIn)));

        set(signedIn(SHIFT));
        set("{\"isLoggedIn\":true,\"clockingOptions\":[{");
        for (View widget : new View[] {small(), large()}) {
            assertTrue(shown(widget.findViewById(R.id.loggedIn)));
            assertTrue(shown(widget.findViewById(R.id.btn1)));
        }
        assertEquals("Start Shift", text(small(), R.id.name1));
        assertEquals("Start Shift", text(large(), R.id.text1));
    }

    /**
     * Editable options read "Start"/"Finish" plus the name for out/in, while others read the name
     * plus the type, with a null type shown as "in". Times show "--:--" unless the option is not
     * editable and has a non-empty time, so only D keeps "09:15".
     */
    @Test
    public void nameWordingAndTimeRule() throws Exception {
        set(signedIn(option("1", "A", "out", false, "08:00", true), option("2", "B", "in", true, "", true),
                option("3", "C", "out", true, null, false), option("4", "D", null, true, "09:15", false)));
        String[] names = {"Start A", "Finish B", "C out", "D in"};
        String[] times = {"--:--", "--:--", "--:--", "09:15"};
        int[][] smallIds = {{R.id.name1, R.id.time1}, {R.id.dname2, R.id.dtime2}, {R.id.dname3, R.id.dtime3}, {R.id.dname4, R.id.dtime4}};
        int[][] largeIds = {{R.id.text1, R.id.time1}, {R.id.dtext2, R.id.dtime2}, {R.id.dtext3, R.id.dtime3}, {R.id.dtext4, R.id.dtime4}};
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], text(small(), smallIds[i][0]));
            assertEquals(times[i], text(small(), smallIds[i][1]));
            assertEquals(names[i], text(large(), largeIds[i][0]));
            assertEquals(times[i], text(large(), largeIds[i][1]));
        }
    }

    @Test
    public void setColorColoursDisabledAndEnabledText() {
        for (boolean disabled : new boolean[] {true, false}) {
            // Inflates the small layout locally, so the colour is checked without a launcher or
            // broadcast.
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.zen_widget_base);
            new ZenWidgetBase().setColor(context, views, R.id.name1, disabled);
            TextView name = views.apply(context, null).findViewById(R.id.name1);
            // Expects R.color.disabled_text for disabled text and R.color.black otherwise.
            int expected = context.getColor(disabled ? R.color.disabled_text : R.color.black);
            assertEquals(expected, name.getCurrentTextColor());
        }
    }

    @Test
    public void everyOptionUpToTheLastSlotShowsAndEmptySlotsShowNeitherVariant() throws Exception {
        // Neither option is editable, so names read "On out" and "Off in".
        String enabled = option("1", "On", "out", false, "", false);
        String disabled = option("2", "Off", "in", true, "", false);
        set(signedIn(enabled, disabled, enabled, enabled, enabled));
        assertEquals("On out", text(small(), R.id.name4));
        assertTrue(shown(small().findViewById(R.id.btn4)));
        // Five options fill large slots one to five and leave slot six blank in both its enabled
        // and disabled variant. Row3 is therefore shown and row4 hidden, and the special-case rows
        // appear only for exactly two options.
        assertTrue(shown(large().findViewById(R.id.btn5)));
        assertFalse(shown(large().findViewById(R.id.btn6)));
        assertFalse(shown(large().findViewById(R.id.dbtn6)));
        assertTrue(shown(large().findViewById(R.id.row3)));
        assertFalse(shown(large().findViewById(R.id.row4)));
        assertFalse(shown(large().findViewById(R.id.specialCaseRow1)));

        set(signedIn(enabled, enabled, enabled));
        assertTrue(shown(small().findViewById(R.id.btn3)));
        // Three options leave the small widget's fourth slot with neither variant visible.
        assertFalse(shown(small().findViewById(R.id.btn4)));
        assertFalse(shown(small().findViewById(R.id.dbtn4)));

        // The small widget's partial update keeps what it does not set: a shorter list follows.
        set(signedIn(enabled, disabled, enabled));
        set(signedIn(enabled));
        // After three options and then one, slot two and the second row are hidden again, so the
        // small provider must hide unused slots explicitly rather than rely on a fresh layout.
        assertTrue(shown(small().findViewById(R.id.btn1)));
        assertFalse(shown(small().findViewById(R.id.btn2)));
        assertFalse(shown(small().findViewById(R.id.dbtn2)));
        assertFalse(shown(small().findViewById(R.id.secondRow)));

        // Nine options exceed the eight slots: slot eight and row4 show, and the ninth option has
        // nowhere to go.
        String[] nine = new String[9];
        Arrays.fill(nine, enabled);
        set(signedIn(nine));
        assertTrue(shown(large().findViewById(R.id.btn8)));
        assertTrue(shown(large().findViewById(R.id.row4)));
    }
}
