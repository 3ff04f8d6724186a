/*
 * Declares the data-binding holder for fragment_shakewin_share: eleven view references plus two
 * bindable variables, a handler fragment and a ShareableOfferResponse, whose values the concrete
 * subclass pushes into the views. Instances come only from inflate or bind, which delegate to the
 * data-binding runtime. The runtime creates the implementation mapped to this layout and returns
 * it cast to this type.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.ui.shakeWin.fragments.ShakeWinShareFragment;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TEditText;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.shakewin.ShareableOfferResponse;

public abstract class FragmentShakewinShareBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonSend;

  @NonNull
  public final ComposeView composeFamilyTeamBox;

  @NonNull
  public final TEditText editTextGsmNumber;

  @NonNull
  public final AppCompatImageView imageBackground;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AppCompatImageView imagePickContact;

  @NonNull
  public final AppCompatImageView imageViewGiftAnimation;

  @NonNull
  public final TextInputLayout inputGsmNumber;

  @NonNull
  public final ConstraintLayout layoutGsmNumber;

  @NonNull
  public final ConstraintLayout layoutSharePickContact;

  @NonNull
  public final TTextView textGsmNumberDescription;

  /**
   * Receives clicks from the close, contact-pick and send views through the subclass; while it is
   * null those clicks are ignored.
   */
  @Bindable
  protected ShakeWinShareFragment mHandler;

  /**
   * Supplies the send button title, the GSM input hint and the description text; a null value
   * leaves those views with null text.
   */
  @Bindable
  protected ShareableOfferResponse mShareableOfferResponse;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the share
   * implementation passes 0.
   */
  protected FragmentShakewinShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TButton buttonSend, ComposeView composeFamilyTeamBox, TEditText editTextGsmNumber,
      AppCompatImageView imageBackground, AppCompatImageView imageClose,
      AppCompatImageView imagePickContact, AppCompatImageView imageViewGiftAnimation,
      TextInputLayout inputGsmNumber, ConstraintLayout layoutGsmNumber,
      ConstraintLayout layoutSharePickContact, TTextView textGsmNumberDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSend = buttonSend;
    this.composeFamilyTeamBox = composeFamilyTeamBox;
    this.editTextGsmNumber = editTextGsmNumber;
    this.imageBackground = imageBackground;
    this.imageClose = imageClose;
    this.imagePickContact = imagePickContact;
    this.imageViewGiftAnimation = imageViewGiftAnimation;
    this.inputGsmNumber = inputGsmNumber;
    this.layoutGsmNumber = layoutGsmNumber;
    this.layoutSharePickContact = layoutSharePickContact;
    this.textGsmNumberDescription = textGsmNumberDescription;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so views reflect
   * it on the next binding pass rather than immediately.
   */
  public abstract void setHandler(@Nullable ShakeWinShareFragment handler);

  public abstract void setShareableOfferResponse(@Nullable ShareableOfferResponse shareableOfferResponse);

  @Nullable
  public ShareableOfferResponse getShareableOfferResponse() {
    return mShareableOfferResponse;
  }

  @NonNull
  public static FragmentShakewinShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShakewinShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentShakewinShareBinding>inflateInternal(inflater, R.layout.fragment_shakewin_share, null, false, component);
  }

  public static FragmentShakewinShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShakewinShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout ID so the runtime can pick the matching implementation for a view that is
    // already inflated.
    return (FragmentShakewinShareBinding)bind(component, view, R.layout.fragment_shakewin_share);
  }
}
