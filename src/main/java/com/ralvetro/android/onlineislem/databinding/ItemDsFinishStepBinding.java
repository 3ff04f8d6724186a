/*
 * Abstract data-binding type for a finish-step item. It holds three text views and a separator
 * plus two bindable values: a Boolean finish flag and a FinishStepDto. Callers supply data through
 * setFinishFlag and setFinishStep, and a subclass implements both. Each inflate and bind overload
 * resolves to ViewDataBinding.inflateInternal or bind for the item_ds_finish_step layout, with
 * DataBindingUtil's default component filled in when none is given.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.digitalsubscription.FinishStepDto;

public abstract class ItemDsFinishStepBinding extends ViewDataBinding {

  @NonNull
  public final View separatorView;

  @NonNull
  public final TTextView textViewFirst;

  @NonNull
  public final TTextView textViewSecond;

  @NonNull
  public final TTextView textViewThird;

  /**
   * This is a boxed Boolean, so null is a third state besides true and false; what each state
   * shows is left to the subclass.
   */
  @Bindable
  protected Boolean mFinishFlag;

  /**
   * Step data for the row; it may be null.
   */
  @Bindable
  protected FinishStepDto mFinishStep;

  /**
   * Parameters go first, second and third text view, then the separator, and a subclass must pass
   * its views in that order.
   */
  protected ItemDsFinishStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TTextView textViewFirst, TTextView textViewSecond, TTextView textViewThird,
      View separatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
    this.separatorView = separatorView;
  }

  public abstract void setFinishFlag(@Nullable Boolean item);

  public abstract void setFinishStep(@Nullable FinishStepDto item);

  @NonNull
  public static ItemDsFinishStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDsFinishStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDsFinishStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDsFinishStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached.
    return ViewDataBinding.<ItemDsFinishStepBinding>inflateInternal(inflater, R.layout.item_ds_finish_step, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemDsFinishStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attachToRoot flag go straight to inflateInternal for the
    // item_ds_finish_step layout.
    return ViewDataBinding.<ItemDsFinishStepBinding>inflateInternal(inflater, R.layout.item_ds_finish_step, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemDsFinishStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_ds_finish_step.
    return (ItemDsFinishStepBinding)bind(component, view, R.layout.item_ds_finish_step);
  }
}
