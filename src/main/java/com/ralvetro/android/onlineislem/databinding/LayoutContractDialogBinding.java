/*
 * Declares typed view references for the contract dialog layout on top of the data binding base
 * class, which owns the root and binding state. The class is abstract and its constructor
 * protected, so instances come from a subclass. Callers obtain them through the static bind and
 * inflate methods, which route through DataBindingUtil's default component into ViewDataBinding
 * and cast the result back to this type. Only view references are kept here; no data variables are
 * declared.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TCheckBox;
import com.ralvetro.core.customview.TTextView;

public abstract class LayoutContractDialogBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonPrimary;

  @NonNull
  public final TButton buttonSecondary;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TCheckBox checkBoxFirst;

  @NonNull
  public final TCheckBox checkBoxSecond;

  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final ConstraintLayout layoutSecond;

  /**
   * Filled from the constructor parameter named guidelineThird.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layoutThird;

  @NonNull
  public final ConstraintLayout layoutFourth;

  @NonNull
  public final LinearLayout linearLayoutFirst;

  @NonNull
  public final LinearLayout linearLayoutSecond;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TTextView textViewFirst;

  @NonNull
  public final TTextView textViewSecond;

  @NonNull
  public final TTextView textViewThird;

  @NonNull
  public final TTextView textViewFourth;

  /**
   * A platform TextView, while the other text fields are TTextView, so TTextView members are not
   * available on it.
   */
  @NonNull
  public final TextView textViewPlain;

  @NonNull
  public final TTextView textViewFifth;

  protected LayoutContractDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TButton buttonPrimary, TButton buttonSecondary, CardView cardView, TCheckBox checkBoxFirst,
      TCheckBox checkBoxSecond, ConstraintLayout layoutFirst, ConstraintLayout layoutSecond,
      ImageView guidelineThird, ConstraintLayout layoutThird, ConstraintLayout layoutFourth,
      LinearLayout linearLayoutFirst, LinearLayout linearLayoutSecond,
      NestedScrollView nestedScrollView, TTextView textViewFirst, TTextView textViewSecond,
      TTextView textViewThird, TTextView textViewFourth, TextView textViewPlain, TTextView textViewFifth) {
    // The base class receives the binding component, the root and _localFieldCount and keeps them;
    // this constructor only stores view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.cardView = cardView;
    this.checkBoxFirst = checkBoxFirst;
    this.checkBoxSecond = checkBoxSecond;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.imageView = guidelineThird;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.linearLayoutFirst = linearLayoutFirst;
    this.linearLayoutSecond = linearLayoutSecond;
    this.nestedScrollView = nestedScrollView;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
    this.textViewFourth = textViewFourth;
    this.textViewPlain=textViewPlain;
    this.textViewFifth=textViewFifth;
  }

  public static LayoutContractDialogBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null when none has been set.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContractDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id; the cast assumes the binding
    // produced for that layout is of this type.
    return (LayoutContractDialogBinding)bind(component, view, R.layout.layout_contract_dialog);
  }

  @NonNull
  public static LayoutContractDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContractDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the dialog root is detached and gets no layout
    // params from a container.
    return (LayoutContractDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_contract_dialog, null, false, component);
  }
}
