/*
 * Declares the typed views of the usage pager layout as an abstract data binding: a DecoView, its
 * ConstraintLayout container and three TTextView labels. A concrete subclass fills these fields.
 * The static inflate and bind methods pass the default binding component and the layout's resource
 * id to the library, which creates the matching implementation.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hookedonplay.decoviewlib.DecoView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public abstract class LayoutTcellUsagePagerBinding extends ViewDataBinding {
  @NonNull
  public final DecoView decoView;

  @NonNull
  public final ConstraintLayout layoutUsagePagerDecoChart;

  @NonNull
  public final TTextView textViewBalanceLabel;

  @NonNull
  public final TTextView textViewGrantedBalance;

  @NonNull
  public final TTextView textViewGrantedBalanceRatio;

  /**
   * The generated subclass calls this with views already cast from its bindings array;
   * _localFieldCount is the number of observed fields it tracks.
   */
  protected LayoutTcellUsagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecoView decoView, ConstraintLayout layoutUsagePagerDecoChart,
      TTextView textViewBalanceLabel, TTextView textViewGrantedBalance,
      TTextView textViewGrantedBalanceRatio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decoView = decoView;
    this.layoutUsagePagerDecoChart = layoutUsagePagerDecoChart;
    this.textViewBalanceLabel = textViewBalanceLabel;
    this.textViewGrantedBalance = textViewGrantedBalance;
    this.textViewGrantedBalanceRatio = textViewGrantedBalanceRatio;
  }

  @NonNull
  public static LayoutTcellUsagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTcellUsagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // It always inflates with no parent and no attaching, so callers must add the root to a
    // container themselves.
    return ViewDataBinding.<LayoutTcellUsagePagerBinding>inflateInternal(inflater, R.layout.layout_tcell_usage_pager, null, false, component);
  }

  public static LayoutTcellUsagePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTcellUsagePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which implementation to build for the given view; the result
    // is cast to this type.
    return (LayoutTcellUsagePagerBinding)bind(component, view, R.layout.layout_tcell_usage_pager);
  }
}
