package com.ralnevio.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ralnevio.common.http.RequestResponseData;
import com.ralnevio.common.utils.RegCommonLog;

/**
 * Base of the SDK's screens: it refuses to start when isAllowToStartActivity() says so, closes on
 * the SDK's "finishActivity" broadcast, and routes the back key to onBackPressedAction().
 */
public abstract class CommonBaseActivity extends AppCompatActivity {
    protected static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /** Set in onCreate when the screen must not start; subclasses then build nothing. */
    protected boolean isFinishCreationActivity;
    @Nullable protected LocalizationCallbacks localizationCallback;

    private final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            performBroadcast(intent);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter("finishActivity");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            registerReceiver(finishReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        else
            registerReceiver(finishReceiver, filter);
        if (!isAllowToStartActivity()) {
            isFinishCreationActivity = true;
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            unregisterReceiver(finishReceiver);
        } catch (Exception e) {
            RegCommonLog.E(e);
        }
        super.onDestroy();
    }

    /** Whether the screen may start; false finishes it at once. */
    protected boolean isAllowToStartActivity() {
        return true;
    }

    /** Applies the customization to the screen's views. */
    public void performCustomization() {
    }

    /** Handles the SDK's broadcasts; "finishActivity" closes the screen. */
    public void performBroadcast(Intent intent) {
        if ("finishActivity".equals(intent.getAction()))
            finish();
    }

    /** A request from the core that the screen may serve (a device command ...). */
    public void performRequestFromCore(RequestResponseData request, boolean asynchronous, String type) {
    }

    @Override
    public void onBackPressed() {
        onBackPressedAction();
    }

    protected void onBackPressedAction() {
        finish();
    }
}
