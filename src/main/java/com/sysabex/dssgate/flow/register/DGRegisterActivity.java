/*
 * Hosts the registration screen. onCreate builds a DGRegisterFragment, wraps it in a
 * DGRegisterPresenter and shows the fragment. newIntent also stores a boolean under
 * "bundle.key.item.is.first.screen".
 */
package com.sysabex.dssgate.flow.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysabex.dssgate.BaseActivity;

public class DGRegisterActivity extends BaseActivity {

  public static Intent newIntent(Context packageContext, boolean isFirstScreen) {
    Intent intent = new Intent(packageContext, DGRegisterActivity.class);
    intent.putExtra("bundle.key.item.is.first.screen", isFirstScreen);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DGRegisterFragment regionSelectFragment = DGRegisterFragment.newInstance();
    // The result is not kept here, because the constructor passes the presenter to the fragment
    // through setPresenter. The fragment then holds the only reference.
    new DGRegisterPresenter(regionSelectFragment);
    replace(regionSelectFragment, false);
  }
}
