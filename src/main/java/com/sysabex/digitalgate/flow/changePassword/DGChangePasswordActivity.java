/*
 * Starts the change-password screen. createIntent packs a login-flow flag, a username, an access
 * token and a region code into four numbered extras. onCreate reads the same keys back into
 * DGChangePasswordFragment on a fresh start, so the keys in the two methods must stay in step.
 */
package com.sysabex.digitalgate.flow.changePassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysabex.digitalgate.BaseFlowActivity;
import com.sysabex.digitalgate.client.model.RegionCode;

public class DGChangePasswordActivity extends BaseFlowActivity {

    public static Intent createIntent(Context context, boolean isFromLoginFlow, String username, String accessToken, RegionCode regionCode) {
        Intent intent = new Intent(context, DGChangePasswordActivity.class);
        intent.putExtra("bundle.key.item", isFromLoginFlow);
        intent.putExtra("bundle.key.item.two", username);
        intent.putExtra("bundle.key.item.three", accessToken);
        intent.putExtra("bundle.key.item.four", regionCode);


        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            // Missing values fall back to false and null. Only the region code needs the
            // getExtras() null check, because getExtras() returns null when the intent has no
            // extras, while getBooleanExtra and getStringExtra return their defaults.
            showFragment(DGChangePasswordFragment.newInstance(
                    getIntent().getBooleanExtra("bundle.key.item", false),
                    getIntent().getStringExtra("bundle.key.item.two"),
                    getIntent().getStringExtra("bundle.key.item.three"),
                    getIntent().getExtras() == null ? null : (RegionCode) getIntent().getExtras().get("bundle.key.item.four")
                    ));
        }
    }
}
