/*
 * Runs the Obsalio SDK against ObsalioTestServer. The tests cover events waiting in the SQLite
 * requests table until a base URL is set, and queued requests being kept or dropped depending on
 * the server's status. They also cover private user attributes named by the app config being left
 * out, and an inbox page being fetched and updated. Each test gets a fresh server and calls
 * Obsalio.init. ObsalioTestServer.await runs the main looper so replies are delivered, and
 * queuedRows reads the queue straight from the database file.
 */
package com.obsalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import com.obsalio.internal.Optional;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ObsalioStartTest {
    private ObsalioTestServer server;
    private Application app;

    /**
     * The field is serialized under its SerializedName key next to the code that eventCode
     * returns, so the event reaches the server as code t:ov with oid.
     */
    static class OfferViewEvent extends ObsalioEvent {
        @SerializedName("oid")
        private final String offerId;

        OfferViewEvent(String offerId) {
            this.offerId = offerId;
        }

        @Override
        protected String eventCode() {
            return "t:ov";
        }
    }

    /**
     * fromNullable(null) reaches the server as JSON null, while a value under a key that the app
     * config marks private is left out.
     */
    static class TestUser extends ObsalioUser {
        @SerializedName("pcc")
        private Optional<String> paymentType;
        @SerializedName("tr")
        private Optional<Integer> customerNo;
    }

    @Before
    public void setUp() throws Exception {
        server = new ObsalioTestServer();
        app = ApplicationProvider.getApplicationContext();
        // No base URL is set here, so requests can only be queued until a test sets one.
        Obsalio.init(new ObsalioConfiguration.Builder().apiKey("test-key").logging(true).build(app));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private long queuedRows() throws InterruptedException {
        // A 100 ms pause lets pending writes to the queue land before the rows are counted. The
        // database is opened read-only and closed after each count.
        Thread.sleep(100);
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("obsalio.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        try {
            return DatabaseUtils.queryNumEntries(db, "requests");
        } finally {
            db.close();
        }
    }

    @Test
    public void eventWaitsInQueueUntilBaseUrlThenReachesServer() throws Exception {
        Obsalio.sendEvent(new OfferViewEvent("o-1"));
        // With no base URL yet, the event is stored as one row and nothing is posted.
        assertEquals(1, queuedRows());
        assertTrue(server.bodies.isEmpty());

        // Setting the base URL is enough to send what was queued.
        Obsalio.setBaseUrl(server.url());

        assertTrue(ObsalioTestServer.await(() -> !server.bodies.isEmpty()));
        assertEquals(ObsalioRequest.PATH_EVENTS, server.paths.get(0));
        assertEquals("test-key", server.apiKeys.get(0));
        // The body holds an evs array; its first event carries code from eventCode and oid from
        // the field.
        JsonObject event = JsonParser.parseString(server.bodies.get(0)).getAsJsonObject()
                .getAsJsonArray("evs").get(0).getAsJsonObject();
        assertEquals("t:ov", event.get("code").getAsString());
        assertEquals("o-1", event.get("oid").getAsString());
        // After the 200 reply the stored row goes away, so the count is polled until it reaches 0.
        assertTrue(ObsalioTestServer.await(() -> {
            try {
                return queuedRows() == 0;
            } catch (InterruptedException e) {
                return false;
            }
        }));
    }

    @Test
    public void failedSendStaysQueuedAndRejectedOneIsDropped() throws Exception {
        Obsalio.setBaseUrl(server.url());
        // A 503 reply leaves the request in the queue: after the post and a further 300 ms there
        // is still one row.
        server.status = 503;
        Obsalio.sendEvent(new OfferViewEvent("o-2"));
        assertTrue(ObsalioTestServer.await(() -> server.bodies.size() >= 1));
        Thread.sleep(300);
        assertEquals(1, queuedRows());

        // the next send takes the queued request along; this time the server refuses it outright
        // (until the first reply has reached the main looper the request counts as in flight and is not sent again)
        server.status = 400;
        int sent = server.bodies.size();
        assertTrue(ObsalioTestServer.await(() -> {
            // sendStoredRequests is called again only while no new body has arrived, so each poll
            // either retries or stops.
            if (server.bodies.size() == sent) Obsalio.getObsalioComponent().requestSender().sendStoredRequests();
            return server.bodies.size() > sent;
        }));
        // A 400 reply removes the request from the queue instead of keeping it for another try.
        assertTrue(ObsalioTestServer.await(() -> {
            try {
                return queuedRows() == 0;
            } catch (InterruptedException e) {
                return false;
            }
        }));
    }

    @Test
    public void userUpdateLeavesOutPrivateAttributesAndSendsClearedOnesAsNull() throws Exception {
        Obsalio.setBaseUrl(server.url());
        // The app config reply gives version 2 and one private attribute key, tr.
        server.response = "{\"ver\":2,\"ppi\":[\"tr\"]}";
        Obsalio.getObsalioComponent().requestSender().sendRequestAppConfig();
        // The config is applied when its reply is delivered on the main looper, so the test polls
        // for the new version.
        assertTrue(ObsalioTestServer.await(() -> Obsalio.getObsalioComponent().stateManager().getAppConfigVersion() == 2));
        assertEquals(Arrays.asList("tr"), Obsalio.getObsalioComponent().stateManager().getAppConfig().getPrivateProfileInfoList());

        TestUser user = new TestUser();
        user.paymentType = Optional.fromNullable(null);
        user.customerNo = Optional.fromNullable(42);
        // customerNo is set to 42, but tr is private, so it is left out of the body. em is never
        // set, so it is absent too.
        Obsalio.updateUser(user);
        assertTrue(ObsalioTestServer.await(() -> server.paths.contains(ObsalioRequest.PATH_USER)));
        // The user body is found by the index of PATH_USER among the recorded paths, because the
        // config request came first.
        JsonObject sent = JsonParser.parseString(server.bodies.get(server.paths.indexOf(ObsalioRequest.PATH_USER)))
                .getAsJsonObject().getAsJsonObject("usr");
        assertTrue(sent.has("pcc"));
        assertTrue(sent.get("pcc").isJsonNull());
        assertTrue(!sent.has("tr"));
        assertTrue(!sent.has("em"));
    }

    @Test
    public void inboxPageIsFetchedAndDeletedMessagesLeaveIt() throws Exception {
        Obsalio.setBaseUrl(server.url());
        // Two inbox items come in one reply, fewer than the page size of 5, and hasNextPage comes
        // back false.
        server.response = "{\"list\":[{\"pid\":\"p1\",\"piid\":\"i1\",\"is\":2},{\"pid\":\"p2\",\"piid\":\"i2\",\"is\":2}]}";
        ObsalioInbox[] inbox = new ObsalioInbox[1];
        Obsalio.fetchInbox(new ObsalioInboxFilter.Builder().pageSize(5).build(), (result, error) -> inbox[0] = result);
        assertTrue(ObsalioTestServer.await(() -> inbox[0] != null));
        assertEquals(2, inbox[0].pushObjects().size());
        assertTrue(!inbox[0].hasNextPage());

        boolean[] done = new boolean[1];
        // Status 4 on the first item removes it from the fetched page and posts its piid with st
        // 4. The callback sees a null error on success.
        inbox[0].updateStatus(Arrays.asList(inbox[0].pushObjects().get(0)), 4, error -> done[0] = error == null);
        assertTrue(ObsalioTestServer.await(() -> done[0]));
        assertEquals(1, inbox[0].pushObjects().size());
        assertEquals("p2", inbox[0].pushObjects().get(0).getPushId());
        // Body 1 is the status update, because body 0 was the inbox fetch.
        JsonObject status = JsonParser.parseString(server.bodies.get(1)).getAsJsonObject();
        assertEquals("i1", status.getAsJsonArray("piids").get(0).getAsString());
        assertEquals(4, status.get("st").getAsInt());
    }
}
