/*
 * Binds a RelativeLayout-rooted screen with four text-entry fields, a bottom button, a close icon,
 * and text views for a phone number and for minute and second values. The views can be obtained
 * through inflate, through inflateAndAttach, or by passing an already inflated root to bind. All
 * three routes end in bind, which looks up each child by id and builds the object through the
 * private constructor. Each public field is final and is set once, so a binding always refers to
 * the views of the one root it was built from.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.customview.TEditText;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public final class FragmentUpdateGsmOtpBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is typed as RelativeLayout because bind casts
   * the root it receives to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TButton buttonBottom;

  @NonNull
  public final TEditText editTextNumber1;

  @NonNull
  public final TEditText editTextNumber2;

  @NonNull
  public final TEditText editTextNumber3;

  @NonNull
  public final TEditText editTextNumber4;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout linearLayoutContent;

  @NonNull
  public final LinearLayout linearLayoutOtpCode;

  @NonNull
  public final TTextView textViewBack;

  @NonNull
  public final TTextView textViewInfoBottom;

  @NonNull
  public final TTextView textViewMinute;

  @NonNull
  public final TTextView textViewMinuteVal;

  @NonNull
  public final TTextView textViewPhoneNumber;

  @NonNull
  public final TTextView textViewPhoneTitle;

  @NonNull
  public final TTextView textViewSecond;

  @NonNull
  public final TTextView textViewSecondVal;

  private FragmentUpdateGsmOtpBinding(@NonNull RelativeLayout rootView, @NonNull TButton buttonBottom,
      @NonNull TEditText editTextNumber1, @NonNull TEditText editTextNumber2,
      @NonNull TEditText editTextNumber3, @NonNull TEditText editTextNumber4,
      @NonNull AppCompatImageView imageViewClose, @NonNull RelativeLayout layoutTop,
      @NonNull LinearLayout linearLayoutContent, @NonNull LinearLayout linearLayoutOtpCode,
      @NonNull TTextView textViewBack, @NonNull TTextView textViewInfoBottom,
      @NonNull TTextView textViewMinute, @NonNull TTextView textViewMinuteVal,
      @NonNull TTextView textViewPhoneNumber, @NonNull TTextView textViewPhoneTitle,
      @NonNull TTextView textViewSecond, @NonNull TTextView textViewSecondVal) {
    this.rootView = rootView;
    this.buttonBottom = buttonBottom;
    this.editTextNumber1 = editTextNumber1;
    this.editTextNumber2 = editTextNumber2;
    this.editTextNumber3 = editTextNumber3;
    this.editTextNumber4 = editTextNumber4;
    this.imageViewClose = imageViewClose;
    this.layoutTop = layoutTop;
    this.linearLayoutContent = linearLayoutContent;
    this.linearLayoutOtpCode = linearLayoutOtpCode;
    this.textViewBack = textViewBack;
    this.textViewInfoBottom = textViewInfoBottom;
    this.textViewMinute = textViewMinute;
    this.textViewMinuteVal = textViewMinuteVal;
    this.textViewPhoneNumber = textViewPhoneNumber;
    this.textViewPhoneTitle = textViewPhoneTitle;
    this.textViewSecond = textViewSecond;
    this.textViewSecondVal = textViewSecondVal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateGsmOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is not attached,
    // so the caller must add getRoot() to a view hierarchy itself.
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateGsmOtpBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params from
    // the parent while attaching is left to the step below.
    View view = inflater.inflate(R.layout.fragment_update_gsm_otp, parent, false);
    // When attachToParent is true, parent must be non-null. The view is added before bind runs, so
    // the lookups behave the same whether or not it is attached.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentUpdateGsmOtpBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error path below reports.
    int id;
    // A failed lookup jumps straight past the constructor call to the error path, so a binding is
    // built only when all seventeen child views are found.
    missingId: {
      // Each step writes id before its lookup, so the lookup order decides which view is reported:
      // if both buttonBottom and editTextNumber3 are absent, the message names buttonBottom.
      id = R.id.buttonBottom;
      TButton buttonBottom = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottom == null) {
        break missingId;
      }

      id = R.id.editTextNumber1;
      TEditText editTextNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextNumber1 == null) {
        break missingId;
      }

      id = R.id.editTextNumber2;
      TEditText editTextNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextNumber2 == null) {
        break missingId;
      }

      id = R.id.editTextNumber3;
      TEditText editTextNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (editTextNumber3 == null) {
        break missingId;
      }

      id = R.id.editTextNumber4;
      TEditText editTextNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (editTextNumber4 == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.linearLayoutContent;
      LinearLayout linearLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContent == null) {
        break missingId;
      }

      id = R.id.linearLayoutOtpCode;
      LinearLayout linearLayoutOtpCode = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOtpCode == null) {
        break missingId;
      }

      id = R.id.textViewBack;
      TTextView textViewBack = ViewBindings.findChildViewById(rootView, id);
      if (textViewBack == null) {
        break missingId;
      }

      id = R.id.textViewInfoBottom;
      TTextView textViewInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoBottom == null) {
        break missingId;
      }

      id = R.id.textViewMinute;
      TTextView textViewMinute = ViewBindings.findChildViewById(rootView, id);
      if (textViewMinute == null) {
        break missingId;
      }

      id = R.id.textViewMinuteVal;
      TTextView textViewMinuteVal = ViewBindings.findChildViewById(rootView, id);
      if (textViewMinuteVal == null) {
        break missingId;
      }

      id = R.id.textViewPhoneNumber;
      TTextView textViewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textViewPhoneTitle;
      TTextView textViewPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneTitle == null) {
        break missingId;
      }

      id = R.id.textViewSecond;
      TTextView textViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecond == null) {
        break missingId;
      }

      id = R.id.textViewSecondVal;
      TTextView textViewSecondVal = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecondVal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even when
      // every child id was found.
      return new FragmentUpdateGsmOtpBinding((RelativeLayout) rootView, buttonBottom,
          editTextNumber1, editTextNumber2, editTextNumber3, editTextNumber4, imageViewClose,
          layoutTop, linearLayoutContent, linearLayoutOtpCode, textViewBack, textViewInfoBottom,
          textViewMinute, textViewMinuteVal, textViewPhoneNumber, textViewPhoneTitle, textViewSecond,
          textViewSecondVal);
    }
    // Converts the numeric id into its full resource name for the message; an id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with some views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
