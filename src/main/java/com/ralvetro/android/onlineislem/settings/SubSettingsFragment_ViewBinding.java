/*
 * Butter Knife binding that fills SubSettingsFragment's recyclerViewSettingsSub on construction
 * and nulls it on unbind.
 */
package com.ralvetro.android.onlineislem.settings;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;

public class SubSettingsFragment_ViewBinding<T extends SubSettingsFragment> implements Unbinder {
  protected T target;

  public SubSettingsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The view is required, so binding fails if the source has no view with this id.
    target.recyclerViewSettingsSub = finder.findRequiredViewAsType(source, R.id.recyclerViewSettingsSub, "field 'recyclerViewSettingsSub'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target reference is cleared at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerViewSettingsSub = null;

    this.target = null;
  }
}
