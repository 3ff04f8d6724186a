/*
 * Starts the MC login screen for a single identifier. createIntent carries the identifier in an
 * extra, and onCreate passes it to DGMCLoginFragment on a fresh start.
 */
package com.sysabex.digitalgate.flow.mcLogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysabex.digitalgate.BaseFlowActivity;

public class DGMCLoginActivity extends BaseFlowActivity {

    /**
     * Assigned only on a fresh start, so it stays null after a recreation.
     */
    String identifier;

    public static Intent createIntent(Context context, String identifier) {
        Intent intent = new Intent(context, DGMCLoginActivity.class);
        intent.putExtra("bundle.key.item", identifier);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            identifier = getIntent().getStringExtra("bundle.key.item");
            openFragment(DGMCLoginFragment.newInstance(identifier), false);
        }
    }
}
