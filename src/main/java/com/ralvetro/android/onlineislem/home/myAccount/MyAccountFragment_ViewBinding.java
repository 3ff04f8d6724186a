/*
 * Binds MyAccountFragment's account pager and its settings and logout buttons on top of the base
 * binding. Clicks on the buttons are routed through debounced listeners to onClickSettings and
 * onClickLogout. Each lookup fails with a message naming the field, and the handler where one
 * exists, if the id is missing or has another type.
 */
package com.ralvetro.android.onlineislem.home.myAccount;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.fragment.HomeTabBaseFragment_ViewBinding;
import com.ralvetro.android.onlineislem.view.TButton;

// Generated code from Butter Knife. Do not modify!
public class MyAccountFragment_ViewBinding<T extends MyAccountFragment> extends HomeTabBaseFragment_ViewBinding<T> {
  private View settingsView;

  private View logoutView;

  public MyAccountFragment_ViewBinding(final T target, Finder finder, Object source) {
    // The base binding runs first, so the views this fragment shares with its base fragment are
    // filled before its own.
    super(target, finder, source);

    target.viewPagerAccountList = finder.findRequiredViewAsType(source, R.id.viewPagerAccountList, "field 'viewPagerAccountList'", ViewPager.class);
    View view = finder.findRequiredView(source, R.id.buttonSettings, "field 'buttonSettings' and method 'onClickSettings'");
    target.buttonSettings = finder.castView(view, R.id.buttonSettings, "field 'buttonSettings'", TButton.class);
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSettings();
      }
    });
    // The local view variable is reused for the second button. settingsView and logoutView keep
    // the two click targets referenced by this binding.
    view = finder.findRequiredView(source, R.id.buttonLogout, "field 'buttonLogout' and method 'onClickLogout'");
    target.buttonLogout = finder.castView(view, R.id.buttonLogout, "field 'buttonLogout'", TButton.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLogout();
      }
    });
  }
}
