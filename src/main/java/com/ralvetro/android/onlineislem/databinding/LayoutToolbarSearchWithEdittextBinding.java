/*
 * Gives typed access to the four views of the toolbar search layout through a data-binding
 * ViewDataBinding, and offers static factories that either inflate that layout or wrap a view
 * already inflated from it. The one-argument inflate and bind pass DataBindingUtil's default
 * component to their two-argument forms, which hand the layout id to the base class; the concrete
 * subclass fills the public fields through the protected constructor.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public abstract class LayoutToolbarSearchWithEdittextBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final AppCompatImageView imageViewToolbarSearchBelow;

  @NonNull
  public final LinearLayout linearLayoutSearch;

  @NonNull
  public final TTextView textViewBack;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable local fields it tracks;
   * the view arguments arrive already located in the inflated layout.
   */
  protected LayoutToolbarSearchWithEdittextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editTextSearch, AppCompatImageView imageViewToolbarSearchBelow,
      LinearLayout linearLayoutSearch, TTextView textViewBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextSearch = editTextSearch;
    this.imageViewToolbarSearchBelow = imageViewToolbarSearchBelow;
    this.linearLayoutSearch = linearLayoutSearch;
    this.textViewBack = textViewBack;
  }

  @NonNull
  public static LayoutToolbarSearchWithEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarSearchWithEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<LayoutToolbarSearchWithEdittextBinding>inflateInternal(inflater, R.layout.layout_toolbar_search_with_edittext, null, false, component);
  }

  public static LayoutToolbarSearchWithEdittextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarSearchWithEdittextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class resolves the binding by this layout id, so view should be the root of that
    // layout.
    return (LayoutToolbarSearchWithEdittextBinding)bind(component, view, R.layout.layout_toolbar_search_with_edittext);
  }
}
