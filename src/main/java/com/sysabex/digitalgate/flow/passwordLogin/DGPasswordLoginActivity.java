/*
 * Opens the password login screen in one of two modes. createIntentWithFlag carries only a
 * region-changed flag, while createIntentWithCredentials fills in username, password and region
 * code with the flag set to false. onCreate reads all four keys on a fresh start, so keys an
 * intent lacks reach DGPasswordLoginFragment as false or null.
 */
package com.sysabex.digitalgate.flow.passwordLogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysabex.digitalgate.BaseFlowActivity;
import com.sysabex.digitalgate.client.model.RegionCode;

public class DGPasswordLoginActivity extends BaseFlowActivity {

    /**
     * A Boolean argument is stored as a boxed value, and a null one reads back as false through
     * getBooleanExtra's default.
     */
    public static Intent createIntentWithFlag(Context context, Boolean isRegionChanged) {
        Intent intent = new Intent(context, DGPasswordLoginActivity.class);
        intent.putExtra("bundle.key.item", isRegionChanged);

        return intent;
    }


    public static Intent createIntentWithCredentials(Context context, String username, String password,
                                                     RegionCode regionCode) {
        Intent intent = new Intent(context, DGPasswordLoginActivity.class);
        // The credentials path always marks the region as unchanged.
        intent.putExtra("bundle.key.item", false);
        intent.putExtra("bundle.key.item.two", username);
        intent.putExtra("bundle.key.item.three", password);
        intent.putExtra("bundle.key.item.four", regionCode);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {

            // Only the region code is guarded by the getExtras() null check. The boolean and
            // string getters fall back to false and null on their own, so an intent from
            // createIntentWithFlag yields null username, password and region.
            openFragment(DGPasswordLoginFragment.newInstance(
                    Boolean.valueOf(getIntent().getBooleanExtra("bundle.key.item",false)),
                    getIntent().getStringExtra("bundle.key.item.two"),
                    getIntent().getStringExtra("bundle.key.item.three"),
                    getIntent().getExtras() == null ? null : (RegionCode) getIntent().getExtras().get("bundle.key.item.four")
            ),false);
        }
    }
}
