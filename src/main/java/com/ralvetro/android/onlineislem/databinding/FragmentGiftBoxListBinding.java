/*
 * Declares typed access to three views of the gift box list screen and the static calls that
 * produce it. The inflate overloads build R.layout.fragment_gift_box_list through inflateInternal.
 * The bind overloads wrap an existing root of that layout. The view fields are set by the subclass
 * constructor.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public abstract class FragmentGiftBoxListBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewGiftBoxList;

  @NonNull
  public final TTextView textViewGiftBoxEmptyList;

  /**
   * Receives views already resolved by the subclass; _localFieldCount is the number of observable
   * fields the binding watches, passed through unchanged.
   */
  protected FragmentGiftBoxListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nestedScrollView, RecyclerView recyclerViewGiftBoxList,
      TTextView textViewGiftBoxEmptyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewGiftBoxList = recyclerViewGiftBoxList;
    this.textViewGiftBoxEmptyList = textViewGiftBoxEmptyList;
  }

  @NonNull
  public static FragmentGiftBoxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the new root has no parent and no layout params from
    // one; the caller must add it to a container itself.
    return ViewDataBinding.<FragmentGiftBoxListBinding>inflateInternal(inflater, R.layout.fragment_gift_box_list, null, false, component);
  }

  @NonNull
  public static FragmentGiftBoxListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftBoxListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of fragment_gift_box_list, since the library picks the
    // binding class by that layout id.
    return (FragmentGiftBoxListBinding)bind(component, view, R.layout.fragment_gift_box_list);
  }
}
