/*
 * An abstract data binding for the filter detail layout that holds its six views as final fields;
 * a subclass fills them through the protected constructor. Both inflate and bind go through the
 * data-binding library with R.layout.activity_filter_detail, which returns the implementation for
 * that layout, so callers only ever see this abstract type.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.customview.TSearchBox;

/**
 * Data-binding base class for activity_filter_detail, the search filter's see-all list; written by
 * hand (the generated one is not in the first commit, the binder mapper names it) with the views
 * that FilterDetailActivity reaches: the search box, the back, clear and apply buttons and the list.
 */
public abstract class ActivityFilterDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonApplyFilter;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonClearAll;

  @NonNull
  public final ConstraintLayout constraintLayoutFilterDetail;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TSearchBox tSearchBox;

  /**
   * The subclass passes the views it found by id in this parameter order, together with its count
   * of observed local fields.
   */
  protected ActivityFilterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonApplyFilter, Button buttonBack, Button buttonClearAll,
      ConstraintLayout constraintLayoutFilterDetail, RecyclerView recyclerView, TSearchBox tSearchBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonApplyFilter = buttonApplyFilter;
    this.buttonBack = buttonBack;
    this.buttonClearAll = buttonClearAll;
    this.constraintLayoutFilterDetail = constraintLayoutFilterDetail;
    this.recyclerView = recyclerView;
    this.tSearchBox = tSearchBox;
  }

  @NonNull
  public static ActivityFilterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_filter_detail, null, false, component);
  }

  public static ActivityFilterDetailBinding bind(@NonNull View view) {
    // Delegates with the default binding component held by DataBindingUtil, as inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_filter_detail layout.
    return (ActivityFilterDetailBinding)bind(component, view, R.layout.activity_filter_detail);
  }
}
