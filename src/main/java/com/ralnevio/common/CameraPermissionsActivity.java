/*
 * Checks the camera permission before a camera screen opens. If the permission is already granted
 * it goes on at once; otherwise it asks and decides in onRequestPermissionsResult. Once it has
 * decided, it finishes itself, so it does not stay in the back stack.
 */
package com.ralnevio.common;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ralnevio.common.utils.RegCommonLog;

/**
 * Asks for the camera permission, then opens the camera screen named by the "camActivityType"
 * extra with the same extras. Without the permission it closes, sending the SDK's
 * "finishActivity" broadcast.
 */
public class CameraPermissionsActivity extends Activity {
    /**
     * The code matched in onRequestPermissionsResult to recognise this request's answer.
     */
    private static final int REQUEST_CAMERA = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
            startCameraActivity();
        else
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored.
        if (requestCode != REQUEST_CAMERA) return;
        // An empty result array, as when the request is interrupted, counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCameraActivity();
        } else {
            RegCommonLog.D("Camera permission denied");
            Intent intent = new Intent("finishActivity");
            // Limited to this app's package, so only its own receivers, such as
            // CommonBaseActivity's, get the close signal.
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
            finish();
        }
    }

    private void startCameraActivity() {
        // The extra must hold a serialized Class; if it is missing, nothing is launched and the
        // activity just finishes.
        Class<?> activityClass = (Class<?>) getIntent().getSerializableExtra("camActivityType");
        if (activityClass != null) {
            Intent intent = new Intent(this, activityClass);
            // Copies all extras to the camera screen, camActivityType included.
            intent.putExtras(getIntent());
            startActivity(intent);
        }
        finish();
    }
}
