/*
 * Feeds push payloads to PushManager and checks what comes out: notifications in Robolectric's
 * NotificationManager shadow, values in StateManager, broadcasts to the app, app callbacks and
 * event posts to ObsalioTestServer. A payload is a JSON string in a Bundle under KEY_PUSH_DATA.
 * These payloads use pt 1 for a notification, 10 for an in-app message and 3 for a popup. Opening
 * is driven through ObsalioPushBroadcastReceiver with an ACTION_OPEN intent, and token handling
 * through handlePushToken with a stored sender id.
 */
package com.obsalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.obsalio.callbacks.NMPushActionCallbacks;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushManagerTest {
    private ObsalioTestServer server;
    private Application app;
    private PushManager pushManager;
    /**
     * Each callback appends a tag and the value it saw, so a test can check both the order and
     * what was handed over.
     */
    private final List<String> callbackCalls = new ArrayList<>();

    private final NMPushActionCallbacks callbacks = new NMPushActionCallbacks() {
        @Override
        public void onPushRegister(Context context, String gcmSenderId, String pushToken) {
            callbackCalls.add("register:" + pushToken);
        }

        @Override
        public void onPushReceive(Context context, Bundle bundle, ObsalioPushObject npo) {
            callbackCalls.add("receive:" + (npo == null ? null : npo.getPushId()));
        }

        @Override
        public void onPushOpen(Context context, Bundle bundle, ObsalioPushObject npo) {
            callbackCalls.add("open:" + npo.getDeepLink());
        }

        @Override
        public void onPushDismiss(Context context, Bundle bundle, ObsalioPushObject npo) {
            callbackCalls.add("dismiss:" + npo.getPushId());
        }

        @Override
        public void onPushButtonClicked(Context context, Bundle bundle, ObsalioPushObject npo) {
            callbackCalls.add("button:" + npo.getPushId());
        }

        @Override
        public void onCarouselObjectSelected(Context context, Bundle bundle, ObsalioPushObject npo, int position,
                                             ObsalioCarouselObject item) {
            callbackCalls.add("carousel:" + position);
        }
    };

    @Before
    public void setUp() throws Exception {
        server = new ObsalioTestServer();
        app = ApplicationProvider.getApplicationContext();
        // The recording callbacks are passed in the configuration, so the receiver used below
        // reaches them.
        Obsalio.init(new ObsalioConfiguration.Builder().apiKey("k").nmPushActionCallbacks(callbacks).build(app));
        Obsalio.setBaseUrl(server.url());
        pushManager = Obsalio.getObsalioComponent().pushManager();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Bundle push(String json) {
        Bundle data = new Bundle();
        // A bundle without this key is not read as a push; one test checks that such a bundle is
        // only broadcast.
        data.putString(PushManager.KEY_PUSH_DATA, json);
        return data;
    }

    private List<Notification> notifications() {
        // Reads every notification posted so far through the NotificationManager shadow.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void notificationPushIsShownReportedAndBroadcast() throws Exception {
        pushManager.handlePushMessage(app, "sender", push("{\"pid\":\"p1\",\"piid\":\"i1\",\"pt\":1,\"dr\":true,"
                + "\"sty\":{\"ct\":\"Bill\",\"cx\":\"Your bill is ready\"},\"act\":{\"aty\":2,\"dl\":\"app://bills\"}}"));

        // The notification's text comes from sty.cx, and the push id p1 is kept in StateManager.
        assertEquals(1, notifications().size());
        assertEquals("Your bill is ready", notifications().get(0).extras.getString(Notification.EXTRA_TEXT));
        assertEquals("p1", Obsalio.getObsalioComponent().stateManager().getPushId());
        // The most recent broadcast is the SDK's receive broadcast, limited to this app's package
        // and carrying the sender id.
        Intent broadcast = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals(ObsalioPushBroadcastReceiver.ACTION_RECEIVE, broadcast.getAction());
        assertEquals(app.getPackageName(), broadcast.getPackage());
        assertEquals("sender", broadcast.getStringExtra(PushManager.KEY_SENDER_ID));
        // The receipt is posted as an n:pr event later, so the server bodies are polled.
        assertTrue(ObsalioTestServer.await(() -> server.bodies.stream().anyMatch(b -> b.contains("\"n:pr\""))));
    }

    @Test
    public void showOncePushIsDroppedWhenRepeatedAndPushWithoutTextShowsNothing() {
        String once = "{\"pid\":\"p2\",\"pt\":1,\"so\":true,\"sty\":{\"cx\":\"Once\"}}";
        pushManager.handlePushMessage(app, "sender", push(once));
        // With so set, the second delivery of p2 is dropped, leaving one notification.
        pushManager.handlePushMessage(app, "sender", push(once));
        assertEquals(1, notifications().size());

        // A payload with an empty sty has no text, so no notification is added.
        pushManager.handlePushMessage(app, "sender", push("{\"pid\":\"p3\",\"pt\":1,\"sty\":{}}"));
        assertEquals(1, notifications().size());
    }

    @Test
    public void pushWaitingForItsImageKeepsItsOwnIdAndDoesNotReplaceALaterOne() throws Exception {
        // The first push's thumbnail is no picture, so its post waits for the failed download.
        pushManager.handlePushMessage(app, "s", push("{\"pid\":\"p7\",\"pt\":1,\"sty\":{\"cx\":\"First\",\"tp\":\"" + server.url() + "/a.png\"}}"));
        // The second push needs no image, yet both must end up posted, so the first push's late
        // post does not take the second one's place.
        pushManager.handlePushMessage(app, "s", push("{\"pid\":\"p8\",\"pt\":1,\"sty\":{\"cx\":\"Second\"}}"));
        assertTrue(ObsalioTestServer.await(() -> notifications().size() == 2));
    }

    @Test
    public void foreignDataIsOnlyBroadcastAndUnreadablePushIsIgnored() {
        Bundle data = new Bundle();
        data.putString("other", "x");
        // A bundle without KEY_PUSH_DATA produces a broadcast and nothing else, and unreadable
        // JSON produces neither, which gives one broadcast in total.
        pushManager.handlePushMessage(app, "sender", data);
        pushManager.handlePushMessage(app, "sender", push("{not json"));
        assertEquals(0, notifications().size());
        assertEquals(1, shadowOf(app).getBroadcastIntents().size());
    }

    @Test
    public void inAppMessageAndPopupAreKeptWhileAppIsInBackground() {
        StateManager state = Obsalio.getObsalioComponent().stateManager();
        // pt 10 with an iam object is kept in StateManager as an in-app message, with tx as its
        // text.
        pushManager.handlePushMessage(app, "s", push("{\"pid\":\"p4\",\"pt\":10,\"iam\":{\"tt\":\"Hi\",\"tx\":\"New offer\"}}"));
        assertNotNull(state.getInAppMessage());
        assertEquals("New offer", state.getInAppMessage().getText());

        // pt 3 with a popup action is kept as the popup with id p5, and no activity is started, so
        // it waits in state.
        pushManager.handlePushMessage(app, "s", push("{\"pid\":\"p5\",\"pt\":3,\"act\":{\"aty\":3,\"url\":\"http://127.0.0.1/x\"}}"));
        assertEquals("p5", state.getPopup().getId());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void openedPushReachesAppCallbacksAndServer() throws Exception {
        Bundle data = push("{\"pid\":\"p6\",\"piid\":\"i6\",\"pt\":1,\"sty\":{\"cx\":\"t\"},\"act\":{\"aty\":2,\"dl\":\"app://home\"}}");
        // The open intent carries the same extras as a push, plus a notification id of 3.
        data.putInt(ObsalioNotificationHelper.KEY_NOTIFICATION_ID, 3);
        Intent open = new Intent(ObsalioPushBroadcastReceiver.ACTION_OPEN).putExtras(data);

        new ObsalioPushBroadcastReceiver().onReceive(app, open);

        // onPushOpen is the first callback reached, and it gets the deep link from act.dl.
        assertEquals("open:app://home", callbackCalls.get(0));
        // The open is posted as n:po with the piid i6.
        assertTrue(ObsalioTestServer.await(() -> server.bodies.stream().anyMatch(b -> b.contains("\"n:po\"") && b.contains("i6"))));
    }

    @Test
    public void newTokenIsRegisteredOnlyForTheStoredSender() throws Exception {
        StateManager state = Obsalio.getObsalioComponent().stateManager();
        state.putPushSenderId("sender");
        // A token from a sender other than the stored one is not stored.
        pushManager.handlePushToken(app, "other", "t0");
        assertNull(state.getPushToken());

        pushManager.handlePushToken(app, "sender", "t1");
        assertEquals("t1", state.getPushToken());
        // The matching sender's token is stored and then registered at PATH_PUSH_REGISTER.
        assertTrue(ObsalioTestServer.await(() -> server.paths.contains(ObsalioRequest.PATH_PUSH_REGISTER)));
    }
}
