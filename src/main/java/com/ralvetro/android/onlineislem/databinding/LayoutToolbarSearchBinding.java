/*
 * Declares the search toolbar's views as fields of an abstract data binding: the toolbar, a back
 * label, a search container, an image below it and a TTextView named editTextSearch. A generated
 * subclass assigns them. The static methods inflate or bind through the default component and this
 * layout id, and the library returns that subclass.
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

public abstract class LayoutToolbarSearchBinding extends ViewDataBinding {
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

  /**
   * The generated subclass calls this, passing views cast from its bindings array in this
   * parameter order.
   */
  protected LayoutToolbarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TTextView editTextSearch, AppCompatImageView imageViewToolbarSearchBelow,
      LinearLayout linearLayoutSearch, TTextView textViewMainBack, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextSearch = editTextSearch;
    this.imageViewToolbarSearchBelow = imageViewToolbarSearchBelow;
    this.linearLayoutSearch = linearLayoutSearch;
    this.textViewMainBack = textViewMainBack;
    this.toolbar = toolbar;
  }

  @NonNull
  public static LayoutToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and is not attached, so the caller must add it.
    return ViewDataBinding.<LayoutToolbarSearchBinding>inflateInternal(inflater, R.layout.layout_toolbar_search, null, false, component);
  }

  public static LayoutToolbarSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The library uses the layout id to choose the implementation for the given view, then the
    // result is cast.
    return (LayoutToolbarSearchBinding)bind(component, view, R.layout.layout_toolbar_search);
  }
}
