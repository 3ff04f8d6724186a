/*
 * Fills SplashActivity's bound fields. The base class binds the inherited fields first, then the
 * constructor finds R.id.appBarLayout in source as an AppBarLayout; findRequiredViewAsType fails
 * when that view is missing.
 */
package com.ralvetro.android.onlineislem.splash;

import android.support.design.widget.AppBarLayout;

import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.activity.base.BaseActivity_ViewBinding;

public class SplashActivity_ViewBinding<T extends SplashActivity> extends BaseActivity_ViewBinding<T> {

  public SplashActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.appBarLayout = finder.findRequiredViewAsType(
        source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
  }
}
