/*
 * Hosts the registered-email update screen: it carries an optional pre-filled address from the
 * Intent into a new fragment, pairs that fragment with its presenter and shows it.
 */
package com.sysabex.dssgate.flow.updateRegisteredEmail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysabex.dssgate.BaseActivity;

public class UpdateRegisteredEmailActivity extends BaseActivity {

    /**
     * The address travels under bundle.key.item, the same key the fragment uses for its own
     * arguments.
     */
    public static Intent newIntent(Context context, String email) {
        Intent intent = new Intent(context, UpdateRegisteredEmailActivity.class);
        intent.putExtra("bundle.key.item", email);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UpdateRegisteredEmailFragment updateRegisteredEmailFragment = UpdateRegisteredEmailFragment.newInstance(getIntent().getStringExtra("bundle.key.item"));
        // Kept in no local variable because the presenter's constructor hands itself to the
        // fragment through setPresenter.
        new UpdateRegisteredEmailPresenter(updateRegisteredEmailFragment);
        replace(updateRegisteredEmailFragment, false);
    }
}
