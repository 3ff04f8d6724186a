/*
 * Checks the web-view popup. A stored Popup opens ObsalioWebViewPopupActivity on its URL and marks
 * a popup as shown. Pressing back finishes the activity and posts a dismissal event, and
 * destroying the activity clears the shown flag. A popup action is also checked to start that
 * activity. setUp points the base URL at ObsalioTestServer so the dismissal shows up in the
 * recorded bodies.
 */
package com.obsalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ObsalioWebViewPopupActivityTest {
    private ObsalioTestServer server;
    private StateManager state;

    @Before
    public void setUp() throws Exception {
        server = new ObsalioTestServer();
        Application app = ApplicationProvider.getApplicationContext();
        Obsalio.init(new ObsalioConfiguration.Builder().apiKey("k").build(app));
        Obsalio.setBaseUrl(server.url());
        state = Obsalio.getObsalioComponent().stateManager();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void popupLoadsItsPageAndBackReportsDismissal() throws Exception {
        // The popup is stored before the activity is built, because the activity loads the popup's
        // URL during setup.
        state.putPopup(new Popup("pp1", "ppi1", JsonParser.parseString(
                "{\"aty\":3,\"url\":\"https://example.invalid/offer\",\"tprms\":{\"COC\":\"true\"}}").getAsJsonObject(), 0));
        ActivityController<ObsalioWebViewPopupActivity> controller =
                Robolectric.buildActivity(ObsalioWebViewPopupActivity.class).setup();
        ObsalioWebViewPopupActivity activity = controller.get();
        WebView webView = activity.findViewById(R.id.obsalio_web_view);
        assertEquals("https://example.invalid/offer", shadowOf(webView).getLastLoadedUrl());
        // The shown flag is set while the activity is up and cleared on destroy, as the last
        // assertion checks.
        assertTrue(state.isWebViewPopupShown());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // The dismissal is posted as n:ppd carrying ppi1. The post arrives later, so the bodies
        // are polled.
        assertTrue(ObsalioTestServer.await(() -> server.bodies.stream().anyMatch(b -> b.contains("\"n:ppd\"") && b.contains("ppi1"))));
        controller.destroy();
        assertTrue(!state.isWebViewPopupShown());
    }

    @Test
    public void popupActionOfAPushOpensThePopupActivity() {
        // aty 3 without a url still starts the popup activity through the application context.
        Obsalio.getObsalioComponent().actionManager().performAction(ApplicationProvider.getApplicationContext(),
                JsonParser.parseString("{\"aty\":3}").getAsJsonObject());
        assertEquals(ObsalioWebViewPopupActivity.class.getName(),
                shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity().getComponent().getClassName());
        // The action only starts the activity; it stores no popup in state.
        assertNull(state.getPopup());
    }
}
