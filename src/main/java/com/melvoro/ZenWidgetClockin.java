/*
 * Draws a larger home-screen widget from the same "appData" JSON in the "DATA" shared preferences,
 * with up to eight clocking options in four rows of two. onReceive calls updateWidget on every
 * broadcast before handing the intent to the superclass. updateWidget parses the snapshot, chooses
 * between the sign-in and logged-in panels, and fills each slot through getViewName, getTime and
 * the PendingIntent builders. The built views then fully replace those of the widgets named in the
 * intent. An extra pair of special-case rows is shown only when exactly two options exist.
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

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Objects;

public class ZenWidgetClockin extends AppWidgetProvider {
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    /**
     * The label rules match the compact widget: editable options get a start or finish prefix, and
     * other options get an a_out or a_in suffix, with "out" choosing start or a_out.
     */
    public String getViewName(ClockingOption data,Context context){
        String name;
        if (data.editable){
            name = (Objects.equals(data.getType(),"out")?context.getString(R.string.start):context.getString(R.string.finish))+data.getName();
        }else {
            name=data.getName()+(Objects.equals(data.getType(),"out")?context.getString(R.string.a_out):context.getString(R.string.a_in));
        }
        return name;
    }

    /**
     * Returns the time only when disabled is true and time is non-empty; for example, ("17:30",
     * false) returns "--:--".
     */
    public String getTime(String time,Boolean disabled){
        if(time == null || time.isEmpty() || !disabled){
            return "--:--";
        }else {
            return time;
        }
    }
    public PendingIntent createPendingIntentById(Context context, String id, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("melvoro-widget-deeplink://&" + id + "&" + type));
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,PendingIntent.FLAG_IMMUTABLE);
        return pendingIntent;
    }

    /**
     * Disabled slots get this "remove" VIEW intent instead of an option link.
     */
    public PendingIntent preventOpenApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("remove"));
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,PendingIntent.FLAG_IMMUTABLE);

        return pendingIntent;
    }
    public PendingIntent createPendingIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("melvoro-widget-deeplink://&view-all"));

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        return pendingIntent;
    }

    public PendingIntent createSignInPendingIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("melvoro-widget-deeplink://sign-in"));
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,PendingIntent.FLAG_IMMUTABLE);

        return pendingIntent;
    }

    /**
     * Reads, parses and renders in one pass. Everything from parsing to the update sits inside the
     * try, so any failure leaves the widgets untouched.
     */
    public void updateWidget(Context context, Intent intent){
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
        SharedPreferences widgetData = context.getSharedPreferences("DATA", Context.MODE_PRIVATE);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.zen_widget_clockin);

        // The widget ids come only from this extra on the incoming intent.
        int[] appWidgetIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);

        // The fallback JSON when the key is missing carries no login flag, so isLoggedIn keeps its
        // default.
        String jsonString = widgetData.getString("appData","{\"text\":'no data'}");
        PendingIntent clockInPendingIntent = createPendingIntent(context);

        try {
            Gson gson = new GsonBuilder().create();

            JsonToObject response = gson.fromJson(jsonString, JsonToObject.class);
            // A null parse result skips all setup, yet the bare layout is still pushed below.
            if (response != null){

                if (!response.isLoggedIn){
                    views.setViewVisibility(R.id.notLoggedIn,View.VISIBLE);
                    views.setViewVisibility(R.id.loggedIn,View.GONE);

                    views.setOnClickPendingIntent(R.id.signInBtn, createSignInPendingIntent(context));
                }else {

                    views.setViewVisibility(R.id.notLoggedIn,View.GONE);
                    views.setViewVisibility(R.id.loggedIn,View.VISIBLE);

                    // btn9 opens the view-all deep link built before the try.
                    views.setOnClickPendingIntent(R.id.btn9, clockInPendingIntent);
                    ClockingOption[] options = response.getClockingOptions();

                    // These parallel arrays are indexed by slot. Slot i belongs to row i/2, so
                    // slots 0 to 7 map onto rows 0 to 3.
                    int[] textIds = {R.id.text1, R.id.text2, R.id.text3, R.id.text4,
                            R.id.text5, R.id.text6, R.id.text7, R.id.text8};
                    int[] textTime = {R.id.time1, R.id.time2, R.id.time3, R.id.time4,
                            R.id.time5, R.id.time6, R.id.time7, R.id.time8};
                    int[] viewIds = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4,
                            R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8};
                    int[] layoutRow = {R.id.row1, R.id.row2, R.id.row3, R.id.row4};

                    int[] disabledTextIds = {R.id.dtext1, R.id.dtext2, R.id.dtext3, R.id.dtext4,
                            R.id.dtext5, R.id.dtext6, R.id.dtext7, R.id.dtext8};
                    int[] disabledTextTime = {R.id.dtime1, R.id.dtime2, R.id.dtime3, R.id.dtime4,
                            R.id.dtime5, R.id.dtime6, R.id.dtime7, R.id.dtime8};
                    int[] disabledViewIds = {R.id.dbtn1, R.id.dbtn2, R.id.dbtn3, R.id.dbtn4,
                            R.id.dbtn5, R.id.dbtn6, R.id.dbtn7, R.id.dbtn8};


                    // The special-case rows are set on every logged-in render, so a count change
                    // away from two hides them again.
                    boolean showSpecialCaseRows = options.length == 2;
                    views.setViewVisibility(R.id.specialCaseRow1,showSpecialCaseRows?View.VISIBLE:View.GONE);
                    views.setViewVisibility(R.id.specialCaseRow2,showSpecialCaseRows?View.VISIBLE:View.GONE);

                    // The loop covers eight slots, and any options past the eighth are ignored.
                    // With five options, slot 4 shows row 2, slot 5 is odd and leaves row 2
                    // visible, and slot 6 hides row 3.
                    for (int i = 0; i < 8; i++) {
                        if (i < options.length) {
                            views.setViewVisibility(layoutRow[i/2], View.VISIBLE);

                            views.setTextViewText(textIds[i], getViewName(options[i],context));
                            views.setTextViewText(textTime[i], getTime(options[i].getTime(),options[i].getDisabled()));

                            views.setTextViewText(disabledTextIds[i], getViewName(options[i],context));
                            views.setTextViewText(disabledTextTime[i], getTime(options[i].getTime(),options[i].getDisabled()));

                            // The enabled variant becomes visible, and both variants get
                            // button_basic and the option's own deep link, so the visible one
                            // opens the option.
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
                                // The disabled variant becomes visible, and both variants get
                                // button_disabled and the "remove" intent on their texts.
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
            // A full update replaces each widget's whole view tree with these views, unlike a
            // partial update that merges into what is already there.
            widgetManager.updateAppWidget(appWidgetIds, views);

        }catch (Exception e){
            // Failures are only printed, and no update is sent.
            e.printStackTrace();
        }
    }

    /**
     * The widget is rebuilt before the superclass dispatches the intent to the framework's own
     * callbacks, and this happens for every action received.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        System.out.println("onReceive");
        updateWidget(context,intent);
        super.onReceive(context, intent);
    }
    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }
}
