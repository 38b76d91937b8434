/*
 * React Native module that lets JavaScript store one string and refresh the home-screen widgets.
 * set writes the string to the private DATA preferences under appData. It then broadcasts an
 * update to every placed ZenWidgetBase and ZenWidgetClockin instance. getJsonToObject turns such a
 * string into a JsonToObject through Gson, and merge joins int arrays.
 */
package com.melvoro;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONException;

public class SharedStorage extends ReactContextBaseJavaModule {
    ReactApplicationContext context;
    public SharedStorage(ReactApplicationContext context){
      super(context);
        this.context = context;
    }

    /**
     * Copies the arrays end to end in argument order. For example, {1,2} and {3} give length 3,
     * and on the second pass currentIndex moves by 2, so 3 lands at index 2. With no arguments the
     * result is an empty array, and a null array throws.
     */
    public int[] merge(int[]... arrays) {
        // Determine the length of the result array
        int totalLength = 0;
        for (int[] array : arrays) {
            totalLength += array.length;
        }

        // create the result array
        int[] result = new int[totalLength];

        // copy the source arrays into the result array
        int currentIndex = 0;
        for (int i = 0; i < arrays.length; i++) {
            if (i > 0) currentIndex += arrays[i-1].length;
            int[] thisArray = arrays[i];
            System.arraycopy(thisArray, 0, result, currentIndex, thisArray.length);
        }

        return result;
    }
    public JsonToObject getJsonToObject(String str) throws JSONException {
        Gson gson = new GsonBuilder().create();
        // A null input gives null rather than an object, and malformed JSON raises Gson's
        // unchecked JsonSyntaxException rather than the declared JSONException.
        return gson.fromJson(str, JsonToObject.class);
    }


   @ReactMethod
    public void set(String data) throws JSONException {
        SharedPreferences settings = context.getSharedPreferences("DATA", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString("appData",data);
        // commit writes synchronously, so the value is stored before the update broadcasts below
        // are sent.
        editor.commit();

       // The data is already saved here; only the widget refresh is skipped when no activity is
       // attached.
       if(getCurrentActivity() == null) {
         Log.e("SharedStorage", "Current activity is null");
         return;
       }

       Intent baseIntent = new Intent(getCurrentActivity().getApplicationContext(), ZenWidgetBase.class);

        Intent clockinIntent = new Intent(getCurrentActivity().getApplicationContext(), ZenWidgetClockin.class);
        baseIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);

        clockinIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);

        ComponentName baseComponent = new ComponentName(getCurrentActivity().getApplicationContext(), ZenWidgetBase.class);
        ComponentName clockinComponent = new ComponentName(getCurrentActivity().getApplicationContext(), ZenWidgetClockin.class);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getCurrentActivity().getApplicationContext());
        int[] baseWidgetIds = appWidgetManager.getAppWidgetIds(baseComponent);
        int[] clockinWidgetIds = appWidgetManager.getAppWidgetIds(clockinComponent);

        // The id list tells each provider which instances to redraw; when none are placed the
        // array is empty and the broadcast is still sent.
        baseIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, baseWidgetIds);
        getCurrentActivity().getApplicationContext().sendBroadcast(baseIntent);
        clockinIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, clockinWidgetIds);
         getCurrentActivity().getApplicationContext().sendBroadcast(clockinIntent);
     }

  @Override
  public String getName() {
    // JavaScript reaches this module as NativeModules.SharedStorage.
    return "SharedStorage";
  }
}
