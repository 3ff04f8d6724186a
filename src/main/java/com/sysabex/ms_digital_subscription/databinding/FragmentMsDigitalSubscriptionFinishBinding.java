/*
 * Declares the base binding for the finish screen: final references to the bottom button, root
 * container, image, linear layout, success list, three text views, plus a bindable field for the
 * finish view model. The constructor passes the root and observed field count up to
 * ViewDataBinding and only stores the views it receives; a subclass decides which mapped view
 * fills each parameter.
 */
package com.sysabex.ms_digital_subscription.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.core.customview.TButton;
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionFinishViewModel;

public abstract class FragmentMsDigitalSubscriptionFinishBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonBottom;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imageViewEmocan;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final RecyclerView recyclerViewSuccessList;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewOrderNo;

  @NonNull
  public final TextView textViewOrderNumberLabel;

  /**
   * Protected so the subclass setter can write it; no getter is declared here.
   */
  @Bindable
  protected MsDigitalSubscriptionFinishViewModel mDigitalSubscriptionFinishViewModel;

  /**
   * Parameter order is the contract with the subclass, which must pass views in this exact order.
   */
  protected FragmentMsDigitalSubscriptionFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonBottom, ConstraintLayout container,
      AppCompatImageView imageViewEmocan, LinearLayout linearLayout7,
      RecyclerView recyclerViewSuccessList, TextView textView2, TextView textViewOrderNo,
      TextView textViewOrderNumberLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBottom = buttonBottom;
    this.container = container;
    this.imageViewEmocan = imageViewEmocan;
    this.linearLayout7 = linearLayout7;
    this.recyclerViewSuccessList = recyclerViewSuccessList;
    this.textView2 = textView2;
    this.textViewOrderNo = textViewOrderNo;
    this.textViewOrderNumberLabel = textViewOrderNumberLabel;
  }
}
