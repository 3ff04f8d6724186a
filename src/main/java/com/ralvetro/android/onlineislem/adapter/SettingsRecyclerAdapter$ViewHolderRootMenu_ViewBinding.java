/*
 * Binds the layout, icon and title views of a settings root-menu row into a ViewHolderRootMenu and
 * clears them on unbind. Each view is found in source by id and class, and the lookup fails if one
 * is missing.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TTextView;

public class SettingsRecyclerAdapter$ViewHolderRootMenu_ViewBinding<T extends SettingsRecyclerAdapter.ViewHolderRootMenu> implements Unbinder {
  protected T target;

  public SettingsRecyclerAdapter$ViewHolderRootMenu_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.relativeLayoutSettings = finder.findRequiredViewAsType(source, R.id.relativeLayoutSettings, "field 'relativeLayoutSettings'", RelativeLayout.class);
    target.imageViewSettings = finder.findRequiredViewAsType(source, R.id.imageViewSettings, "field 'imageViewSettings'", ImageView.class);
    target.textViewSettings = finder.findRequiredViewAsType(source, R.id.textViewSettings, "field 'textViewSettings'", TTextView.class);
  }

  public void unbind() {
    T target = this.target;
    // this.target is nulled last in unbind, so a repeated call fails here instead of clearing a
    // holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.relativeLayoutSettings = null;
    target.imageViewSettings = null;
    target.textViewSettings = null;

    this.target = null;
  }
}
