/*
 * Abstract data-binding holder for the fragment_update_gsm layout, exposing its ten views with
 * ids: the top bar, the GSM input section with title and arrow icon, and the bottom button.
 * Concrete subclasses pass the resolved views into the protected constructor. The inflate and bind
 * overloads route to ViewDataBinding using this layout's id, and the short forms supply
 * DataBindingUtil's default component.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.customview.TEditText;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public abstract class FragmentUpdateGsmBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonBottom;

  @NonNull
  public final TEditText editTextGsm;

  @NonNull
  public final AppCompatImageView imageViewArrowRight;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout linearLayoutContentGsm;

  @NonNull
  public final TTextView textViewBack;

  @NonNull
  public final TTextView textViewChangeGsmTitle;

  @NonNull
  public final TTextView textViewSectionDescription;

  @NonNull
  public final TTextView textViewSectionTitle;

  /**
   * Stores the views exactly as given; which view fills which parameter is fixed by the caller, so
   * the argument order must match this signature.
   */
  protected FragmentUpdateGsmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TButton buttonBottom, TEditText editTextGsm, AppCompatImageView imageViewArrowRight,
      AppCompatImageView imageViewClose, RelativeLayout layoutTop,
      LinearLayout linearLayoutContentGsm, TTextView textViewBack,
      TTextView textViewChangeGsmTitle, TTextView textViewSectionDescription,
      TTextView textViewSectionTitle) {
    // The field count tells the base class how many observable fields need change listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBottom = buttonBottom;
    this.editTextGsm = editTextGsm;
    this.imageViewArrowRight = imageViewArrowRight;
    this.imageViewClose = imageViewClose;
    this.layoutTop = layoutTop;
    this.linearLayoutContentGsm = linearLayoutContentGsm;
    this.textViewBack = textViewBack;
    this.textViewChangeGsmTitle = textViewChangeGsmTitle;
    this.textViewSectionDescription = textViewSectionDescription;
    this.textViewSectionTitle = textViewSectionTitle;
  }

  @NonNull
  public static FragmentUpdateGsmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateGsmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false, so the returned root is not yet in any container.
    return ViewDataBinding.<FragmentUpdateGsmBinding>inflateInternal(inflater, R.layout.fragment_update_gsm, null, false, component);
  }

  public static FragmentUpdateGsmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateGsmBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree inflated from fragment_update_gsm; the base bind works from the layout id,
    // and its result is cast to this class.
    return (FragmentUpdateGsmBinding)bind(component, view, R.layout.fragment_update_gsm);
  }
}
