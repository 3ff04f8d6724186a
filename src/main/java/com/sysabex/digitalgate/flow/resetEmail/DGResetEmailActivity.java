/*
 * Opens the reset-email flow: newIntent packs a login info string into an Intent aimed at this
 * activity, and onCreate reads it back and shows a ResetEmailFragment built from it.
 */
package com.sysabex.digitalgate.flow.resetEmail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysabex.digitalgate.BaseFlowActivity;

public class DGResetEmailActivity extends BaseFlowActivity {


    public static Intent newIntent(Context context, String loginInfo) {
        Intent intent = new Intent(context, DGResetEmailActivity.class);
        // The key must match the one read in onCreate.
        intent.putExtra("bundle.key.item", loginInfo);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // savedInstanceState is non-null only on recreation, so the fragment is built just once.
        if (savedInstanceState == null) {
            String loginInfo = getIntent().getStringExtra("bundle.key.item");
            ResetEmailFragment fragment = ResetEmailFragment.newInstance(loginInfo);
            showFragment(fragment);
        }

    }
}
