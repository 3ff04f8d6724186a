/*
 * The constructor assigns the package list fragment's tablayout and viewPager fields from the
 * layout and fails if either view is absent or of another type. unbind sets both back to null and
 * drops the target, so a second unbind throws IllegalStateException.
 */
package com.ralvetro.android.onlineislem.topup.packagelist;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;

public class TopupBasePackageListFragment_ViewBinding<T extends TopupBasePackageListFragment> implements Unbinder {
  protected T target;

  public TopupBasePackageListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tablayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tablayout = null;
    target.viewPager = null;

    this.target = null;
  }
}
