/*
 * Hosts the password-change screen. newIntent packs five launch values into intent extras.
 * onCreate unpacks them into a DGChangePasswordFragment, creates its presenter and shows the
 * fragment.
 */
package com.sysabex.dssgate.flow.changePassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysabex.dssgate.BaseActivity;
import com.sysabex.dssgate.client.model.RegionCode;

public class DGChangePasswordActivity extends BaseActivity {

    /**
     * These extra keys must match the ones the fragment's newInstance and populateUI use. The
     * region travels as a Serializable object.
     */
    public static Intent newIntent(Context context, boolean showDialog, String msisdn, String email, RegionCode regionCode, String gsm) {
        Intent intent = new Intent(context, DGChangePasswordActivity.class);
        intent.putExtra("bundle.key.item", showDialog);
        intent.putExtra("bundle.key.item.two", msisdn);
        intent.putExtra("bundle.key.item.three", email);
        intent.putExtra("bundle.key.item.four", regionCode);
        intent.putExtra("bundle.key.item.five", gsm);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The region is read through getExtras() because it is stored as an object. The null guard
        // covers an intent launched with no extras at all.
        DGChangePasswordFragment changePasswordFragment = DGChangePasswordFragment
                .newInstance(getIntent().getBooleanExtra("bundle.key.item", false),
                        getIntent().getStringExtra("bundle.key.item.two"),
                        getIntent().getStringExtra("bundle.key.item.three"),
                        getIntent().getExtras() == null ? null : (RegionCode) getIntent().getExtras().get("bundle.key.item.four"),
                        getIntent().getStringExtra("bundle.key.item.five"));

        // The presenter is not kept here, so any link to it must be made by its constructor
        // through the fragment's setPresenter.
        new DGChangePasswordPresenter(changePasswordFragment);


        replace(changePasswordFragment, false);
    }
}
