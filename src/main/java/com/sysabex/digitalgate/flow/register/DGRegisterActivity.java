/*
 * Opens the registration screen. createIntentWithFlag stores an is-first-screen flag under its own
 * key, while onCreate opens DGRegisterFragment on a fresh start through a newInstance that takes
 * no arguments.
 */
package com.sysabex.digitalgate.flow.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysabex.digitalgate.BaseFlowActivity;

public class DGRegisterActivity extends BaseFlowActivity{

    public static Intent createIntentWithFlag(Context context, boolean isRegisterFirstScreen) {
        Intent intent = new Intent(context, DGRegisterActivity.class);
        // This key follows a different naming scheme from the numbered keys used by the other
        // screens.
        intent.putExtra("bundle.key.item.is.first.screen", isRegisterFirstScreen);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            openFragment(DGRegisterFragment.newInstance(), false);
        }
    }
}
