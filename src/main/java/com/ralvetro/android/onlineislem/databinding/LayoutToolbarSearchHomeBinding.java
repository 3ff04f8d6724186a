/*
 * Declares the typed view fields for the toolbar search home layout and the static entry points
 * that produce them. The inflate variants create R.layout.layout_toolbar_search_home with no
 * parent, and the bind variants wrap a view that already exists. Both one-argument forms delegate
 * with DataBindingUtil's default component. Subclasses supply the views through the protected
 * constructor, which stores each one once in a final field.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public abstract class LayoutToolbarSearchHomeBinding extends ViewDataBinding {

  @NonNull
  public final TTextView editTextSearch;

  @NonNull
  public final AppCompatImageView imageViewToolbarSearchBelow;

  @NonNull
  public final LinearLayout linearLayoutSearch;

  @NonNull
  public final TTextView textViewMainBack;

  @NonNull
  public final Toolbar toolbar;

  protected LayoutToolbarSearchHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TTextView editTextSearch, AppCompatImageView imageViewToolbarSearchBelow,
      LinearLayout linearLayoutSearch, TTextView textViewMainBack, Toolbar toolbar) {
    // _localFieldCount is the number of observed fields the binding tracks;
    // LayoutToolbarSearchHomeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextSearch = editTextSearch;
    this.imageViewToolbarSearchBelow = imageViewToolbarSearchBelow;
    this.linearLayoutSearch = linearLayoutSearch;
    this.textViewMainBack = textViewMainBack;
    this.toolbar = toolbar;
  }

  @NonNull
  public static LayoutToolbarSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarSearchHomeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false for attach, so the returned root has no parent and takes no
    // layout params from a container; the caller must add it somewhere.
    return (LayoutToolbarSearchHomeBinding)ViewDataBinding.<LayoutToolbarSearchHomeBinding>inflateInternal(inflater, R.layout.layout_toolbar_search_home, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutToolbarSearchHomeBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarSearchHomeBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Uses the same layout id as inflateWithComponent, so both paths yield this binding type for
    // the same layout.
    return (LayoutToolbarSearchHomeBinding)bind(bindingComponent, view, R.layout.layout_toolbar_search_home);
  }
}
