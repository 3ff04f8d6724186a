/*
 * Hosts the region picker screen. newIntent stores the current region id under "bundle.key.item",
 * and onCreate reads that id back and hands it to a fresh DGRegionSelectFragment before showing
 * it.
 */
package com.sysabex.dssgate.flow.regionSelect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysabex.dssgate.BaseActivity;
import com.sysabex.dssgate.DGLogin;

public class DGRegionSelectActivity extends BaseActivity {

  public static Intent newIntent(Context packageContext, int selectedRegionId) {
    Intent intent = new Intent(packageContext, DGRegionSelectActivity.class);
    intent.putExtra("bundle.key.item", selectedRegionId);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DGRegionSelectFragment regionSelectFragment = DGRegionSelectFragment.newInstance();
    // If the intent carries no id, the login singleton's default region id is used, so the list
    // always has a region to highlight.
    regionSelectFragment.setSelectedRegion(getIntent().getIntExtra("bundle.key.item",DGLogin.getInstance().getDefaultRegionCode().getId()));
    replace(regionSelectFragment, false);
  }
}
