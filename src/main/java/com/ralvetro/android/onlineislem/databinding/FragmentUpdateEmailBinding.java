/*
 * Abstract data-binding holder for the fragment_update_email layout, giving typed access to its
 * ten views with ids: the header row, the email input block with its title and arrow, and the
 * bottom button. Subclasses supply the views through the protected constructor. The static inflate
 * and bind overloads delegate to ViewDataBinding with this layout's id, and the one-argument forms
 * add DataBindingUtil's default component.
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

public abstract class FragmentUpdateEmailBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonBottom;

  @NonNull
  public final TEditText editTextEmail;

  @NonNull
  public final AppCompatImageView imageViewArrowRight;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout linearLayoutContentEmail;

  @NonNull
  public final TTextView textViewBack;

  @NonNull
  public final TTextView textViewChangeEmailTitle;

  @NonNull
  public final TTextView textViewSectionDescription;

  @NonNull
  public final TTextView textViewSectionTitle;

  /**
   * Takes the views already resolved and stores them unchanged; the caller decides which view goes
   * to which parameter, so argument order must match this signature exactly.
   */
  protected FragmentUpdateEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TButton buttonBottom, TEditText editTextEmail, AppCompatImageView imageViewArrowRight,
      AppCompatImageView imageViewClose, RelativeLayout layoutTop,
      LinearLayout linearLayoutContentEmail, TTextView textViewBack,
      TTextView textViewChangeEmailTitle, TTextView textViewSectionDescription,
      TTextView textViewSectionTitle) {
    // _localFieldCount tells the base class how many observable fields it must track for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBottom = buttonBottom;
    this.editTextEmail = editTextEmail;
    this.imageViewArrowRight = imageViewArrowRight;
    this.imageViewClose = imageViewClose;
    this.layoutTop = layoutTop;
    this.linearLayoutContentEmail = linearLayoutContentEmail;
    this.textViewBack = textViewBack;
    this.textViewChangeEmailTitle = textViewChangeEmailTitle;
    this.textViewSectionDescription = textViewSectionDescription;
    this.textViewSectionTitle = textViewSectionTitle;
  }

  @NonNull
  public static FragmentUpdateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with a null parent and attach false, so the caller places the root view.
    return ViewDataBinding.<FragmentUpdateEmailBinding>inflateInternal(inflater, R.layout.fragment_update_email, null, false, component);
  }

  public static FragmentUpdateEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree inflated from fragment_update_email; the base bind works from
    // the layout id, and its result is cast to this class.
    return (FragmentUpdateEmailBinding)bind(component, view, R.layout.fragment_update_email);
  }
}
