/*
 * Abstract data-binding base for the decoder finish layout, holding a continue button, two image
 * views and three text views as final fields that the constructor sets. The static inflate and
 * bind methods go through ViewDataBinding for R.layout.activity_decoder_finish, and that library
 * builds the concrete subclass. The overloads taking an explicit component are deprecated; the
 * others supply DataBindingUtil's default component.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public abstract class ActivityDecoderFinishBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonContinue;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final AppCompatImageView imageViewSelo;

  @NonNull
  public final TTextView textViewBodyTitle;

  @NonNull
  public final TTextView textViewHeaderDescription;

  @NonNull
  public final TTextView textViewHeaderTitle;

  /**
   * A subclass passes each view already cast, in this order; _localFieldCount sizes
   * ViewDataBinding's tracking of observable fields.
   */
  protected ActivityDecoderFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonContinue, AppCompatImageView imageViewClose,
      AppCompatImageView imageViewSelo, TTextView textViewBodyTitle,
      TTextView textViewHeaderDescription, TTextView textViewHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.imageViewClose = imageViewClose;
    this.imageViewSelo = imageViewSelo;
    this.textViewBodyTitle = textViewBodyTitle;
    this.textViewHeaderDescription = textViewHeaderDescription;
    this.textViewHeaderTitle = textViewHeaderTitle;
  }

  @NonNull
  public static ActivityDecoderFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component on the caller's behalf.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDecoderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller must add the root to a view
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_decoder_finish, null, false, component);
  }

  public static ActivityDecoderFinishBinding bind(@NonNull View view) {
    // Default-component shortcut for binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDecoderFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_decoder_finish, since that layout id selects
    // the binding class.
    return (ActivityDecoderFinishBinding)bind(component, view, R.layout.activity_decoder_finish);
  }
}
