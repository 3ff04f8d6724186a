/*
 * Hosts the phone number entry screen. onCreate creates the fragment and constructs a presenter
 * that registers itself on it through setPresenter. It then shows the fragment with replace.
 */
package com.sysabex.dssgate.flow.gsmEntry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysabex.dssgate.BaseActivity;

public class DGGsmEntryActivity extends BaseActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, DGGsmEntryActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DGGsmEntryFragment gsmEntryFragment = DGGsmEntryFragment.newInstance();
        new DGGsmEntryPresenter(gsmEntryFragment);
        replace(gsmEntryFragment, false);
    }
}
