/*
 * Starts the GSM-entry screen with an intent that carries no extras. onCreate opens
 * DGGsmEntryFragment once, on a fresh start, with false as openFragment's second argument.
 */
package com.sysabex.digitalgate.flow.gsmEntry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysabex.digitalgate.BaseFlowActivity;

public class DGGsmEntryActivity extends BaseFlowActivity {

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, DGGsmEntryActivity.class);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            openFragment(DGGsmEntryFragment.newInstance(), false);
        }
    }
}
