/*
 * Handles the widget's broadcast actions. onReceive matches the intent action against the
 * WidgetActions constants, runs one handler for it, then calls sendGaReport and sendStoredGaReport
 * with a number fixed per action, from 1 for init to 11 for the tariff page. The page, type, bill
 * and refresh handlers share one sequence: rebuild SHUBWidgetProvider's remote views, change state
 * through a new WidgetActionHandler, then push the update with the application context. Login,
 * main and tariff actions start activities with FLAG_ACTIVITY_NEW_TASK, which Android requires
 * when starting from a receiver's context. Logout ends the server session asynchronously while
 * clearing local state at once.
 */
package com.ralvetro.android.onlineislem.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralvetro.android.onlineislem.activity.MainActivity;
import com.ralvetro.android.onlineislem.activity.WebviewActivity;
import com.ralvetro.android.onlineislem.helper.AppUtils;
import com.ralvetro.android.onlineislem.service.ServiceClient2;
import com.ralvetro.android.onlineislem.service.ServiceEndpoints;
import com.ralvetro.android.onlineislem.service.request.GetAppConfigRequest;
import com.ralvetro.android.onlineislem.service.request.InvalidateTokenRequest;
import com.ralvetro.android.onlineislem.service.response.GetAppConfigResponse;
import com.ralvetro.android.onlineislem.service.response.InvalidateTokenResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SHUBWidgetIntentReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, final Intent intent) {

        // Only the first matching branch runs, and an action equal to no constant does nothing and
        // sends no report.
        if (intent.getAction().equals(WidgetActions.ACTION_INIT)) {
            resetWidget(context);
            // Each branch reports after its handler returns, using the same number for the live
            // and stored report calls.
            SHUBWidgetProvider.sendGaReport(context, 1);
            SHUBWidgetProvider.sendStoredGaReport(context, 1);

        } else if (intent.getAction().equals(WidgetActions.ACTION_TOGGLE_TYPE)) {
            toggleType(context);
            SHUBWidgetProvider.sendGaReport(context, 2);
            SHUBWidgetProvider.sendStoredGaReport(context, 2);

        } else if (intent.getAction().equals(WidgetActions.ACTION_REFRESH)) {
            refresh(context);
            SHUBWidgetProvider.sendGaReport(context, 3);
            SHUBWidgetProvider.sendStoredGaReport(context, 3);

        } else if (intent.getAction().equals(WidgetActions.ACTION_NEXT_BILL)) {
            showNextBill(context);
            SHUBWidgetProvider.sendGaReport(context, 4);
            SHUBWidgetProvider.sendStoredGaReport(context, 4);

        } else if (intent.getAction().equals(WidgetActions.ACTION_PREVIOUS_PAGE)) {
            showPreviousPage(context);
            SHUBWidgetProvider.sendGaReport(context, 5);
            SHUBWidgetProvider.sendStoredGaReport(context, 5);

        } else if (intent.getAction().equals(WidgetActions.ACTION_NEXT_PAGE)) {
            showNextPage(context);
            SHUBWidgetProvider.sendGaReport(context, 6);
            SHUBWidgetProvider.sendStoredGaReport(context, 6);

        } else if (intent.getAction().equals(WidgetActions.ACTION_LAST_PAGE)) {
            showLastPage(context);
            SHUBWidgetProvider.sendGaReport(context, 7);
            SHUBWidgetProvider.sendStoredGaReport(context, 7);

        } else if (intent.getAction().equals(WidgetActions.ACTION_SHOW_LOGIN)) {
            openLoginIfNeeded(context);
            SHUBWidgetProvider.sendGaReport(context, 8);
            SHUBWidgetProvider.sendStoredGaReport(context, 8);

        } else if (intent.getAction().equals(WidgetActions.ACTION_LOGOUT)) {
            logout(context);
            SHUBWidgetProvider.sendGaReport(context, 9);
            SHUBWidgetProvider.sendStoredGaReport(context, 9);

        } else if (intent.getAction().equals(WidgetActions.ACTION_OPEN_MAIN)) {
            // Go to main activity
            openMainActivity(context);
            SHUBWidgetProvider.sendGaReport(context, 10);
            SHUBWidgetProvider.sendStoredGaReport(context, 10);

        } else if (intent.getAction().equals(WidgetActions.ACTION_OPEN_TARIFF)) {
            // Go to tariff page
            openTariffPage(context);
            SHUBWidgetProvider.sendGaReport(context, 11);
            SHUBWidgetProvider.sendStoredGaReport(context, 11);

        }
    }

    private void openTariffPage(final Context context) {
        String url = ServiceEndpoints.SCHEME + "://" + ServiceEndpoints.HOST;
        // Picks the page from the widget model's type, ignoring case. A type matching none of the
        // three constants, null included, falls to the talk page.
        if (WidgetActions.TYPE_VOICE.equalsIgnoreCase(SHUBWidgetProvider.widgetModel.getType())) {
            openWebview(context, url + "/paket-ve-tarifeler/konusma?nativeapp=true");
        } else if (WidgetActions.TYPE_SMS.equalsIgnoreCase(SHUBWidgetProvider.widgetModel.getType())) {
            openWebview(context, url + "/paket-ve-tarifeler/mesajlasma?nativeapp=true");
        } else if (WidgetActions.TYPE_DATA.equalsIgnoreCase(SHUBWidgetProvider.widgetModel.getType())) {
            // The data type uses a path without the package prefix that the voice and SMS pages
            // share.
            openWebview(context, url + "/internet?nativeapp=true");
        } else { // fall back to the talk packages page
            openWebview(context, url + "/paket-ve-tarifeler/konusma?nativeapp=true");
        }
    }

    /**
     * Passes the full address in the WebviewActivity extra. The new-task flag is needed because a
     * receiver's context is not an activity.
     */
    private void openWebview(final Context context, final String url) {
        final Intent i = new Intent(context, WebviewActivity.class);
        i.putExtra(WebviewActivity.extraWebviewUrl, url);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * Starts MainActivity in a new task, as the receiver context has no activity stack, carrying a
     * true boolean extra under the key widget.
     */
    private void openMainActivity(final Context context) {
        Intent i = new Intent(context, MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putBoolean("widget", true);
        i.putExtras(bundle);
        context.startActivity(i);
    }

    private void openLoginIfNeeded(final Context context) {
        if (!SHUBWidgetProvider.disabled) { // if it is removed from homepage dont respond
            // The views are rebuilt even when no login is needed, but they are pushed only on the
            // login path.
            SHUBWidgetProvider.buildRemoteViews(context);
            if (WidgetUpdater.isLoginRequired(context)) {
                // show login
                WidgetUpdater.resetState();
                // Updater state has been reset before the login activity starts, and the rebuilt
                // views are pushed only after the activity is started.
                Intent i = new Intent(context, WidgetLoginActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
                SHUBWidgetProvider.pushWidgetUpdate(context.getApplicationContext());
            }
        }
    }

    private void logout(final Context context) {
        GetAppConfigRequest req = new GetAppConfigRequest();
        req.setAppId(ServiceEndpoints.APP_ID);
        // First fetches the app config only to get the chain id that the invalidate request needs;
        // each failure and the final success are only logged.
        ServiceClient2.getAppService().getAppConfig(req, new Callback<GetAppConfigResponse>() {
            @Override
            public void success(GetAppConfigResponse getAppConfigResponse, Response response) {
                InvalidateTokenRequest loginRequest = new InvalidateTokenRequest();
                loginRequest.setChainId(getAppConfigResponse.getChainId());
                loginRequest.setDeviceUniqueId(WidgetUpdater.getDeviceUniqueId(context));
                ServiceClient2.getAppService().invalidate(loginRequest, new Callback<InvalidateTokenResponse>() {
                    @Override
                    public void success(InvalidateTokenResponse invalidateTokenResponse, Response response) {
                        AppUtils.log("widget logout success");
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        AppUtils.log("widget logout failed");
                    }
                });
            }

            @Override
            public void failure(RetrofitError error) {
                AppUtils.log("widget logout failed");
            }
        });
        // Local cleanup does not wait for the network calls, so the session is cleared and the
        // widget pushed whether or not the token is invalidated.
        SHUBWidgetProvider.buildRemoteViews(context);
        WidgetUpdater.clearSession(context);
        SHUBWidgetProvider.pushWidgetUpdate(context.getApplicationContext());
    }

    /**
     * Rebuilds the views, lets a fresh WidgetActionHandler move forward one page, and pushes the
     * result; the push comes last so it follows the handler's change.
     */
    private void showNextPage(final Context context) {
        SHUBWidgetProvider.buildRemoteViews(context);
        WidgetActionHandler wah = new WidgetActionHandler();
        wah.showNextPage(context);
        SHUBWidgetProvider.pushWidgetUpdate(context.getApplicationContext());
    }

    /**
     * Same sequence as showNextPage, with the handler jumping to the last page.
     */
    private void showLastPage(final Context context) {
        SHUBWidgetProvider.buildRemoteViews(context);
        WidgetActionHandler wah = new WidgetActionHandler();
        wah.showLastPage(context);
        SHUBWidgetProvider.pushWidgetUpdate(context.getApplicationContext());
    }

    /**
     * Same sequence, with the handler switching the displayed type.
     */
    private void toggleType(final Context context) {
        SHUBWidgetProvider.buildRemoteViews(context);
        WidgetActionHandler wah = new WidgetActionHandler();
        wah.toggleType(context);
        SHUBWidgetProvider.pushWidgetUpdate(context.getApplicationContext());
    }

    /**
     * Same sequence, with the handler moving to the next bill.
     */
    private void showNextBill(final Context context) {
        SHUBWidgetProvider.buildRemoteViews(context);
        WidgetActionHandler wah = new WidgetActionHandler();
        wah.showNextBill(context);
        SHUBWidgetProvider.pushWidgetUpdate(context.getApplicationContext());
    }

    /**
     * Same sequence, with the handler moving back one page.
     */
    private void showPreviousPage(final Context context) {
        SHUBWidgetProvider.buildRemoteViews(context);
        WidgetActionHandler wah = new WidgetActionHandler();
        wah.showPreviousPage(context);
        SHUBWidgetProvider.pushWidgetUpdate(context.getApplicationContext());
    }

    /**
     * Same sequence, ending in the handler's refresh call before the push.
     */
    private void refresh(final Context context) {
        SHUBWidgetProvider.buildRemoteViews(context);
        WidgetActionHandler wah = new WidgetActionHandler();
        wah.refresh(context);
        SHUBWidgetProvider.pushWidgetUpdate(context.getApplicationContext());
    }

    /**
     * Pushes twice: once right after resetState so the widget reflects the reset before initWidget
     * runs, and again after initWidget so its changes reach the widget.
     */
    private void resetWidget(final Context context) {
        SHUBWidgetProvider.buildRemoteViews(context);
        WidgetUpdater.resetState();
        SHUBWidgetProvider.pushWidgetUpdate(context.getApplicationContext());
        WidgetUpdater.initWidget(context);
        SHUBWidgetProvider.pushWidgetUpdate(context.getApplicationContext());
    }

}
