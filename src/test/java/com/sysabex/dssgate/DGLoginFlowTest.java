/*
 * Runs the dssgate sign-in flow end to end under Robolectric, against a local DGAuthServer that
 * holds app 42 and one user. Robolectric only records activities started for result. Each helper
 * therefore takes the recorded intent and builds the next activity from it: host, then
 * DGDispatcherActivity, then DGLoginPageActivity, then DGPasswordLoginActivity. Server replies
 * arrive off the main thread, so await keeps idling the main looper until a condition holds.
 * Results are read with DGLoginCoordinator.getDGResult, either from a finishing activity's result
 * intent or from a broadcast.
 */
package com.sysabex.dssgate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.sysabex.dssgate.dispatcher.DGDispatcherActivity;
import com.sysabex.dssgate.flow.loginPage.DGLoginPageActivity;
import com.sysabex.dssgate.flow.passwordLogin.DGPasswordLoginActivity;
import com.sysabex.dssgate.model.DGEnv;
import com.sysabex.dssgate.model.exception.DGException;
import com.sysabex.dssgate.model.exception.DGExceptionType;
import com.sysabex.dssgate.model.result.DGResult;
import com.sysabex.dssgate.model.result.DGResultType;
import com.sysabex.dssgate.server.DGAuthServer;
import com.sysabex.dssgate.util.DGUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/** The sign-in flow of dssgate against the stand-in sign-in server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class DGLoginFlowTest {

    /**
     * The only app id registered on the server; the server doesn't know any other id.
     */
    private static final int APP_ID = 42;
    /**
     * The msisdn of the only user added to the server.
     */
    private static final String MSISDN = "5321234567";

    private DGAuthServer server;
    private DGLoginCoordinator coordinator;

    @Before
    public void setUp() throws Exception {
        server = new DGAuthServer();
        server.addApp(APP_ID, "Online Islem");
        server.addUser(MSISDN, "user@example.com", "Secret123");
        // The server's base URL goes into dssgate.test.url before the coordinator is built for
        // DGEnv.TEST. tearDown clears it so later tests don't see it.
        System.setProperty("dssgate.test.url", server.getBaseUrl());
        coordinator = new DGLoginCoordinator.Builder().appId(APP_ID).environment(DGEnv.TEST).build();
    }

    @After
    public void tearDown() {
        System.clearProperty("dssgate.test.url");
        server.close();
    }

    /**
     * Polls for up to 30 seconds, idling the main looper before each check so callbacks posted
     * from network threads run. The 10 ms sleep gives background threads time, and the test fails
     * with "timed out" if the condition never holds.
     */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    private static Intent awaitStarted(Activity activity) {
        // A one-element array lets the lambda keep the intent it found, since a Java lambda can't
        // assign a local variable.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = next(activity)) != null);
        return started[0];
    }

    private static Intent next(Activity activity) {
        // Taking the next started intent removes it from the shadow's list, so each call sees a
        // later start.
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        return started == null ? null : started.intent;
    }

    /** Starts the login from a host activity and returns the screen that the dispatcher opens. */
    private Intent startLogin() throws DGException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        coordinator.startForLogin(host, false, false, false, false);
        // The coordinator starts the dispatcher for result from the host; Robolectric only records
        // this, so the test builds the dispatcher itself.
        Intent dispatcherIntent = shadowOf(host).getNextStartedActivityForResult().intent;
        Activity dispatcher = Robolectric.buildActivity(DGDispatcherActivity.class, dispatcherIntent).setup().get();
        // The dispatcher opens its first screen asynchronously, hence the wait.
        return awaitStarted(dispatcher);
    }

    /** Enters the msisdn on the login page and returns the password screen. */
    private Activity passwordScreen() throws DGException {
        Activity loginPage = Robolectric.buildActivity(DGLoginPageActivity.class, startLogin()).setup().get();
        ((TextView) loginPage.findViewById(R.id.editTextGsm)).setText(MSISDN);
        loginPage.findViewById(R.id.dg_login_continue).performClick();
        Intent next = awaitStarted(loginPage);
        // A known msisdn must lead to the password screen.
        assertEquals(DGPasswordLoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(DGPasswordLoginActivity.class, next).setup().get();
    }

    private DGResult login(String password) throws DGException {
        Activity passwordScreen = passwordScreen();
        ((TextView) passwordScreen.findViewById(R.id.editTextLoginPassword)).setText(password);
        passwordScreen.findViewById(R.id.buttonPasswordContinue).performClick();
        // The screen finishes once the login request is answered, and its result intent then holds
        // the DGResult.
        await(passwordScreen::isFinishing);
        return DGLoginCoordinator.getDGResult(shadowOf(passwordScreen).getResultIntent());
    }

    @Test
    public void startForLoginOpensTheLoginPage() throws Exception {
        Intent first = startLogin();
        assertEquals(DGLoginPageActivity.class.getName(), first.getComponent().getClassName());
        // The login page is told that it is the first screen of the flow.
        assertTrue(first.getBooleanExtra("bundle.key.item.is.first.screen", false));
    }

    @Test
    public void passwordLoginReturnsTheLoginToken() throws Exception {
        DGResult result = login("Secret123");
        assertEquals(DGResultType.SUCCESS_LOGIN, result.getDgResultType());
        // The returned token must be one the server counts as logged in.
        assertTrue(server.isLoggedIn(result.getLoginToken()));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
        Activity passwordScreen = passwordScreen();
        // Shorter than 6 characters: refused on the screen, before any request.
        ((TextView) passwordScreen.findViewById(R.id.editTextLoginPassword)).setText("abc");
        passwordScreen.findViewById(R.id.buttonPasswordContinue).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.textViewDescription));
        // Resetting clears the latest dialog, so the await below waits for a new dialog instead of
        // finding the one shown for the short password.
        ShadowDialog.reset();
        ((TextView) passwordScreen.findViewById(R.id.editTextLoginPassword)).setText("Wrong1234");
        passwordScreen.findViewById(R.id.buttonPasswordContinue).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.textViewDescription) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows the server's error text as it was sent.
        assertEquals("Şifrenizi hatalı girdiniz.", ((TextView) dialog.findViewById(R.id.textViewDescription)).getText().toString());
        assertFalse(passwordScreen.isFinishing());
        // After a refused password the screen stays open with the password field cleared.
        assertEquals("", ((TextView) passwordScreen.findViewById(R.id.editTextLoginPassword)).getText().toString());
    }

    @Test
    public void passwordLoginAfterTheSessionCookieIsLostEndsWithSessionLost() throws Exception {
        Activity passwordScreen = passwordScreen();
        // Without the DGSession cookie the server no longer knows who the password is for.
        DGLogin.getInstance().clear(passwordScreen);
        ((TextView) passwordScreen.findViewById(R.id.editTextLoginPassword)).setText("Secret123");
        passwordScreen.findViewById(R.id.buttonPasswordContinue).performClick();
        await(passwordScreen::isFinishing);
        // A password sent without the session ends the flow with ERROR_SESSION_LOST instead of a
        // login.
        assertEquals(DGResultType.ERROR_SESSION_LOST, DGLoginCoordinator.getDGResult(shadowOf(passwordScreen).getResultIntent()).getDgResultType());
    }

    @Test
    public void aLoggedInFunctionEventReportsSuccessAndAnErrorFailure() {
        Context context = ApplicationProvider.getApplicationContext();
        // For a CONTINUE_LOGIN response DGUtil.sendGAFunction names the stored encrypted msisdn;
        // for an error it names the error text.
        assertEquals("Success", DGLogin.getInstance().prepareFunctionEvent(context, DGUtil.getEncryptedMsisdn(context), "Şifreli giriş").request().url().queryParameter("cd1"));
        // Only cd1 in the prepared request's URL is checked; both calls pass the same event name
        // as the third argument.
        assertEquals("Failure", DGLogin.getInstance().prepareFunctionEvent(context, "Şifrenizi hatalı girdiniz.", "Şifreli giriş").request().url().queryParameter("cd1"));
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        DGResult result = login("Secret123");
        // Logout completes asynchronously, so the test waits until the server no longer reports
        // the token as logged in.
        DGLoginCoordinator.logout((Context) ApplicationProvider.getApplicationContext(), APP_ID);
        await(() -> !server.isLoggedIn(result.getLoginToken()));
    }

    @Test
    public void unknownAppFinishesTheDispatcherWithTheServersError() throws Exception {
        // App id 7 was never added to the server, so the server refuses it.
        coordinator = new DGLoginCoordinator.Builder().appId(7).environment(DGEnv.TEST).build();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        coordinator.startForLogin(host, false, false, false, false);
        Activity dispatcher = Robolectric.buildActivity(DGDispatcherActivity.class, shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        await(dispatcher::isFinishing);
        DGResult result = DGLoginCoordinator.getDGResult(shadowOf(dispatcher).getResultIntent());
        assertEquals(DGResultType.ERROR_APPLICATON, result.getDgResultType());
        // The detail message is the server's own text.
        assertEquals("Uygulama tanımlı değil.", result.getDetailMessage());
    }

    @Test
    public void startWithoutAppIdIsRefusedAndAnEmptyResultIsAnError() {
        DGLoginCoordinator noApp = new DGLoginCoordinator.Builder().environment(DGEnv.TEST).build();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        try {
            // A coordinator built without an appId throws instead of starting the flow.
            noApp.startForLogin(host, false, false, false, false);
            fail();
        } catch (DGException e) {
            assertEquals(DGExceptionType.ERROR_NO_APP_ID_FOUND, e.getDgExceptionType());
        }
        // An intent without result extras reads as ERROR_APPLICATON.
        assertEquals(DGResultType.ERROR_APPLICATON, DGLoginCoordinator.getDGResult(new Intent()).getDgResultType());
    }

    @Test
    public void widgetLoginWithoutRememberedUserBroadcastsNoLogin() throws Exception {
        // No user has been remembered in this test, so the widget login ends without signing in.
        coordinator.startForWidgetLogin(ApplicationProvider.getApplicationContext());
        Intent[] broadcast = new Intent[1];
        await(() -> {
            // Scans every broadcast the application has sent so far for one with the widget result
            // action.
            for (Intent intent : shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getBroadcastIntents()) {
                if (DGLoginCoordinator.DG_WIDGET_BROADCAST_RESULT.equals(intent.getAction())) {
                    broadcast[0] = intent;
                    return true;
                }
            }
            return false;
        });
        assertNotNull(broadcast[0]);
        assertEquals(DGResultType.SUCCESS_NO_LOGIN, DGLoginCoordinator.getDGResult(broadcast[0]).getDgResultType());
    }
}
