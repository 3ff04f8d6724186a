/*
 * These tests exercise QuararaIO sessions and view redaction against a local HttpServer. /sessions
 * records the Authorization header and returns a session with a code, a redaction selector and,
 * when a test sets one, a websocket path, while /plain/ answers an empty 200. Each test sets a
 * license and endpoint on the singleton, starts it and creates a session by pumping the main
 * looper until the callback fires. The tests then check the captured view hierarchy, the
 * delegate's end notice and the ending of a session whose socket fails. tearDown ends any current
 * session so the singleton does not carry it into the next test.
 */
package io.quarara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.InputType;
import android.view.Display;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class QuararaRedactionTest {
    private HttpServer server;
    /**
     * These fields are volatile because the server's handler thread and the test thread both use
     * them.
     */
    private volatile String authorization;
    private volatile String webSocketPath;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/sessions", exchange -> {
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
            byte[] body = ("{\"id\":\"s1\",\"code\":\"482913\","
                    + (webSocketPath == null ? "" : "\"websocket_path\":\"" + webSocketPath + "\",")
                    + "\"redaction_selectors\":[\"LinearLayout TextView[tag=card]\"]}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.createContext("/plain/", exchange -> {
            // A length of -1 sends no body. A plain 200 is not the 101 switch a WebSocket
            // handshake needs, so a socket opened on this path fails.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        Session session = QuararaIO.instance().currentSession();
        if (session != null) session.end(null);
        server.stop(0);
    }

    /**
     * Robolectric gives an activity's context no display; a device does, and ViewHierarchy asks
     * for it.
     */
    public static class DisplayActivity extends Activity {
        @Override
        @SuppressWarnings("deprecation")
        public Display getDisplay() {
            return getWindowManager().getDefaultDisplay();
        }
    }

    private Session createSession() throws InterruptedException {
        // One-element arrays let the lambda store its results. The loop stops on a session, an
        // error or 30 s, so a timeout returns null.
        final Session[] result = new Session[1];
        final Error[] error = new Error[1];
        QuararaIO.instance().createSession((e, s) -> {
            error[0] = e;
            result[0] = s;
        });
        long end = System.currentTimeMillis() + 30_000;
        while (result[0] == null && error[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNull(error[0]);
        return result[0];
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> attributesOf(List<Map<String, Object>> nodes, Object view) {
        // Nodes are looked up by simple class name, "_" and hash code, the id form the test
        // expects in the collected nodes. The method throws if no node matches.
        String id = view.getClass().getSimpleName() + "_" + view.hashCode();
        for (Map<String, Object> node : nodes) {
            if (id.equals(node.get("id"))) return (Map<String, String>) node.get("attributes");
        }
        throw new AssertionError("no node " + id);
    }

    @Test
    public void redactionRuleHidesMatchingViewInCapturedHierarchy() throws Exception {
        QuararaIO quarara = QuararaIO.instance().license("lic-1").endpoint("http://127.0.0.1:" + server.getAddress().getPort());
        quarara.start();
        Activity activity = Robolectric.buildActivity(DisplayActivity.class).setup().get();
        LinearLayout layout = new LinearLayout(activity);
        TextView card = new TextView(activity);
        card.setTag("card");
        card.setText("4111 1111 1111 1111");
        TextView greeting = new TextView(activity);
        greeting.setText("Hello");
        EditText password = new EditText(activity);
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        password.setText("secret");
        layout.addView(card);
        layout.addView(greeting);
        layout.addView(password);
        activity.setContentView(layout);

        Session session = createSession();
        assertEquals("482913", session.code());
        assertEquals("Bearer lic-1", authorization);
        // The session is activated before the hierarchy is collected.
        session.activate(null);
        assertTrue(session.isActive());

        Pair<String, List<Map<String, Object>>> hierarchy =
                quarara.viewHierarchy().collect(Collections.singletonList(activity.getWindow().getDecorView()));
        List<Map<String, Object>> nodes = hierarchy.second;
        // The card matches the server's selector, so its text and tag are removed. The password
        // loses its text because of its input type, while the plain greeting keeps its text.
        assertFalse(attributesOf(nodes, card).containsKey("text"));
        assertFalse(attributesOf(nodes, card).containsKey("tag"));
        assertFalse(attributesOf(nodes, password).containsKey("text"));
        assertEquals("Hello", attributesOf(nodes, greeting).get("text"));
    }

    @Test
    public void selectorWithASpaceInAnAttributeValueParses() {
        // The space sits inside the brackets, and the target tag is the type of the last part of
        // the selector.
        Selector selector = Selector.parse("LinearLayout TextView[text=Hello World]");
        assertNotNull(selector);
        assertEquals("TextView", selector.targetTag());
    }

    @Test
    public void endedSessionCannotBeActivatedAndDelegateHearsTheEnd() throws Exception {
        QuararaIO quarara = QuararaIO.instance().license("lic-2").endpoint("http://127.0.0.1:" + server.getAddress().getPort());
        quarara.start();
        final Session[] ended = new Session[1];
        quarara.setDelegate(new QuararaIO.SessionRequestDelegate() {
            @Override
            public void handleSessionRequest(Activity activity, Session session) {
            }

            @Override
            public void sessionDidEnd(Session session) {
                ended[0] = session;
            }

            @Override
            public void sessionDidUpdate(Session session) {
            }
        });
        Session session = createSession();
        session.end(null);
        // Ending the session notifies the delegate synchronously and clears the current session.
        assertEquals(session, ended[0]);
        assertNull(quarara.currentSession());
        final Error[] error = new Error[1];
        // Activating an ended session reports an error through the callback before returning.
        session.activate((e, s) -> error[0] = e);
        assertNotNull(error[0]);
        assertFalse(session.isActive());
        // The delegate is cleared because the singleton outlives this test.
        quarara.setDelegate(null);
    }

    @Test
    public void sessionWhoseSocketFailsIsEnded() throws Exception {
        // This is set before the session is created so the reply includes the websocket path.
        webSocketPath = "/plain/";
        QuararaIO quarara = QuararaIO.instance().license("lic-3").endpoint("http://127.0.0.1:" + server.getAddress().getPort());
        quarara.start();
        Session session = createSession();
        long end = System.currentTimeMillis() + 30_000;
        // The failed socket ends the session asynchronously, so the test pumps the looper until it
        // has ended.
        while (!session.isEnded() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(session.isEnded());
        assertNull(quarara.currentSession());
    }
}
