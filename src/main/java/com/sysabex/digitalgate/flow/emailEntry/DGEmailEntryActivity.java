/*
 * Starts the email-entry screen with a plain intent carrying no extras. onCreate opens
 * DGEmailEntryFragment once, on a fresh start, passing false as openFragment's second argument.
 */
package com.sysabex.digitalgate.flow.emailEntry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysabex.digitalgate.BaseFlowActivity;

public class DGEmailEntryActivity extends BaseFlowActivity {

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, DGEmailEntryActivity.class);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            openFragment(DGEmailEntryFragment.newInstance(), false);
        }
    }
}
