/*
 * Hosts DGMCLoginFragment. newIntent packs the URL and the verify flag into extras, and onCreate
 * reads them back to build the fragment.
 */
package com.sysabex.dssgate.flow.mcLogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysabex.dssgate.BaseActivity;

public class DGMCLoginActivity extends BaseActivity {

    public static Intent newIntent(Context context, String url) {
        // The two-argument form sets the verify flag to false.
        return newIntent(context, url, false);
    }

    public static Intent newIntent(Context context, String url, boolean isVerify) {
        Intent intent = new Intent(context, DGMCLoginActivity.class);
        intent.putExtra("bundle.key.item", url);
        intent.putExtra("mcIsVerify",isVerify);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The keys must match those in newIntent; a missing flag reads as false.
        replace(DGMCLoginFragment.newInstance(getIntent().getStringExtra("bundle.key.item"),getIntent().getBooleanExtra("mcIsVerify",false)),false);
    }

}
