/*
 * Renders a compact home-screen widget from a JSON snapshot stored in the "DATA" shared
 * preferences under "appData", rebuilding the view each time any broadcast reaches onReceive. The
 * snapshot either shows a sign-in panel or up to four clocking options laid out two per row, each
 * drawn as an enabled or a disabled variant. The helper methods turn an option into its label and
 * time text, and build the deep-link PendingIntents that the enabled slots, the disabled slots,
 * the sign-in button and the clock-in button open. The built views are merged into the existing
 * widgets with a partial update.
 */
package com.melvoro;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Objects;

public class ZenWidgetBase extends AppWidgetProvider {


    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    /**
     * Picks the disabled_text colour when disabled is true and black otherwise; disabled is
     * unboxed, so a null Boolean throws a NullPointerException.
     */
    public void setColor(Context context, RemoteViews views, int id, Boolean disabled){
        if (disabled){
            views.setTextColor(id,ContextCompat.getColor(context, R.color.disabled_text));
        }else {
            views.setTextColor(id,ContextCompat.getColor(context, R.color.black));
        }
    }
    /**
     * Editable options get the start or finish string as a prefix, and other options get a_out or
     * a_in as a suffix. A type equal to "out" picks start or a_out. Any other type, including null
     * (Objects.equals copes with null), picks finish or a_in.
     */
    public String getViewName(ClockingOption data,Context context){
        String name;
        if (data.editable){
            name = (Objects.equals(data.getType(),"out")?context.getString(R.string.start):context.getString(R.string.finish)) +data.getName();
        }else {
            name=data.getName()+ (Objects.equals(data.getType(),"out")?context.getString(R.string.a_out):context.getString(R.string.a_in));
        }
        return name;
    }

    /**
     * Shows the real time only when disabled is true and time is non-empty; every other case gives
     * "--:--". For example, ("08:15", true) returns "08:15", while ("08:15", false) and (null,
     * true) return "--:--".
     */
    public String getTime(String time,Boolean disabled){
        if(time == null || time.isEmpty() || !disabled){
            return "--:--";
        }else {
            return time;
        }
    }

    /**
     * Every PendingIntent here uses request code 0, but each carries a different data URI, so
     * Intent equality keeps them from replacing one another.
     */
    public PendingIntent createPendingIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        System.out.println("view all 1");
        intent.setData(Uri.parse("melvoro-widget-deeplink://&view-all"));
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        return pendingIntent;
    }

    /**
     * Builds the VIEW intent with data "remove" that onReceive puts on disabled slots in place of
     * an option link.
     */
    public PendingIntent preventOpenApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("remove"));
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,PendingIntent.FLAG_IMMUTABLE);

        return pendingIntent;
    }

    public PendingIntent createSignInPendingIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        System.out.println("view all 2");

        intent.setData(Uri.parse("melvoro-widget-deeplink://sign-in"));
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,PendingIntent.FLAG_IMMUTABLE);

        return pendingIntent;
    }

    public PendingIntent createPendingIntentById(Context context, String id, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        System.out.println("view all 3");
        intent.setData(Uri.parse("melvoro-widget-deeplink://&" + id + "&" + type));

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,PendingIntent.FLAG_IMMUTABLE);
        return pendingIntent;
    }

    /**
     * The superclass call runs first, so the framework's own callbacks see the intent before the
     * views are rebuilt. The rebuild happens for every action received, not only for updates.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
        SharedPreferences widgetData = context.getSharedPreferences("DATA", Context.MODE_PRIVATE);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.zen_widget_base);

        // The target widget ids come only from this extra on the incoming intent.
        int[] appWidgetIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);

        // When "appData" was never written, the fallback JSON holds only a "text" field, so
        // isLoggedIn keeps its default.
        String jsonString = widgetData.getString("appData","{\"text\":'no data'}");
        PendingIntent clockInPendingIntent = createPendingIntent(context);

        try {
            Gson gson = new GsonBuilder().create();

            JsonToObject response = gson.fromJson(jsonString, JsonToObject.class);
            // A null parse result skips all view setup, and the bare layout is still pushed below.
            if (response != null){

                // The two panels are switched as a pair, so only one of notLoggedIn and loggedIn
                // is ever visible.
                if (!response.isLoggedIn){
                    views.setViewVisibility(R.id.notLoggedIn,View.VISIBLE);
                    views.setViewVisibility(R.id.loggedIn,View.GONE);

                    views.setOnClickPendingIntent(R.id.signInBtn, createSignInPendingIntent(context));
                }else {

                    views.setViewVisibility(R.id.notLoggedIn,View.GONE);
                    views.setViewVisibility(R.id.loggedIn,View.VISIBLE);

                    views.setOnClickPendingIntent(R.id.clockInButtonSmall, clockInPendingIntent);
                    ClockingOption[] options = response.getClockingOptions();

                    // These arrays run in parallel and are indexed by slot i. Each slot has a
                    // normal and a "d" disabled variant, and slot i lives in row i/2.
                    int[] textIds = {R.id.name1, R.id.name2, R.id.name3, R.id.name4};
                    int[] textTime = {R.id.time1, R.id.time2, R.id.time3, R.id.time4};
                    int[] viewIds = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4};
                    int[] layoutRow = {R.id.firstRow, R.id.secondRow};

                    int[] disabledTextIds = {R.id.dname1, R.id.dname2, R.id.dname3, R.id.dname4};
                    int[] disabledTextTime = {R.id.dtime1, R.id.dtime2, R.id.dtime3, R.id.dtime4};
                    int[] disabledViewIds = {R.id.dbtn1, R.id.dbtn2, R.id.dbtn3, R.id.dbtn4};


                    // Only the first four options are shown. If options is null, reading its
                    // length throws and the catch skips the update.
                    for (int i = 0; i < 4; i++) {

                        // Rows are made visible from any filled slot. With three options, slots 0
                        // to 2 show rows 0 and 1, and the empty slot 3 is odd, so row 1 stays
                        // visible.
                        if (i < options.length) {
                            views.setViewVisibility(layoutRow[i/2], View.VISIBLE);

                            // Both variants get the same text, so swapping visibility later needs
                            // no new text.
                            views.setTextViewText(textIds[i], getViewName(options[i],context));
                            views.setTextViewText(textTime[i], getTime(options[i].getTime(),options[i].getDisabled()));
                            views.setTextViewText(disabledTextIds[i], getViewName(options[i],context));
                            views.setTextViewText(disabledTextTime[i], getTime(options[i].getTime(),options[i].getDisabled()));

                            // The enabled variant is shown, and both variants get the button_basic
                            // background and the option's deep link, so whichever one ends up
                            // visible responds the same way.
                            if (!options[i].getDisabled()){
                                views.setViewVisibility(viewIds[i], View.VISIBLE);
                                views.setViewVisibility(disabledViewIds[i], View.GONE);
                                views.setInt(disabledViewIds[i], "setBackgroundResource", R.drawable.button_basic );

                                views.setOnClickPendingIntent(disabledTextIds[i], createPendingIntentById(context, options[i].id, options[i].type));
                                views.setOnClickPendingIntent(disabledTextTime[i], createPendingIntentById(context, options[i].id, options[i].type));

                                views.setInt(viewIds[i], "setBackgroundResource", R.drawable.button_basic );

                                views.setOnClickPendingIntent(textIds[i], createPendingIntentById(context, options[i].id, options[i].type));
                                views.setOnClickPendingIntent(textTime[i], createPendingIntentById(context, options[i].id, options[i].type));
                            }else {
                                // The disabled variant is shown with the button_disabled
                                // background, and every text in the slot opens the "remove" intent
                                // instead of an option link.
                                views.setViewVisibility(viewIds[i], View.GONE);
                                views.setViewVisibility(disabledViewIds[i], View.VISIBLE);
                                views.setInt(disabledViewIds[i], "setBackgroundResource", R.drawable.button_disabled );

                                views.setOnClickPendingIntent(disabledTextIds[i], preventOpenApp(context));
                                views.setOnClickPendingIntent(disabledTextTime[i], preventOpenApp(context));

                                views.setInt(viewIds[i], "setBackgroundResource", R.drawable.button_disabled );

                                views.setOnClickPendingIntent(textIds[i], preventOpenApp(context));
                                views.setOnClickPendingIntent(textTime[i], preventOpenApp(context));
                            }
                        } else {
                            // An empty slot shows neither variant. Its row is hidden only from the
                            // row's first slot, as then the row holds no option.
                            views.setViewVisibility(viewIds[i], View.GONE);
                            views.setViewVisibility(disabledViewIds[i], View.GONE);
                            if (i % 2 == 0){
                                views.setViewVisibility(layoutRow[i/2], View.GONE);
                            }
                        }
                    }
                }
            }
            // The partial update merges these actions into each widget's current views rather than
            // replacing them, so settings not repeated here persist.
            widgetManager.partiallyUpdateAppWidget(appWidgetIds, views);

        }catch (Exception e){
            // Parse failures and runtime errors are only printed, and the widgets keep their
            // previous look.
            e.printStackTrace();
        }
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }
}
