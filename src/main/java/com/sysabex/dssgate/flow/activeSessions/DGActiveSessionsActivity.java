/*
 * Hosts the active sessions screen by building its fragment from the account list in the launching
 * Intent, attaching DGMCLoginPresenter and DGActiveSessionsPresenter to it, and showing it.
 */
package com.sysabex.dssgate.flow.activeSessions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysabex.dssgate.BaseActivity;
import com.sysabex.dssgate.client.model.Account;
import com.sysabex.dssgate.flow.mcLogin.DGMCLoginPresenter;

import java.util.ArrayList;
import java.util.List;

public class DGActiveSessionsActivity extends BaseActivity {

    /**
     * Copies the list into an ArrayList so it goes in as a Serializable extra under the same key
     * the fragment uses for its arguments.
     */
    public static Intent newIntent(Context context, List<Account> items) {
        Intent intent = new Intent(context, DGActiveSessionsActivity.class);
        intent.putExtra("bundle.key.item", new ArrayList<>(items));
        return intent;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        List<Account> accounts =  new ArrayList<>();
        // Without extras an empty list is passed, so the fragment opens in its no-account state.
        DGActiveSessionsFragment dgActiveSessionsFragment =
        DGActiveSessionsFragment.newInstance(getIntent().getExtras() != null
                        ? (List<Account>) getIntent().getExtras().getSerializable("bundle.key.item")
                        : accounts);
        new DGMCLoginPresenter(dgActiveSessionsFragment);
        // No reference to either presenter is kept in the activity.
        new DGActiveSessionsPresenter(dgActiveSessionsFragment);
        replace(dgActiveSessionsFragment, false);
    }
}
