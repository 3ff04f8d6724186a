/*
 * Checks how CameraPermissionsActivity gates the capture screen on the camera permission. With the
 * permission granted, it starts the class passed in camActivityType with the same camera id and
 * finishes at once. Without it, the activity asks for the permission, and a denial starts nothing,
 * broadcasts finishActivity and finishes.
 */
package com.ralnevio.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.test.core.app.ApplicationProvider;

import com.ralnevio.documentreader.api.CaptureActivity3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraPermissionsActivityTest {
    /**
     * The extras a caller passes: camera id 0 and the capture activity class to open once
     * permission is held.
     */
    private final Intent start = new Intent(ApplicationProvider.getApplicationContext(), CameraPermissionsActivity.class)
            .putExtra("cameraID", 0)
            .putExtra("camActivityType", CaptureActivity3.class);

    @Test
    public void withCameraPermissionTheScannerOpens() {
        Application app = ApplicationProvider.getApplicationContext();
        // Granting before create lets onCreate go straight to the capture screen without a
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);

        CameraPermissionsActivity activity = Robolectric.buildActivity(CameraPermissionsActivity.class, start).create().get();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaptureActivity3.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("cameraID", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedCameraPermissionClosesTheScannerFlow() {
        CameraPermissionsActivity activity = Robolectric.buildActivity(CameraPermissionsActivity.class, start).create().get();
        // Without a grant, create starts the system permission request, which Robolectric records
        // as the next started activity.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());

        // The denial is delivered directly with request code 1, without going through a dialog.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});

        // The earlier getNextStartedActivity call took the request, so null here means the denial
        // started nothing more.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The finishActivity broadcast also reaches other screens of the flow;
        // CaptureActivity3Test shows the capture screen finishing on it.
        assertEquals("finishActivity", shadowOf((Application) ApplicationProvider.getApplicationContext()).getBroadcastIntents().get(0).getAction());
        assertTrue(activity.isFinishing());
    }
}
