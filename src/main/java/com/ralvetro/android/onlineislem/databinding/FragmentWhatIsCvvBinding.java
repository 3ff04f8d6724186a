/*
 * Holds typed, final references to the views of the fragment_what_is_cvv layout and offers static
 * ways to get a binding for it. The inflate overloads go through inflateInternal with no parent
 * and without attaching, so the caller must add the returned root to a container itself. The bind
 * overloads wrap a view that already exists. A subclass supplies each view through the protected
 * constructor, which assigns every field exactly once.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public abstract class FragmentWhatIsCvvBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonBottomOK;

  @NonNull
  public final AppCompatImageView imageViewBack;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final ImageView imageViewCreditCard;

  @NonNull
  public final LinearLayout linearLayoutBaseSectionCVV;

  @NonNull
  public final TTextView textViewBack;

  @NonNull
  public final TTextView textViewWhatisCVVDescription;

  @NonNull
  public final TTextView textViewWhatisCVVTitle;

  /**
   * The local field count tells the parent how many observed fields to track; the view arguments
   * are stored unchanged.
   */
  protected FragmentWhatIsCvvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TButton buttonBottomOK, AppCompatImageView imageViewBack,
      AppCompatImageView imageViewClose, ImageView imageViewCreditCard,
      LinearLayout linearLayoutBaseSectionCVV, TTextView textViewBack,
      TTextView textViewWhatisCVVDescription, TTextView textViewWhatisCVVTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBottomOK = buttonBottomOK;
    this.imageViewBack = imageViewBack;
    this.imageViewClose = imageViewClose;
    this.imageViewCreditCard = imageViewCreditCard;
    this.linearLayoutBaseSectionCVV = linearLayoutBaseSectionCVV;
    this.textViewBack = textViewBack;
    this.textViewWhatisCVVDescription = textViewWhatisCVVDescription;
    this.textViewWhatisCVVTitle = textViewWhatisCVVTitle;
  }

  @NonNull
  public static FragmentWhatIsCvvBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhatIsCvvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach=false mean the inflated root is not added to any view group.
    return ViewDataBinding.<FragmentWhatIsCvvBinding>inflateInternal(inflater, R.layout.fragment_what_is_cvv, null, false, component);
  }

  public static FragmentWhatIsCvvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWhatIsCvvBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the parent check that the view really comes from fragment_what_is_cvv
    // before the cast.
    return (FragmentWhatIsCvvBinding)bind(component, view, R.layout.fragment_what_is_cvv);
  }
}
