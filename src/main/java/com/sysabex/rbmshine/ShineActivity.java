package com.sysabex.rbmshine;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base activity of the screens that show offers: the resumed one is where offer dialogs open.
 */
public class ShineActivity extends AppCompatActivity {
    public static AppCompatActivity activity;

    @Override
    protected void onResume() {
        super.onResume();
        activity = this;
    }

    @Override
    protected void onPause() {
        if (activity == this) activity = null;
        super.onPause();
    }
}
