package com.melvoro.stubs;

import android.appwidget.AppWidgetManager;
import android.widget.RemoteViews;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Stand-in for the launcher's side of a partial widget update, which Robolectric's
 * ShadowAppWidgetManager lacks: as a launcher does, it merges the update into each widget's
 * current views by reapplying the RemoteViews onto them.
 */
@Implements(AppWidgetManager.class)
public class LauncherAppWidgetManager extends ShadowAppWidgetManager {

    @Implementation
    protected void partiallyUpdateAppWidget(int[] appWidgetIds, RemoteViews views) {
        for (int appWidgetId : appWidgetIds) {
            views.reapply(RuntimeEnvironment.getApplication(), getViewFor(appWidgetId));
        }
    }
}
