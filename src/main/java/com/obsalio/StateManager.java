/*
 * Gives typed access to persisted SDK state, each value under its own Storage key, and to
 * in-memory state that lasts only while the process runs. The in-app message, popup and app config
 * are stored as Gson JSON and read back through one helper, which drops any value it cannot parse.
 * Only the app config is also cached in a field; writing it updates both the field and storage.
 * Foreground tracking depends on onActivityResumed and onActivityPaused being called in pairs.
 */
package com.obsalio;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;

import com.obsalio.callbacks.NMPushActionCallbacks;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The SDK's state: what is kept between starts (in Storage) and what lives only while the
 * process runs (foreground activity, callbacks, the web popup on screen).
 */
@Singleton
class StateManager {
    private static final String KEY_API_KEY = "api_key";
    private static final String KEY_BASE_URL = "base_url";
    private static final String KEY_PUSH_TOKEN = "push_token";
    private static final String KEY_PUSH_SENDER_ID = "push_sender_id";
    /**
     * A prefix: the source number is appended to it, so source 1 is stored under
     * notification_state_1.
     */
    private static final String KEY_NOTIFICATION_STATE = "notification_state_";
    private static final String KEY_PUSH_ID = "push_id";
    private static final String KEY_PUSH_INSTANCE_ID = "push_instance_id";
    private static final String KEY_LAST_SHOWN_PUSH_ID = "last_shown_push_id";
    private static final String KEY_IN_APP_MESSAGE = "in_app_message";
    private static final String KEY_POPUP = "popup";
    private static final String KEY_APP_CONFIG = "app_config";
    private static final String KEY_ALARM_REQUEST_CODE = "alarm_request_code";

    private final Context context;
    private final Storage storage;
    private final Gson gson;
    /**
     * A private bus created here, not EventBus.getDefault(), so subscribers registered on the
     * app's default bus do not receive what is posted on it.
     */
    private final EventBus eventBus = new EventBus();

    /**
     * These fields are not persisted; each new process starts with UI presentation off and a count
     * of zero.
     */
    private boolean allowUIPresentation;
    private int resumedActivityCount;
    /**
     * Weak references keep this singleton from holding a finished activity in memory; get() can
     * return null once the activity is collected.
     */
    @Nullable
    private WeakReference<Activity> currentActivity;
    @Nullable
    private WeakReference<Activity> webViewPopupActivity;
    @Nullable
    private NMPushActionCallbacks pushActionCallbacks;
    @Nullable
    private AppConfig appConfig;

    @Inject
    StateManager(Context context, Storage storage, Gson gson) {
        this.context = context;
        this.storage = storage;
        this.gson = gson;
    }

    Context getContext() {
        return context;
    }

    @Nullable
    String getApiKey() {
        return storage.getString(KEY_API_KEY, null);
    }

    void putApiKey(@Nullable String apiKey) {
        storage.putString(KEY_API_KEY, apiKey);
    }

    @Nullable
    String getBaseUrl() {
        return storage.getString(KEY_BASE_URL, null);
    }

    void putBaseUrl(@Nullable String baseUrl) {
        storage.putString(KEY_BASE_URL, baseUrl);
    }

    @Nullable
    String getPushToken() {
        return storage.getString(KEY_PUSH_TOKEN, null);
    }

    void putPushToken(String token) {
        storage.putString(KEY_PUSH_TOKEN, token);
    }

    @Nullable
    String getPushSenderId() {
        return storage.getString(KEY_PUSH_SENDER_ID, null);
    }

    void putPushSenderId(String senderId) {
        storage.putString(KEY_PUSH_SENDER_ID, senderId);
    }

    /**
     * Push is on for a source (system or app) until that source turns it off.
     */
    boolean getNotificationState(int source) {
        return storage.getBoolean(KEY_NOTIFICATION_STATE + source, true);
    }

    void putNotificationState(int source, boolean enabled) {
        storage.putBoolean(KEY_NOTIFICATION_STATE + source, enabled);
    }

    void updatePushIdAndPushInstanceId(String pushId, String pushInstanceId) {
        storage.putString(KEY_PUSH_ID, pushId);
        storage.putString(KEY_PUSH_INSTANCE_ID, pushInstanceId);
    }

    @Nullable
    String getPushId() {
        return storage.getString(KEY_PUSH_ID, null);
    }

    @Nullable
    String getPushInstanceId() {
        return storage.getString(KEY_PUSH_INSTANCE_ID, null);
    }

    @Nullable
    String getLastShownPushId() {
        return storage.getString(KEY_LAST_SHOWN_PUSH_ID, null);
    }

    void putLastShownPushId(String pushId) {
        storage.putString(KEY_LAST_SHOWN_PUSH_ID, pushId);
    }

    /**
     * Written with the injected Gson; getInAppMessage reads it back through read, which removes
     * the key if parsing fails.
     */
    void putInAppMessage(InAppMessage inAppMessage) {
        storage.putString(KEY_IN_APP_MESSAGE, gson.toJson(inAppMessage));
    }

    @Nullable
    InAppMessage getInAppMessage() {
        return read(KEY_IN_APP_MESSAGE, InAppMessage.class);
    }

    void removeInAppMessage() {
        storage.remove(KEY_IN_APP_MESSAGE);
    }

    void putPopup(Popup popup) {
        storage.putString(KEY_POPUP, gson.toJson(popup));
    }

    @Nullable
    Popup getPopup() {
        return read(KEY_POPUP, Popup.class);
    }

    void removePopup() {
        storage.remove(KEY_POPUP);
    }

    @Nullable
    AppConfig getAppConfig() {
        // The result is cached only when it is non-null; if nothing is stored or parsing fails,
        // storage is read again on the next call.
        if (appConfig == null) {
            appConfig = read(KEY_APP_CONFIG, AppConfig.class);
        }
        return appConfig;
    }

    void putAppConfig(AppConfig appConfig) {
        // The cache is set first, so later getAppConfig calls return this same object without
        // parsing the stored JSON.
        this.appConfig = appConfig;
        storage.putString(KEY_APP_CONFIG, gson.toJson(appConfig));
    }

    int getAppConfigVersion() {
        AppConfig config = getAppConfig();
        // Version 0 stands for no usable config, whether none was stored or the stored JSON could
        // not be parsed.
        return config == null ? 0 : config.getVersion();
    }

    @Nullable
    String getAlarmRequestCode() {
        return storage.getString(KEY_ALARM_REQUEST_CODE, null);
    }

    /**
     * Stored as a string, so 42 comes back from getAlarmRequestCode as "42" and callers must parse
     * it.
     */
    void putAlarmRequestCode(int requestCode) {
        storage.putString(KEY_ALARM_REQUEST_CODE, String.valueOf(requestCode));
    }

    /**
     * A secondary Firebase app is used for push tokens only when the host app registered one
     * under the SDK's name.
     */
    @Nullable
    FirebaseApp getSecondaryFirebaseApp() {
        // FirebaseApp.getInstance throws IllegalStateException when no app of that name is
        // registered; here that becomes null.
        try {
            return FirebaseApp.getInstance("obsalio");
        } catch (IllegalStateException e) {
            return null;
        }
    }

    EventBus getObsalioEventBus() {
        return eventBus;
    }

    boolean isAllowUIPresentation() {
        return allowUIPresentation;
    }

    void setAllowUIPresentation(boolean allowUIPresentation) {
        this.allowUIPresentation = allowUIPresentation;
    }

    boolean isAppOnForeground() {
        return resumedActivityCount > 0;
    }

    void onActivityResumed(Activity activity) {
        // A counter rather than a flag: resume A, resume B, then pause A leaves a count of 1, so
        // the app still counts as foreground and B stays current.
        resumedActivityCount++;
        currentActivity = new WeakReference<>(activity);
    }

    void onActivityPaused(Activity activity) {
        // Clamped at zero, so a pause with no matching resume cannot make the count negative and
        // hide the next resume; for example, a stray pause then a resume gives 1, not 0.
        resumedActivityCount = Math.max(0, resumedActivityCount - 1);
        // Cleared only when the paused activity is the one recorded as current, so pausing an
        // older activity after a newer one resumed keeps the newer one.
        if (getCurrentActivity() == activity) {
            currentActivity = null;
        }
    }

    @Nullable
    Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }

    void setObsalioWebViewPopupActivity(@Nullable Activity activity) {
        // Null marks the popup as closed; a popup activity that has been garbage collected also
        // reads as not shown.
        webViewPopupActivity = activity == null ? null : new WeakReference<>(activity);
    }

    boolean isWebViewPopupShown() {
        return webViewPopupActivity != null && webViewPopupActivity.get() != null;
    }

    @Nullable
    NMPushActionCallbacks getPushActionCallbacks() {
        return pushActionCallbacks;
    }

    void setPushActionCallbacks(@Nullable NMPushActionCallbacks pushActionCallbacks) {
        this.pushActionCallbacks = pushActionCallbacks;
    }

    @Nullable
    private <T> T read(String key, Class<T> type) {
        String json = storage.getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            storage.remove(key);
            return null;
        }
    }
}
