/*
 * Starts the password login screen. Both newIntent variants put values into the intent under fixed
 * keys. onCreate reads them back under the same keys, passes them to
 * DGPasswordLoginFragment.newInstance, creates a DGPasswordLoginPresenter for that fragment and
 * shows it.
 */
package com.sysabex.dssgate.flow.passwordLogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysabex.dssgate.BaseActivity;
import com.sysabex.dssgate.client.model.RegionCode;

public class DGPasswordLoginActivity extends BaseActivity {

    /**
     * Sets only the captcha flag. When onCreate reads the string extras and the region code, those
     * keys are absent and read as null.
     */
    public static Intent newIntent(final Context context, final Boolean showCaptcha) {
        final Intent intent = new Intent(context, DGPasswordLoginActivity.class);
        intent.putExtra("bundle.key.item", showCaptcha);
        return intent;
    }

    public static Intent newIntent(final Context context, final String gsm, final String email, final RegionCode regionCode, final String inputGsm) {
        final Intent intent = new Intent(context, DGPasswordLoginActivity.class);
        // This variant always starts without a captcha. It forwards the caller's phone, email,
        // region and typed number, which the fragment passes on to the change-password and
        // reset-password screens.
        intent.putExtra("bundle.key.item", false);
        intent.putExtra("bundle.key.item.two", gsm);
        intent.putExtra("bundle.key.item.three", email);
        intent.putExtra("bundle.key.item.four", regionCode);
        intent.putExtra("bundle.key.item.five", inputGsm);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final DGPasswordLoginFragment fragment = DGPasswordLoginFragment
                .newInstance(
                        getIntent().getBooleanExtra("bundle.key.item", false)
                        , getIntent().getStringExtra("bundle.key.item.two")
                        , getIntent().getStringExtra("bundle.key.item.three")
                        , getIntent().getExtras() == null ? null : (RegionCode) getIntent().getExtras().get("bundle.key.item.four")
                        , getIntent().getStringExtra("bundle.key.item.five")
                );
        // Created before the fragment is added. When the captcha is on, populateUI calls the
        // presenter, so mPresenter has to be set by then.
        new DGPasswordLoginPresenter(fragment);
        replace(fragment, false);
    }
}
