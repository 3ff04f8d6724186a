/*
 * Declares the data-binding type for the passage search screen, exposing the root ConstraintLayout
 * and the binding of the included search header layout. The static inflate and bind methods fall
 * back to DataBindingUtil's default component and let ViewDataBinding create the concrete subclass
 * mapped to R.layout.activity_search_passage.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public abstract class ActivitySearchPassageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutPassageSearch;

  @NonNull
  public final LayoutSearchHeaderBinding layoutSearchHeader;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks;
   * ActivitySearchPassageBindingImpl passes one.
   */
  protected ActivitySearchPassageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutPassageSearch, LayoutSearchHeaderBinding layoutSearchHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutPassageSearch = constraintLayoutPassageSearch;
    this.layoutSearchHeader = layoutSearchHeader;
  }

  @NonNull
  public static ActivitySearchPassageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchPassageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, and the base class picks the implementation
    // class mapped to this layout id.
    return ViewDataBinding.<ActivitySearchPassageBinding>inflateInternal(inflater, R.layout.activity_search_passage, null, false, component);
  }

  public static ActivitySearchPassageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchPassageBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class lookup for this layout id; the cast narrows its general
    // ViewDataBinding result to this type.
    return (ActivitySearchPassageBinding)bind(component, view, R.layout.activity_search_passage);
  }
}
