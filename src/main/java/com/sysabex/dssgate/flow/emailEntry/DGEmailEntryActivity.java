/*
 * Hosts the e-mail entry screen. onCreate builds the fragment and constructs a presenter for it,
 * whose constructor calls setPresenter on that view. It then shows the fragment through replace.
 */
package com.sysabex.dssgate.flow.emailEntry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysabex.dssgate.BaseActivity;

public class DGEmailEntryActivity extends BaseActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, DGEmailEntryActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DGEmailEntryFragment gmailEntryFragment = DGEmailEntryFragment.newInstance();
        new DGEmailEntryPresenter(gmailEntryFragment);
        replace(gmailEntryFragment, false);
    }
}
