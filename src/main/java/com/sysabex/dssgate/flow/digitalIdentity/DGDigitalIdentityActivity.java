/*
 * Hosts the digital identity screen: it reads the token, secret, phone number and region id from
 * its launch intent, builds the fragment with them, and attaches a new presenter to it before
 * showing it.
 */
package com.sysabex.dssgate.flow.digitalIdentity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysabex.dssgate.BaseActivity;

public class DGDigitalIdentityActivity extends BaseActivity {
    private String authToken;
    private String clientSecret;
    private String msisdn;
    private String email;
    private Integer regionCode;

    /**
     * The extra keys here must match the ones read back in onCreate, and they are reused as the
     * fragment's argument keys.
     */
    public static Intent newIntent(Context context, String authToken, String clientSecret, String userMsisdn, Integer regionId) {

        Intent intent = new Intent(context, DGDigitalIdentityActivity.class);
        intent.putExtra("bundle.key.item", authToken);
        intent.putExtra("bundle.key.item.two", clientSecret);
        intent.putExtra("bundle.key.item.three", userMsisdn);
        intent.putExtra("bundle.key.item.four", regionId);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hideCloseButton();

        authToken = getIntent().getStringExtra("bundle.key.item");
        clientSecret = getIntent().getStringExtra("bundle.key.item.two");
        msisdn = getIntent().getStringExtra("bundle.key.item.three");
        // A null region id reads back as the default 0.
        regionCode = getIntent().getIntExtra("bundle.key.item.four", 0);

        DGDigitalIdentityFragment mFragment = DGDigitalIdentityFragment.newInstance(authToken, clientSecret, msisdn, regionCode);
        // The presenter links itself to the fragment in its constructor, so no reference is kept
        // here.
        new DGDigitalIdentityPresenter(mFragment);
        replace(mFragment, false);
    }
}
