/*
 * A screen that shows the store finder, optionally centred on one store passed in as an extra.
 * onCreate reads that store, wraps it in a StoreFinderFragment, shows the fragment and builds a
 * StoreFinderPresenterImpl with the fragment manager and that fragment. Listeners are registered
 * in onResume and unregistered in onPause. Toolbar titles can also be changed later through
 * ToolbarChangeEvent.
 */
package com.ralvetro.android.onlineislem.storefinder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralvetro.android.onlineislem.activity.BaseSectionActivity;
import com.ralvetro.android.onlineislem.event.ToolbarChangeEvent;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.sysabex.hesabim.client.dto.store.StoreDto;

import org.greenrobot.eventbus.i;

/**
 * StoreFinderActivity Class
 */
public class StoreFinderActivity extends BaseSectionActivity {

  /**
   * store
   */
  private StoreDto store;

  /**
   * The store goes under "bundle.key.item", the same key onCreate checks and
   * StoreFinderFragment.newInstance uses for its arguments.
   */
  public static Intent createIntent(final Context context, StoreDto storeDto) {
    final Intent intent = new Intent(context, StoreFinderActivity.class);
    intent.putExtra("bundle.key.item", storeDto);

    return intent;
  }

  @Override
  protected String getActivityTitle() {
    return AppUtils.getStringFromProp(PageManager.NativeGeneralPageManager,
        "native.storefinder.page.title");
  }

  @Override
  protected void setupToolbar() {
    super.setupToolbar();
    setToolbarTitle(this.getToolbarTitle());
  }

  @Override protected void onResume() {
    super.onResume();

    registerListeners();
  }

  @Override protected void onPause() {
    // Listeners are removed before the superclass pause runs, which mirrors onResume registering
    // them after the superclass resume.
    unregisterListeners();

    super.onPause();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without the extra, store stays null and the fragment opens with no preselected city or
    // county.
    if (getIntent().hasExtra("bundle.key.item")) {
      this.store = (StoreDto) getIntent().getSerializableExtra("bundle.key.item");
    }

    StoreFinderFragment storeFinderFragment = StoreFinderFragment.newInstance(store);
    showFragment(storeFinderFragment);
    new StoreFinderPresenterImpl(getFragManager(), storeFinderFragment);
  }

  @i
  public void onChangeToolbarEvent(ToolbarChangeEvent event) {
    setToolbarTitle(event.getTitle());
  }


}
