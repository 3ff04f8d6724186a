/*
 * Drives the sign-in screens in Robolectric by simulated touches and checks that every shown
 * control can be reached. The test starts the sign-in flow from a bare host activity, and open
 * then touches a control, waits for the intent it starts and builds the next activity from it.
 * checkScreen walks each screen's view tree, asserting size, on-screen position and hit-testing
 * through reachable, and then draws the screen to a PNG. touch reuses reachable to scroll the view
 * into place and find its centre before sending a down and an up event, and each step drains the
 * main looper so posted work finishes before the next check.
 */
package com.ralvetro.android.onlineislem.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sysabex.dssgate.DGLoginCoordinator;
import com.sysabex.dssgate.R;
import com.sysabex.dssgate.dispatcher.DGDispatcherActivity;
import com.sysabex.dssgate.flow.loginPage.DGLoginPageActivity;
import com.sysabex.dssgate.flow.passwordLogin.DGPasswordLoginActivity;
import com.sysabex.dssgate.flow.changePassword.DGChangePasswordActivity;
import com.sysabex.dssgate.flow.regionSelect.DGRegionSelectActivity;
import com.sysabex.dssgate.flow.register.DGRegisterActivity;
import com.sysabex.dssgate.flow.resetPassword.DGResetPasswordActivity;
import com.sysabex.dssgate.model.DGEnv;
import com.sysabex.dssgate.server.DGAuthServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The walk from the start, by touch, on a phone of 360 by 740 dp. The app's own start stops in its
 * application (StartTest), so the walk begins where the splash hands on: the sign-in that
 * BaseActivity.openTheLoginPage starts through DGLoginCoordinator (here with a test application id,
 * as the real one is a hidden value; the host is a plain application, as the manifest's one stops). On each screen every control that shows is printed with its
 * size and place, must have a size, lie on the screen (after scrolling to it) and be the view that a
 * touch at its centre reaches; the walk goes on by touching the controls. Each screen is drawn to
 * target/walk/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartWalkTest {

    /**
     * Local auth server that the sign-in code is pointed at; a new one is made for each test and
     * closed in tearDown.
     */
    private DGAuthServer server;

    @Before
    public void setUp() throws Exception {
        server = new DGAuthServer();
        // App 42 must match the appId given to the coordinator's builder in the test, and the
        // user's number is the one typed into the login screen.
        server.addApp(42, "Online Islem");
        server.addUser("5321234567", "user@example.com", "Secret123");
        // Publishes the server's base URL as a JVM-wide system property, so tearDown has to clear
        // it or it would carry into later tests in the same JVM.
        System.setProperty("dssgate.test.url", server.getBaseUrl());
    }

    @After
    public void tearDown() {
        System.clearProperty("dssgate.test.url");
        server.close();
    }

    @Test
    public void theSignInIsUsableByTouchOnAPhone() throws Exception {
        // A plain Activity serves as the host that the flow starts from; setup() takes it to
        // resumed so it can start other activities.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new DGLoginCoordinator.Builder().appId(42).environment(DGEnv.TEST).build().startForLogin(host, true, false, false, false);
        // The coordinator starts its first screen for a result from the host, so the intent is
        // taken from the host's shadow and built into a real activity.
        Activity dispatcher = start(shadowOf(host).getNextStartedActivityForResult().intent);

        // The dispatcher may start its next screen only after posted or background work, so
        // awaitStarted polls for up to 30 s rather than reading the intent at once.
        Activity login = start(awaitStarted(dispatcher));
        assertEquals(DGLoginPageActivity.class, login.getClass());
        checkScreen("login", login);
        // Each open touches a control on the same login activity, which stays alive, so later
        // controls on it can still be touched.
        checkScreen("region", open(login, R.id.textViewGsmRegion, DGRegionSelectActivity.class));
        checkScreen("register", open(login, R.id.textViewRegister, DGRegisterActivity.class));
        ((TextView) login.findViewById(R.id.editTextGsm)).setText("5321234567");

        // Continue is touched only after the GSM field holds the number registered on the server,
        // and the test expects it to lead to the password screen.
        Activity password = open(login, R.id.dg_login_continue, DGPasswordLoginActivity.class);
        checkScreen("password", password);
        checkScreen("reset-password", open(password, R.id.linearLayoutForgotPasword, DGResetPasswordActivity.class));
        checkScreen("change-password", open(password, R.id.linearLayoutChangePasword, DGChangePasswordActivity.class));
        ((TextView) password.findViewById(R.id.editTextLoginPassword)).setText("abc");
        // The test expects a three-letter password to be refused with a dialog instead of a new
        // screen.
        touch(password.findViewById(R.id.buttonPasswordContinue));
        // getLatestDialog gives the last dialog shown in the process, so it is read right after
        // the touch that should open it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a too short password shows a dialog", dialog);
        // The dialog has its own window, so its decor view is the root that is walked, checked and
        // drawn.
        checkScreen("password-dialog", dialog.getWindow().getDecorView());
        touch(dialog.findViewById(R.id.buttonConfirm));
        assertTrue("the dialog's button closes it", !dialog.isShowing());
    }

    /** Touches the control [id] of [from] and returns the screen that it starts, which must be a [type]. */
    private static Activity open(Activity from, int id, Class<? extends Activity> type) throws ClassNotFoundException {
        // Going through touch means the control is itself checked for size, place and reachability
        // before it is tapped.
        touch(from.findViewById(id));
        Activity next = start(awaitStarted(from));
        assertEquals(type, next.getClass());
        return next;
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() runs the activity through create, start, resume and visible, so its view tree is
        // attached and laid out before it is checked.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Drains work that the activity posted while starting, so its first state is settled.
        idle();
        return activity;
    }

    private static void checkScreen(String name, Activity screen) throws Exception {
        checkScreen(name, screen.getWindow().getDecorView());
    }

    /** Prints every view that shows; fails on a control that is 0 px, off the screen or covered. */
    private static void checkScreen(String name, View root) throws Exception {
        // Lets pending layout and posted updates finish before sizes and places are read.
        idle();
        System.out.println("screen " + name + " (" + root.getWidth() + "x" + root.getHeight() + " px):");
        // Depth 1 indents each printed view two spaces per level under the screen's header line.
        walk(root, root, 1);
        File png = new File("target/walk/" + name + ".png");
        png.getParentFile().mkdirs();
        // The bitmap takes the root's size in px; a root of 0 px in either direction makes
        // createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void walk(View root, View view, int depth) {
        // A view that is gone or invisible is skipped with its whole subtree, neither printed nor
        // checked.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        int[] place = new int[2];
        view.getLocationInWindow(place);
        // Views without an id print no @name; ids made at run time rather than taken from
        // resources would make getResourceEntryName throw here.
        String id = view.getId() == View.NO_ID ? "" : " @" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println("  ".repeat(depth) + view.getClass().getSimpleName() + id + " [" + place[0] + "," + place[1] + " "
                + view.getWidth() + "x" + view.getHeight() + "]" + text);
        // A view counts as shown if it is clickable, is an input field, or is a TextView with
        // text; an empty label is printed but not checked.
        boolean shows = view.isClickable() || view instanceof EditText
                || (view instanceof TextView && ((TextView) view).getText().length() > 0);
        // Only views with an id are checked, because reachable names each one by its resource
        // entry in its failure messages.
        if (shows && view.getId() != View.NO_ID) {
            reachable(root, view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                walk(root, ((ViewGroup) view).getChildAt(i), depth + 1);
            }
        }
    }

    /** Scrolls [view] into sight and checks that it has a size, lies on the screen and is what a touch at its centre reaches. */
    private static int[] reachable(View root, View view) {
        String name = view.getResources().getResourceEntryName(view.getId());
        // A control must be at least 1 px wide and 1 px high.
        assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        // Climbs from the view to the root, and at each ScrollView ancestor scrolls down by
        // however far the view's bottom lies below the visible bottom. For example, a view at y
        // 900 with height 60 in a scroll at top 100 with height 640 ends at 960, past 740, so it
        // scrolls by 220 and the view's bottom lands at 740.
        for (View parent = view; parent.getParent() instanceof View; parent = (View) parent.getParent()) {
            if (parent.getParent() instanceof ScrollView) {
                ScrollView scroll = (ScrollView) parent.getParent();
                int[] at = new int[2];
                // The place is read again at each ScrollView because an inner scroll may already
                // have moved the view.
                view.getLocationInWindow(at);
                int[] top = new int[2];
                scroll.getLocationInWindow(top);
                // Only downward scrolling is done; a view above the visible part is left where it
                // is.
                if (at[1] + view.getHeight() > top[1] + scroll.getHeight()) {
                    scroll.scrollBy(0, at[1] + view.getHeight() - top[1] - scroll.getHeight());
                }
            }
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The view must lie wholly inside the root's bounds in window px.
        assertTrue(name + " is off the screen at " + at[0] + "," + at[1], at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= root.getWidth() && at[1] + view.getHeight() <= root.getHeight());
        // The centre uses integer division, so a width of 101 gives an offset of 50.
        int x = at[0] + view.getWidth() / 2;
        int y = at[1] + view.getHeight() / 2;
        boolean control = view.isClickable() || view instanceof EditText;
        // Clickable views and input fields must be what touch dispatch picks at their centre,
        // while other shown views, such as labels, need only be the topmost view there.
        View hit = control ? target(root, x, y) : topmost(root, x, y);
        boolean reached = false;
        // Passes when the view is the hit view or one of its ancestors, so a touch that lands on a
        // clickable child inside the view still counts.
        for (View v = hit; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            reached |= v == view;
        }
        // For a view that is not a control, it also passes when the hit view is one of the view's
        // own ancestors.
        for (View v = view; !control && v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            reached |= v == hit;
        }
        assertTrue(name + (control ? " is not reached by a touch, which goes to " : " is covered by ") + hit, reached);
        // The centre is returned so that touch can send its events there.
        return new int[] {x, y};
    }

    /** The view that takes a touch at x, y (window px): the topmost shown view under it that handles touches, as ViewGroup dispatches. */
    private static View target(View view, int x, int y) {
        if (view instanceof ViewGroup) {
            // Children are tried from last to first because later children draw on top, as in
            // ViewGroup's default dispatch, and the first child under the point that yields a
            // handler wins.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View child = ((ViewGroup) view).getChildAt(i);
                View taken = under(child, x, y) ? target(child, x, y) : null;
                if (taken != null) {
                    return taken;
                }
            }
        }
        // A view with no handling descendant takes the touch itself only if it is clickable or
        // long-clickable; null lets the parent go on to its next child.
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    /** The topmost shown view under x, y (window px). */
    private static View topmost(View view, int x, int y) {
        if (view instanceof ViewGroup) {
            // Unlike target, this descends into the topmost child under the point whether or not
            // anything there handles touches, and returns the deepest such view.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (under(child, x, y)) {
                    return topmost(child, x, y);
                }
            }
        }
        return view;
    }

    private static boolean under(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Bounds are half-open: a view at x 0 with width 100 covers x 0 to 99, so a point on its
        // right edge falls outside it.
        return view.getVisibility() == View.VISIBLE && x >= at[0] && x < at[0] + view.getWidth() && y >= at[1] && y < at[1] + view.getHeight();
    }

    /** Touches [view] at its centre through its window, as a finger does. */
    private static void touch(View view) {
        // The root is the top view of the view's own window, so a dialog's controls are touched
        // through the dialog's window.
        View root = view.getRootView();
        // reachable both scrolls the view into sight and gives its centre in window px, which are
        // the coordinates the root's dispatch expects.
        int[] at = reachable(root, view);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0);
        // Down and up share one down time and the up comes 50 ms later, well under the long-press
        // timeout, so the pair counts as a tap.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0], at[1], 0);
        // Sending through the root lets every parent on the way intercept or pass on the touch, as
        // with a real finger.
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        // View posts its click to run after the up event, so the looper is drained for the click
        // handler to run.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent awaitStarted(Activity activity) {
        // Bounded by 30 s of wall time; each round drains the main looper and then sleeps 10 ms so
        // background threads, such as calls to the local server, can post back.
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            idle();
            // Taking the next started intent removes it from the shadow's queue, so each start is
            // seen only once.
            org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            if (started != null) {
                return started.intent;
            }
            SystemClock.sleep(10);
        }
        fail(activity.getClass().getSimpleName() + " started no screen");
        return null;
    }
}
