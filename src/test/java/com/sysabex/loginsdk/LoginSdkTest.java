/*
 * Calls LoginSdk.performLogout against a LoginSdkServer on which setUp registers app "123" with
 * chain "chain-7". The server's base URL reaches the SDK through the "loginsdk.url" system
 * property, and the LoginSdkSession singleton is reset before each test. The shared callback
 * stores either the LoginResult or the Exception in outcome. awaitOutcome pumps the main looper
 * until one of them arrives. The tests check the result code, the server's open sessions and the
 * session's chain id and device id, and two paths that fail.
 */
package com.sysabex.loginsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.sysabex.loginsdk.helper.LoginSdk;
import com.sysabex.loginsdk.pojo.LoginSdkSession;
import com.sysabex.loginsdk.server.LoginSdkServer;
import com.sysabex.loginsdk.service.callback.LoginResult;
import com.sysabex.loginsdk.service.callback.ResultCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** LoginSdk.performLogout against the stand-in login SDK server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class LoginSdkTest {

    private LoginSdkServer server;
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * A one-element array lets the anonymous callback write the outcome. It stays null until
     * either callback method runs.
     */
    private final Object[] outcome = new Object[1];

    private final ResultCallback<LoginResult> callback = new ResultCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult result) {
            outcome[0] = result;
        }

        @Override
        public void onFailure(Exception exception) {
            outcome[0] = exception;
        }
    };

    @Before
    public void setUp() throws Exception {
        server = new LoginSdkServer();
        server.addApp("123", "chain-7");
        // The property is set for each test and cleared in tearDown, so no other test picks up
        // this server's URL.
        System.setProperty("loginsdk.url", server.getBaseUrl());
        // The session is a singleton, and it is reset so that a chain id or device id from an
        // earlier test doesn't carry over.
        LoginSdkSession.getInstance().reset();
    }

    @After
    public void tearDown() {
        System.clearProperty("loginsdk.url");
        server.close();
    }

    private Object awaitOutcome() throws InterruptedException {
        // Polls for up to 30 seconds. Each pass runs what was posted to the main looper, such as a
        // callback delivered there, and then sleeps 10 ms so work on other threads can go on.
        long end = System.currentTimeMillis() + 30_000;
        while (outcome[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // If the deadline passes with no callback, the test fails with "no callback".
        assertNotNull("no callback", outcome[0]);
        return outcome[0];
    }

    @Test
    public void performLogoutEndsTheServerSession() throws Exception {
        LoginSdk.performLogout("123", "TEST", context, callback);
        // Code "0" marks the logout as successful, and zero open sessions shows the server ended
        // the session.
        assertEquals("0", ((LoginResult) awaitOutcome()).getCode());
        assertEquals(0, server.openSessions());
        // The chain id registered for app "123" ends up in the session.
        assertEquals("chain-7", LoginSdkSession.getInstance().getChainId());
        // The device id is stored first and read back by getSessionOrDeviceId.
        assertEquals(LoginSdkSession.getInstance().getStoredDeviceId(), LoginSdk.getSessionOrDeviceId(context));
        assertFalse(LoginSdk.getSessionOrDeviceId(context).isEmpty());
    }

    @Test
    public void performLogoutOfAnUnknownAppFails() throws Exception {
        // App "999" was never registered, so the SDK reports a failure carrying the message
        // checked at 436.
        LoginSdk.performLogout("999", "TEST", context, callback);
        Object result = awaitOutcome();
        if (!(result instanceof Exception)) {
            fail("expected a failure, got " + result);
        }
        assertEquals("invalidateToken got error", ((Exception) result).getMessage());
    }

    @Test
    public void performLogoutWithoutServerFails() throws Exception {
        // With the server closed, the request can't connect. The test only checks that the outcome
        // is not a LoginResult.
        server.close();
        LoginSdk.performLogout("123", "TEST", context, callback);
        assertFalse(awaitOutcome() instanceof LoginResult);
    }
}
