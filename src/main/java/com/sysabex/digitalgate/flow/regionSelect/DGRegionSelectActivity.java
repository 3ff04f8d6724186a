/*
 * Opens the region picker with a region preselected. createIntent stores a region id, and on a
 * fresh start onCreate sets that id on a new DGRegionSelectFragment before opening it.
 */
package com.sysabex.digitalgate.flow.regionSelect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysabex.digitalgate.BaseFlowActivity;
import com.sysabex.digitalgate.DGSessionManager;

public class DGRegionSelectActivity extends BaseFlowActivity {

    public static Intent createIntent(Context context, int region) {
        Intent intent = new Intent(context, DGRegionSelectActivity.class);
        intent.putExtra("bundle.key.item", region);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            DGRegionSelectFragment regionPage = DGRegionSelectFragment.newInstance();
            // The default argument is evaluated even when the extra exists, so the session manager
            // must have a selected region here. For example, createIntent(context, 3) yields 3,
            // and an intent without the key falls back to the current region's id.
            regionPage.setSelectedRegionId(getIntent().getIntExtra("bundle.key.item",
                    DGSessionManager.getInstance().getSelectedRegion().getId()));
            openFragment(regionPage, false);
        }
    }
}
