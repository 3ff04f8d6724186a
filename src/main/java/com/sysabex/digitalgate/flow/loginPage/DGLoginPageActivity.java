/*
 * Opens the login page, optionally flagged that the region changed. createIntent sends no extra,
 * createIntentWithFlag stores the flag, and onCreate passes it to DGLoginPageFragment on a fresh
 * start.
 */
package com.sysabex.digitalgate.flow.loginPage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysabex.digitalgate.BaseFlowActivity;

public class DGLoginPageActivity extends BaseFlowActivity {

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, DGLoginPageActivity.class);

        return intent;
    }

    public static Intent createIntentWithFlag(Context context, boolean isRegionChanged) {
        Intent intent = new Intent(context, DGLoginPageActivity.class);
        intent.putExtra("bundle.key.item", isRegionChanged);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            // Intents built by createIntent lack this key, so the flag reads as false for them.
            openFragment(DGLoginPageFragment.newInstance(getIntent().getBooleanExtra("bundle.key.item",false)),false);
        }
    }
}
