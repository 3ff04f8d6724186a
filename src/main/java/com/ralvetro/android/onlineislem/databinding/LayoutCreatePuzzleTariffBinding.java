/*
 * Exposes the views of a screen layout: a body ConstraintLayout, an included header with its own
 * binding, a RecyclerView and a TStickyConfirmBox. It also provides the static inflate and bind
 * entry points for that layout. Callers normally use the one-argument overloads, which hand
 * DataBindingUtil's default component to the deprecated overloads. Those overloads go through
 * ViewDataBinding's internals to create the instance.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.customview.TStickyConfirmBox;

public abstract class LayoutCreatePuzzleTariffBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutBody;

  /**
   * The included header is exposed as its own binding object rather than as a raw view, so its
   * child views are reached through that object.
   */
  @NonNull
  public final LayoutTopupHeaderWithBackBinding layoutHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TStickyConfirmBox stickyConfirmBox;

  /**
   * The subclass supplies each view it has already found in the inflated tree. _localFieldCount
   * tells the base class how many observed fields to track.
   */
  protected LayoutCreatePuzzleTariffBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayoutBody,
      LayoutTopupHeaderWithBackBinding layoutHeader, RecyclerView recyclerView,
      TStickyConfirmBox stickyConfirmBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutBody = constraintLayoutBody;
    this.layoutHeader = layoutHeader;
    this.recyclerView = recyclerView;
    this.stickyConfirmBox = stickyConfirmBox;
  }

  @NonNull
  public static LayoutCreatePuzzleTariffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCreatePuzzleTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // where it belongs.
    return ViewDataBinding.<LayoutCreatePuzzleTariffBinding>inflateInternal(inflater, R.layout.layout_create_puzzle_tariff, null, false, component);
  }

  public static LayoutCreatePuzzleTariffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCreatePuzzleTariffBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (LayoutCreatePuzzleTariffBinding)bind(component, view, R.layout.layout_create_puzzle_tariff);
  }
}
