/*
 * Hosts the password-reset screen: it builds the fragment from the optional email, gsm and region
 * extras, pairs it with a presenter and shows it.
 */
package com.sysabex.dssgate.flow.resetPassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysabex.dssgate.BaseActivity;
import com.sysabex.dssgate.client.model.RegionCode;

public class DGResetPasswordActivity extends BaseActivity {
    public static Intent newIntent(Context context) {
        return new Intent(context, DGResetPasswordActivity.class);
    }

    /**
     * Extra keys must match the ones that onCreate reads and then passes to the fragment's
     * newInstance; the region code travels as a Serializable.
     */
    public static Intent newIntent(Context context, String email, String gsm, RegionCode regionCode) {
        Intent intent = new Intent(context, DGResetPasswordActivity.class);
        intent.putExtra("bundle.key.item", email);
        intent.putExtra("bundle.key.item.two", gsm);
        intent.putExtra("bundle.key.item.three", regionCode);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DGResetPasswordFragment fragment = DGResetPasswordFragment.newInstance(
                getIntent().getStringExtra("bundle.key.item"),
                getIntent().getStringExtra("bundle.key.item.two"),
                (RegionCode) getIntent().getSerializableExtra("bundle.key.item.three"));

        // The presenter is not kept in a field here; it is built with the fragment before the
        // fragment is shown.
        new DGResetPasswordPresenter(fragment);
        replace(fragment, false);
    }
}
