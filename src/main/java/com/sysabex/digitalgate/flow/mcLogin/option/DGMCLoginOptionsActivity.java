/*
 * Forwards a whole Bundle through the intent. createIntent nests the caller's Bundle as one extra,
 * and onCreate takes it back out for DGMCLoginOptionsFragment on a fresh start.
 */
package com.sysabex.digitalgate.flow.mcLogin.option;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysabex.digitalgate.BaseFlowActivity;

public class DGMCLoginOptionsActivity extends BaseFlowActivity {

    public static Intent createIntent(Context context, Bundle savedInstanceState) {
        Intent intent = new Intent(context, DGMCLoginOptionsActivity.class);
        // The Bundle is nested under a single key rather than merged into the intent's own extras,
        // and a null argument is stored as null.
        intent.putExtra("bundle.key.item", savedInstanceState);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            // get returns Object, so the value is cast back to the Bundle type that createIntent
            // stored.
            Bundle item = (Bundle) getIntent().getExtras().get("bundle.key.item");
            showFragment(DGMCLoginOptionsFragment.newInstance(item));
        }
    }
}
