/*
 * Keeps all SDK state in one enum constant: context, partner name, current user, and a JSON array
 * of recorded events. init registers lifecycle callbacks that count started activities. When the
 * count goes from 0 to 1, the session start time is recorded. When it returns to 0, endSession
 * builds a payload from the user and events, stores it in preferences, clears the events and
 * schedules the upload. Each event method ends in addEvent, which appends the name, params and a
 * timestamp. init, addEvent and the start and stop handlers are synchronized on the single
 * instance, and endSession runs only inside activityStopped, so the count and the event array
 * change under one lock.
 */
package com.pelteno.insider;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.UUID;

/**
 * The SDK's entry point. A session runs while any activity is started; when the last one stops,
 * its payload (user, events, times) is stored and {@link SessionPayloadWorker} uploads it.
 */
public enum Insider {
    /**
     * The JVM creates exactly one enum constant, lazily and thread-safely, so it serves as the
     * process-wide singleton.
     */
    Instance;

    private Context context;
    private String partnerName;
    private Class<?> splashActivity;
    private InsiderCallback insiderCallback;
    private InsiderUser currentUser = new InsiderUser();
    /**
     * Holds the events recorded since the last stored payload; it is replaced with a fresh array
     * once a payload has been built.
     */
    private JSONArray events = new JSONArray();
    private long sessionStart;
    /**
     * The number of activities that have started and not yet stopped.
     */
    private int startedActivities;

    public synchronized void init(Application application, String partnerName) {
        context = application.getApplicationContext();
        this.partnerName = partnerName;
        // Only the started and stopped callbacks do anything; all the others are left empty.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
            @Override public void onActivityStarted(Activity activity) { activityStarted(); }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { activityStopped(); }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
        Logger.log(LogMessage.sdkInitialized, 4, partnerName);
    }

    public void setSplashActivity(Class<?> splashActivity) {
        this.splashActivity = splashActivity;
    }

    public void registerInsiderCallback(InsiderCallback callback) {
        insiderCallback = callback;
    }

    /**
     * Frozen until init has been given a partner name.
     */
    public boolean isSdkFrozen() {
        // An empty partner name counts as not initialized, the same as a null one or a missing
        // context.
        return context == null || partnerName == null || partnerName.isEmpty();
    }

    public void putException(Throwable e) {
        // The exception is formatted into the log text and logged with its stack trace; nothing is
        // rethrown, so callers carry on.
        Log.e("Insider", String.format(LogMessage.exception.format, e), e);
    }

    public InsiderUser getCurrentUser() {
        return currentUser;
    }

    public InsiderProduct createNewProduct(String productId, String name, String[] taxonomy, String imageUrl, double price, String currency) {
        return new InsiderProduct(productId, name, taxonomy, imageUrl, price, currency);
    }

    public void visitHomePage() { addEvent("home_page_view", null); }
    /**
     * A null taxonomy becomes null params, and addEvent then leaves the params key out.
     */
    public void visitListingPage(String[] taxonomy) { addEvent("listing_page_view", taxonomy == null ? null : new JSONArray(java.util.Arrays.asList(taxonomy))); }
    public void visitProductDetailPage(InsiderProduct product) { addEvent("product_detail_page_view", product.toJSON()); }
    public void itemAddedToCart(InsiderProduct product) { addEvent("item_added_to_cart", product.toJSON()); }
    public void itemRemovedFromCart(String productId) { addEvent("item_removed_from_cart", productId); }
    public void cartCleared() { addEvent("cart_cleared", null); }
    public void itemPurchased(String uniqueSaleId, InsiderProduct product) {
        JSONObject purchase = product.toJSON();
        try {
            // If put fails, the error is only logged and the purchase event is still added, just
            // without sale_id.
            purchase.put("sale_id", uniqueSaleId);
        } catch (Exception e) {
            putException(e);
        }
        addEvent("purchase", purchase);
    }

    public void visitCartPage(InsiderProduct... products) {
        JSONArray cart = new JSONArray();
        // Called with no products, this records a cart_page_view whose params are an empty array.
        for (InsiderProduct product : products) cart.put(product.toJSON());
        addEvent("cart_page_view", cart);
    }

    synchronized void addEvent(String name, Object parameters) {
        try {
            // org.json's put removes the key when the value is null, so an event with null params
            // has no params key at all; the timestamp is wall-clock milliseconds.
            events.put(new JSONObject().put("name", name).put("params", parameters)
                    .put("timestamp", System.currentTimeMillis()));
        } catch (Exception e) {
            putException(e);
        }
    }

    private synchronized void activityStarted() {
        // Post-increment compares the old count, so only the first start, 0 to 1, records the
        // session start; later starts only raise the count.
        if (startedActivities++ == 0) {
            sessionStart = System.currentTimeMillis();
            Logger.log(LogMessage.sessionStarted, 4);
        }
    }

    private synchronized void activityStopped() {
        // The greater-than-zero guard ignores a stop with no matching start; only the step from 1
        // to 0 ends the session.
        if (startedActivities > 0 && --startedActivities == 0) endSession();
    }

    /**
     * Stores the session payload and has it uploaded; the job service is the fallback when
     * WorkManager can't take the work.
     */
    private void endSession() {
        try {
            SharedPreferences preferences = PreferenceHelper.getSharedPreferences(context, PreferenceFile.INSIDER.getName());
            JSONObject payload = new JSONObject()
                    .put("partner_name", partnerName)
                    .put("udid", installationId(preferences))
                    .put("session_start", sessionStart)
                    .put("session_end", System.currentTimeMillis())
                    .put("user", currentUser.toJSON())
                    .put("events", events);
            // The events are reset only after the payload has been built; if building throws, they
            // stay in place and go into the next payload.
            events = new JSONArray();
            // commit writes synchronously, so the payload is on disk before the upload is
            // scheduled. It replaces any payload already stored under this key.
            preferences.edit().putString(PreferenceKey.STORED_LATEST_SESSION_DATA.getKey(), payload.toString()).commit();
            Logger.log(LogMessage.sessionStopped, 4);
            // The stored payload stays in preferences whichever scheduler takes the upload.
            try {
                SessionPayloadWorker.enqueue(context);
            } catch (Exception e) {
                putException(e);
                SessionPayloadJobService.scheduleJob(context, 12L);
            }
        } catch (Exception e) {
            putException(e);
        }
    }

    /**
     * Returns the persisted installation id, creating a random UUID the first time. Because apply
     * writes in the background, the new id is returned and used at once, even before it reaches
     * disk.
     */
    private static String installationId(SharedPreferences preferences) {
        String key = PreferenceKey.INSTALLATION_ID.getKey();
        String id = preferences.getString(key, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(key, id).apply();
        }
        return id;
    }
}
