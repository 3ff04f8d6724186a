/*
 * Opens the mobile-connect login options screen. newIntent wraps a caller's bundle in an intent,
 * and onCreate unwraps it, builds the options fragment from it, creates a DGMCLoginPresenter for
 * that fragment and shows it.
 */
package com.sysabex.dssgate.flow.mcLogin.option;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysabex.dssgate.BaseActivity;
import com.sysabex.dssgate.flow.mcLogin.DGMCLoginPresenter;

public class DGMCLoginOptionsActivity extends BaseActivity {

    public static Intent newIntent(final Context context, final Bundle bundle) {
        final Intent intent = new Intent(context, DGMCLoginOptionsActivity.class);
        intent.putExtra("bundle.key.item", bundle);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final DGMCLoginOptionsFragment fragment = DGMCLoginOptionsFragment
                .newInstance((Bundle) getIntent().getExtras().get("bundle.key.item"));
        new DGMCLoginPresenter(fragment);
        replace(fragment, false);
    }
}
