/*
 * Declares the typed view handles and two bindable variables for the map address search row, plus
 * static factories that inflate or attach the item_network_problem_map_search layout. Every
 * factory ends in ViewDataBinding's inflateInternal or bind with that layout id, and the
 * non-deprecated overloads pass DataBindingUtil's default component. The subclass supplies the
 * setters and decides how the location and the listener reach the views. Callers set both
 * variables after inflating so that the row shows an address and reports clicks.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.ui.main.support.network.map.NetworkProblemMapAddressRecyclerAdapter;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.network.complaint.MapLocation;

public abstract class ItemNetworkProblemMapSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutNWMap;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView imageViewSearch;

  @NonNull
  public final TTextView textViewSearchResult;

  /**
   * Listener for the row click; the subclass setter stores it, and it is read when a click arrives
   * rather than when bindings run.
   */
  @Bindable
  protected NetworkProblemMapAddressRecyclerAdapter.MapDataListener mClickListener;

  /**
   * Location whose address fills the search result text; it may be null, in which case no address
   * is read.
   */
  @Bindable
  protected MapLocation mMapLocation;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observed
   * fields and is passed unchanged to ViewDataBinding.
   */
  protected ItemNetworkProblemMapSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayoutNWMap, Guideline guidelineStart,
      Guideline guidelineTop, AppCompatImageView imageViewSearch, TTextView textViewSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutNWMap = constraintLayoutNWMap;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imageViewSearch = imageViewSearch;
    this.textViewSearchResult = textViewSearchResult;
  }

  public abstract void setClickListener(
      @Nullable NetworkProblemMapAddressRecyclerAdapter.MapDataListener clickListener);

  public abstract void setMapLocation(@Nullable MapLocation mapLocation);

  /**
   * Shorthand for the four-argument form that uses the default binding component.
   */
  @NonNull
  public static ItemNetworkProblemMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes the binding component explicitly instead of using the default.
   */
  @NonNull
  @Deprecated
  public static ItemNetworkProblemMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNetworkProblemMapSearchBinding>inflateInternal(inflater, R.layout.item_network_problem_map_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNetworkProblemMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNetworkProblemMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNetworkProblemMapSearchBinding>inflateInternal(inflater, R.layout.item_network_problem_map_search, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must come from
   * item_network_problem_map_search, because the lookup is keyed by that layout id.
   */
  public static ItemNetworkProblemMapSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNetworkProblemMapSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemNetworkProblemMapSearchBinding)bind(component, view, R.layout.item_network_problem_map_search);
  }
}
