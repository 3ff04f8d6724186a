/*
 * Opens the digital-identity screen. createIntent stores a provider, a return endpoint, a login
 * hint and an index under four numbered keys. On a fresh start, onCreate sets up the window,
 * copies the extras into fields and passes them to DGDigitalIdentityFragment.
 */
package com.sysabex.digitalgate.flow.digitalIdentity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysabex.digitalgate.BaseFlowActivity;

public class DGDigitalIdentityActivity extends BaseFlowActivity {

    private String provider;
    private String returnEndPoint;
    private String loginHint;
    /**
     * These fields are filled only on a fresh start; after a recreation they keep their default
     * null.
     */
    private Integer selectedIndValue;

    public static Intent createIntent(Context context, String provider, String returnEndPoint, String loginHint, Integer indexValue) {
        Intent intent = new Intent(context, DGDigitalIdentityActivity.class);
        intent.putExtra("bundle.key.item", provider);
        intent.putExtra("bundle.key.item.two", returnEndPoint);
        intent.putExtra("bundle.key.item.three", loginHint);
        // An Integer argument is stored as a boxed value, and a null one reaches getIntExtra as a
        // missing value, so it reads back as 0.
        intent.putExtra("bundle.key.item.four", indexValue);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            initWindow();
            provider = getIntent().getStringExtra("bundle.key.item");
            returnEndPoint = getIntent().getStringExtra("bundle.key.item.two");
            loginHint = getIntent().getStringExtra("bundle.key.item.three");
            selectedIndValue = getIntent().getIntExtra("bundle.key.item.four", 0);
            showFragment(DGDigitalIdentityFragment.newInstance(provider, returnEndPoint, loginHint, selectedIndValue));
        }
    }
}
