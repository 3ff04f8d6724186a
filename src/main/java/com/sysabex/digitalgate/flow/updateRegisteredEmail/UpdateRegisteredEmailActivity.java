/*
 * Opens the update-registered-email flow: newIntent packs a string into an Intent aimed at this
 * activity, and onCreate reads it back and shows an UpdateRegisteredEmailFragment built from it.
 */
package com.sysabex.digitalgate.flow.updateRegisteredEmail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysabex.digitalgate.BaseFlowActivity;

public class UpdateRegisteredEmailActivity extends BaseFlowActivity {


    public static Intent newIntent(Context context, String loginInfo) {
        Intent intent = new Intent(context, UpdateRegisteredEmailActivity.class);
        // Same key that onCreate reads; both flows happen to use this key name.
        intent.putExtra("bundle.key.item", loginInfo);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Builds the fragment only on first creation, not when rebuilt from saved state.
        if (savedInstanceState == null) {
            // This is the value passed to newIntent as loginInfo; getStringExtra gives null if it
            // was never set.
            String email = getIntent().getStringExtra("bundle.key.item");
            UpdateRegisteredEmailFragment fragment = UpdateRegisteredEmailFragment.newInstance(email);
            showFragment(fragment);
        }

    }

}
