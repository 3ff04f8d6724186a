/*
 * Binds the layout, label and checkbox of a language choice row into a ViewHolderSubLanguageMenu,
 * and unbind clears them. The layout and label use the same ids as the plain sub-menu row; only
 * the checkbox is extra here.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TCheckBox;
import com.ralvetro.android.onlineislem.view.TTextView;

public class SettingsRecyclerAdapter$ViewHolderSubLanguageMenu_ViewBinding<T extends SettingsRecyclerAdapter.ViewHolderSubLanguageMenu> implements Unbinder {
  protected T target;

  public SettingsRecyclerAdapter$ViewHolderSubLanguageMenu_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.relativeLayoutSettingsSub = finder.findRequiredViewAsType(source, R.id.relativeLayoutSettingsSub, "field 'relativeLayoutSettingsSub'", RelativeLayout.class);
    target.textViewSettingsSub = finder.findRequiredViewAsType(source, R.id.textViewSettingsSub, "field 'textViewSettingsSub'", TTextView.class);
    target.checkBox = finder.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", TCheckBox.class);
  }

  public void unbind() {
    T target = this.target;
    // Only the first unbind passes this check, since the target is nulled at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.relativeLayoutSettingsSub = null;
    target.textViewSettingsSub = null;
    target.checkBox = null;

    this.target = null;
  }
}
