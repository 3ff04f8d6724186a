/*
 * Binds the layout and label of a plain settings sub-menu row into a ViewHolderSubMenu, looking
 * each one up in source by id and class. unbind nulls both fields and then the target.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TTextView;

public class SettingsRecyclerAdapter$ViewHolderSubMenu_ViewBinding<T extends SettingsRecyclerAdapter.ViewHolderSubMenu> implements Unbinder {
  protected T target;

  public SettingsRecyclerAdapter$ViewHolderSubMenu_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.relativeLayoutSettingsSub = finder.findRequiredViewAsType(source, R.id.relativeLayoutSettingsSub, "field 'relativeLayoutSettingsSub'", RelativeLayout.class);
    target.textViewSettingsSub = finder.findRequiredViewAsType(source, R.id.textViewSettingsSub, "field 'textViewSettingsSub'", TTextView.class);
  }

  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.relativeLayoutSettingsSub = null;
    target.textViewSettingsSub = null;

    this.target = null;
  }
}
