/*
 * Launches the active-sessions screen. createIntent copies the given accounts into one extra, and
 * onCreate reads that list back and hands it to DGActiveSessionsFragment, but only on a fresh
 * start.
 */
package com.sysabex.digitalgate.flow.activeSessions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysabex.digitalgate.BaseFlowActivity;
import com.sysabex.digitalgate.client.model.Account;

import java.util.ArrayList;
import java.util.List;

public class DGActiveSessionsActivity extends BaseFlowActivity {

    public static Intent createIntent(Context context, List<Account> accountList) {
        Intent intent = new Intent(context, DGActiveSessionsActivity.class);
        // Copying into an ArrayList gives putExtra a Serializable value, whatever List
        // implementation the caller passed.
        intent.putExtra("bundle.key.item", new ArrayList<>(accountList));

        return intent;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-null saved state means the activity is being recreated, so no new fragment is
        // built here.
        if (savedInstanceState == null) {
            List<Account> itemList = new ArrayList<>();
            // Without extras, the fragment still receives an empty list rather than null.
            if (getIntent().getExtras() != null){
                itemList = (List<Account>) getIntent().getExtras().getSerializable("bundle.key.item");
            }
            showFragment(DGActiveSessionsFragment.newInstance(itemList));
        }
    }
}
