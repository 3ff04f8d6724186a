/*
 * Drives a home-screen app widget from one set of RemoteViews kept in static fields and shared by
 * every instance and by the helper classes in this package. onUpdate rebuilds the views, attaches
 * a broadcast PendingIntent to each button area, registers the refresh and off receivers, stores
 * the WebView user agent, lets WidgetUpdater work on the views and then pushes them to all
 * instances. onEnabled and onDisabled record the enabled state in WidgetPreferences and send
 * analytics events. Because the views are static, buildRemoteViews has to run before
 * pushWidgetUpdate or refreshWidget, or the last built layout, or null, is what gets pushed.
 */
package com.ralvetro.android.onlineislem.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.RemoteViews;

import com.obsalio.mobile.p;
import com.obsalio.mobile.q;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.activity.MainActivity;
import com.ralvetro.android.onlineislem.core.AppContextHolder;
import com.ralvetro.android.onlineislem.core.ServiceCallback;
import com.ralvetro.android.onlineislem.helper.AppUtils;

/**
 * AppWidgetProvider for SHUB Application
 */
public class SHUBWidgetProvider extends AppWidgetProvider {

    /**
     * Shared layout for all widget instances, replaced by buildRemoteViews and read by
     * pushWidgetUpdate, so changes other classes make to it reach the screen only on the next
     * push.
     */
    public static RemoteViews remoteViews;
    public static WidgetModel widgetModel;
    public static String widgetMessage;
    public static Boolean enabled = true;
    public static Boolean disabled = false;

    /**
     * Created once when the class loads; onUpdate registers these same two instances through
     * WidgetUpdater on every update.
     */
    public static AlarmManagerBroadcastReceiverForRefresh refreshReceiver = new AlarmManagerBroadcastReceiverForRefresh();
    public static AlarmManagerBroadcastReceiverForOff offReceiver = new AlarmManagerBroadcastReceiverForOff();

    public static boolean gaReportsEnabled = true;
    /**
     * Gates sendGaReport; while false, no tracking event is sent for any number.
     */
    public static boolean gaReportsActive = true;
    /**
     * Gates sendStoredGaReport on its own, independently of gaReportsActive.
     */
    public static boolean analyticsLogEnabled = true;
    public static boolean reservedFlagK = true;
    public static boolean reservedFlagL = true;
    /**
     * Tags handed to notifyPluginState, which compares them ignoring case.
     */
    public static String enabledTag = "Widget_Enabled";
    public static String disabledTag = "Widget_Disabled";

    private static String reservedText = "";

    /**
     * Drops the shared views; buildRemoteViews has to run afterwards before anything is pushed.
     */
    public static void clearRemoteViews(Context context, int[] appWidgetIds) {
        try {
            remoteViews = null;
        } catch (Exception ex) {
            AppUtils.logError("Widget message" + ex.getMessage());
        }
    }

    /**
     * Pushes the current shared views without rebuilding them, so it shows whatever other code
     * last set on remoteViews.
     */
    public static void refreshWidget(Context context) {
        pushWidgetUpdate(context);
    }

    /**
     * Replaces the shared views with a fresh widget_base_layout and binds each clickable area to
     * its own PendingIntent. Any text or visibility set on the earlier views is lost, so content
     * has to be applied after this call.
     */
    public static void buildRemoteViews(Context context) {
        remoteViews = null;
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_base_layout);

        ServiceCallback.setUserAgent(context);
        remoteViews.setOnClickPendingIntent(R.id.linearLWidgetRefresh, createRefreshPendingIntent(context));
        remoteViews.setOnClickPendingIntent(R.id.linearLWidget3g, create3gPendingIntent(context));
        remoteViews.setOnClickPendingIntent(R.id.linearLWidgetVoice, createVoicePendingIntent(context));
        remoteViews.setOnClickPendingIntent(R.id.linearLWidgetSms, createSmsPendingIntent(context));
        remoteViews.setOnClickPendingIntent(R.id.linearLWidgetOther, createOtherPendingIntent(context));
        remoteViews.setOnClickPendingIntent(R.id.linearLWidgetRigthArrow, createRightArrowPendingIntent(context));
        remoteViews.setOnClickPendingIntent(R.id.linearLWidgetLeftArrow, createLeftArrowPendingIntent(context));
        remoteViews.setOnClickPendingIntent(R.id.frameLWidgetSignIn, createSignInPendingIntent(context));
        remoteViews.setOnClickPendingIntent(R.id.linearLWidgetSignout, createSignOutPendingIntent(context));
        remoteViews.setOnClickPendingIntent(R.id.linearLWidgetTL, createTlPendingIntent(context));

        // The logo opens MainActivity directly, while every other area sends a broadcast.
        remoteViews.setOnClickPendingIntent(R.id.imageView_widget_logo, createMainActivityPendingIntent(context));
        remoteViews.setOnClickPendingIntent(R.id.linearLWidgetNotFindPackageClickLayout, createNotFindPackagePendingIntent(context));
    }

    /**
     * All broadcast intents here share request code 0 and carry no component. They stay distinct
     * PendingIntents only because each has a different action, and FLAG_UPDATE_CURRENT reuses the
     * existing one when the same action is requested again. Giving two buttons the same action
     * would make them share one PendingIntent.
     */
    private static PendingIntent createNotFindPackagePendingIntent(Context ctx) {
        final Intent intent = new Intent();
        intent.setAction(WidgetActions.ACTION_NOT_FIND_PACKAGE);
        return PendingIntent.getBroadcast(ctx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private static PendingIntent createMainActivityPendingIntent(Context ctx) {
        Intent intentReceiver = new Intent(ctx, MainActivity.class);
        return PendingIntent.getActivity(ctx, 0, intentReceiver, 0);

    }

    private static PendingIntent createTlPendingIntent(Context ctx) {
        final Intent intent = new Intent();
        intent.setAction(WidgetActions.ACTION_TL);
        return PendingIntent.getBroadcast(ctx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private static PendingIntent createSignInPendingIntent(Context ctx) {
        final Intent intent = new Intent();
        intent.setAction(WidgetActions.ACTION_SIGN_IN);
        return PendingIntent.getBroadcast(ctx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private static PendingIntent createSignOutPendingIntent(Context ctx) {
        final Intent intent = new Intent();
        intent.setAction(WidgetActions.ACTION_SIGN_OUT);
        return PendingIntent.getBroadcast(ctx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static PendingIntent create3gPendingIntent(Context ctx) {
        final Intent intent = new Intent();
        intent.setAction(WidgetActions.ACTION_3G);
        return PendingIntent.getBroadcast(ctx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static PendingIntent createRightArrowPendingIntent(Context ctx) {
        final Intent intent = new Intent();
        intent.setAction(WidgetActions.ACTION_RIGHT_ARROW);
        return PendingIntent.getBroadcast(ctx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static PendingIntent createLeftArrowPendingIntent(Context ctx) {
        final Intent intent = new Intent();
        intent.setAction(WidgetActions.ACTION_LEFT_ARROW);
        return PendingIntent.getBroadcast(ctx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static PendingIntent createVoicePendingIntent(Context ctx) {
        final Intent intent = new Intent();
        intent.setAction(WidgetActions.ACTION_VOICE);
        return PendingIntent.getBroadcast(ctx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static PendingIntent createSmsPendingIntent(Context ctx) {
        final Intent intent = new Intent();
        intent.setAction(WidgetActions.ACTION_SMS);
        return PendingIntent.getBroadcast(ctx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static PendingIntent createOtherPendingIntent(Context ctx) {
        final Intent intent = new Intent();
        intent.setAction(WidgetActions.ACTION_OTHER);
        return PendingIntent.getBroadcast(ctx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static PendingIntent createRefreshPendingIntent(Context ctx) {
        final Intent intent = new Intent();
        intent.setAction(WidgetActions.ACTION_REFRESH);
        return PendingIntent.getBroadcast(ctx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Updates every instance of this provider at once through its ComponentName rather than per
     * widget id, so all instances show identical content.
     */
    public static void pushWidgetUpdate(Context context) {
        AppUtils.logDebug("pushWidgetUpdate");

        ComponentName cn = new ComponentName(context, SHUBWidgetProvider.class);
        AppWidgetManager.getInstance(context).updateAppWidget(cn, remoteViews);
    }

    /**
     * Tracks the widget GA event that belongs to the given report number.
     *
     * @param currentGaNumber
     */
    public static void sendGaReport(Context context, int currentGaNumber) {

        // Numbers 1 to 11 map to GA_WidgetReport1 to GA_WidgetReport11, 12 maps to
        // GA_WidgetEnabled and 13 to GA_WidgetDisabled. Any other number, such as 0 or 14, sends
        // nothing. For example, onEnabled passes 12, which tracks GA_WidgetEnabled.
        if (gaReportsActive) {

            switch (currentGaNumber) {
                case 1:
                    AppUtils.trackGaEvent(context, "GA_WidgetReport1");
                    break;
                case 2:
                    AppUtils.trackGaEvent(context, "GA_WidgetReport2");
                    break;

                case 3:
                    AppUtils.trackGaEvent(context, "GA_WidgetReport3");
                    break;

                case 4:
                    AppUtils.trackGaEvent(context, "GA_WidgetReport4");
                    break;

                case 5:
                    AppUtils.trackGaEvent(context, "GA_WidgetReport5");
                    break;

                case 6:
                    AppUtils.trackGaEvent(context, "GA_WidgetReport6");
                    break;

                case 7:
                    AppUtils.trackGaEvent(context, "GA_WidgetReport7");
                    break;

                case 8:
                    AppUtils.trackGaEvent(context, "GA_WidgetReport8");
                    break;

                case 9:
                    AppUtils.trackGaEvent(context, "GA_WidgetReport9");
                    break;

                case 10:
                    AppUtils.trackGaEvent(context, "GA_WidgetReport10");
                    break;

                case 11:
                    AppUtils.trackGaEvent(context, "GA_WidgetReport11");
                    break;

                case 12:
                    AppUtils.trackGaEvent(context, "GA_WidgetEnabled");
                    break;

                case 13:
                    AppUtils.trackGaEvent(context, "GA_WidgetDisabled");
                    break;

                default:
                    break;
            }

        }
    }

    /**
     * Looks up the localized text for the key GA_WidgetReportN, where N is the number itself, and
     * sends that text. Unlike sendGaReport, 12 and 13 use GA_WidgetReport12 and GA_WidgetReport13.
     * Numbers outside 1 to 13 send nothing, and nothing is sent at all while analyticsLogEnabled
     * is false.
     */
    public static void sendStoredGaReport(Context context, int currentGaNumber) {

        if (!analyticsLogEnabled) {
            return;
        }

        switch (currentGaNumber) {
            case 1:
                AppUtils.sendGaEvent(AppUtils.getLocalizedText(context, "GA_WidgetReport1"));
                break;
            case 2:
                AppUtils.sendGaEvent(AppUtils.getLocalizedText(context, "GA_WidgetReport2"));
                break;

            case 3:
                AppUtils.sendGaEvent(AppUtils.getLocalizedText(context, "GA_WidgetReport3"));
                break;

            case 4:
                AppUtils.sendGaEvent(AppUtils.getLocalizedText(context, "GA_WidgetReport4"));
                break;

            case 5:
                AppUtils.sendGaEvent(AppUtils.getLocalizedText(context, "GA_WidgetReport5"));
                break;

            case 6:
                AppUtils.sendGaEvent(AppUtils.getLocalizedText(context, "GA_WidgetReport6"));
                break;

            case 7:
                AppUtils.sendGaEvent(AppUtils.getLocalizedText(context, "GA_WidgetReport7"));
                break;

            case 8:
                AppUtils.sendGaEvent(AppUtils.getLocalizedText(context, "GA_WidgetReport8"));
                break;

            case 9:
                AppUtils.sendGaEvent(AppUtils.getLocalizedText(context, "GA_WidgetReport9"));
                break;

            case 10:
                AppUtils.sendGaEvent(AppUtils.getLocalizedText(context, "GA_WidgetReport10"));
                break;

            case 11:
                AppUtils.sendGaEvent(AppUtils.getLocalizedText(context, "GA_WidgetReport11"));
                break;

            case 12:
                AppUtils.sendGaEvent(AppUtils.getLocalizedText(context, "GA_WidgetReport12"));
                break;

            case 13:
                AppUtils.sendGaEvent(AppUtils.getLocalizedText(context, "GA_WidgetReport13"));
                break;

            default:
                break;
        }

    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        AppUtils.logDebug("Widget SHUBWidgetProvider start");
        // only initialize remote views if its null
        if (remoteViews == null) {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_base_layout);
        }

        // The id array can arrive null, and the ids are then read from the manager for this
        // provider; they are only handed on to clearRemoteViews.
        if (appWidgetIds == null) {
            AppUtils.logDebug("Widget appWidgetIds is NULL");
            appWidgetIds =
                    appWidgetManager.getAppWidgetIds(new ComponentName(context, SHUBWidgetProvider.class));
        }

        try {
            // Clearing and then rebuilding means every update starts from a fresh layout, so the
            // views created just above are replaced by buildRemoteViews.
            clearRemoteViews(context, appWidgetIds);
        } catch (Exception e) {
            e.printStackTrace();
        }

        buildRemoteViews(context);

        // Registers the shared refresh and off receiver instances through WidgetUpdater on every
        // update.
        WidgetUpdater.registerReceiver(context, refreshReceiver);
        WidgetUpdater.registerReceiver(context, offReceiver);

        // The context is stored in AppContextHolder before WidgetUpdater.updateWidgets runs.
        AppContextHolder.appContext = context;
        // A throwaway WebView is created only to read the platform's default user agent string,
        // which is saved to WidgetPreferences. WebView construction has to happen on the main
        // thread, where onUpdate is called.
        WebView webView = new WebView(context);
        WidgetPreferences.saveUserAgent(context, webView.getSettings().getUserAgentString());

        // updateWidgets runs after the rebuild and before the push, so anything it sets on the
        // shared views is included in what pushWidgetUpdate sends.
        WidgetUpdater.updateWidgets(context);

        pushWidgetUpdate(context);

    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        AppUtils.logDebug("Widget onEnabled");
        // Runs when the first instance of the widget is placed. The preference is written before
        // the try block, so it is saved even if reporting fails. Any exception from reporting is
        // swallowed, so placing the widget never fails because of analytics.
        WidgetPreferences.setWidgetEnabled(context, true);

        try {
            enabled = true;
            // The steps run in order: tracking event, plugin notification, then the stored event.
            // An exception in one step skips the steps after it.
            sendGaReport(context, 12);
            notifyPluginState(enabledTag);
            sendStoredGaReport(context, 12);
        } catch (Exception e) {

        }

    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        AppUtils.logDebug("Widget onDisabled");
        // Runs when the last instance is removed. As in onEnabled, the preference is saved before
        // reporting, and reporting failures are swallowed.
        WidgetPreferences.setWidgetEnabled(context, false);

        try {
            sendGaReport(context, 13);
            notifyPluginState(disabledTag);
            sendStoredGaReport(context, 13);
        } catch (Exception ex) {

        }

    }

    private void notifyPluginState(String state) {

        try {
            // Passes the state to p.a only when it equals one of the two tags ignoring case, so
            // any other string is ignored. A q thrown by that call is printed rather than passed
            // up.
            if (state.equalsIgnoreCase(enabledTag)) {
                p.a(state);

            } else if (state.equalsIgnoreCase(disabledTag)) {
                p.a(state);
            }

        } catch (q e) {
            e.printStackTrace();
        }
    }
}
