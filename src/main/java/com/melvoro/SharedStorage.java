package com.melvoro;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONException;

/**
 * React Native module exposed to JavaScript under the name from getName. It stores app data and
 * asks both widget providers to redraw.
 */
public class SharedStorage extends ReactContextBaseJavaModule {
    ReactApplicationContext context;
    public SharedStorage(ReactApplicationContext context){
      super(context);
        this.context = context;
    }

    /**
     * Joins arrays in argument order, e.g. {1,2} and {3} give {1,2,3}. A null argument throws
     * NullPointerException.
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
            // Before each copy, the offset advances by the previous array's length.
            if (i > 0) currentIndex += arrays[i-1].length;
            int[] thisArray = arrays[i];
            System.arraycopy(thisArray, 0, result, currentIndex, thisArray.length);
        }

        return result;
    }
    public JsonToObject getJsonToObject(String str) throws JSONException {
        Gson gson = new GsonBuilder().create();
        JsonToObject tip = gson.fromJson(str, JsonToObject.class);
        return tip;
    }


   @ReactMethod
    public void set(String data) throws JSONException {
        SharedPreferences settings = context.getSharedPreferences("DATA", context.MODE_PRIVATE);
        SharedPreferences.Editor PE = settings.edit();

        PE.putString("appData",data);
        // commit writes synchronously, so the value is stored before the widgets are told to
        // update.
        PE.commit();

       // The data is still saved here; widgets then show it only when they next update.
       if(getCurrentActivity() == null) {
         Log.e("SharedStorage", "Current activity is null");
         return;
       }

       Intent intent = new Intent(getCurrentActivity().getApplicationContext(), ZenWidgetBase.class);

        Intent intent2 = new Intent(getCurrentActivity().getApplicationContext(), ZenWidgetClockin.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);

        intent2.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);

        ComponentName widgetComponent = new ComponentName(getCurrentActivity().getApplicationContext(), ZenWidgetBase.class);
        ComponentName widgetComponent2 = new ComponentName(getCurrentActivity().getApplicationContext(), ZenWidgetClockin.class);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getCurrentActivity().getApplicationContext());
        int[] widgetComponentWidgetIds = appWidgetManager.getAppWidgetIds(widgetComponent);
        int[] widgetComponentWidgetIds2 = appWidgetManager.getAppWidgetIds(widgetComponent2);

        // Each broadcast carries only its own provider's widget IDs; an empty array means none are
        // placed.
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetComponentWidgetIds);
        getCurrentActivity().getApplicationContext().sendBroadcast(intent);
        intent2.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetComponentWidgetIds2);
         getCurrentActivity().getApplicationContext().sendBroadcast(intent2);
     }

  @Override
  public String getName() {
    return "SharedStorage";
  }
}
