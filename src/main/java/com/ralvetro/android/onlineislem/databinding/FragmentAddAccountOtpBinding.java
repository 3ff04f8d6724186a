/*
 * Holds typed references to the views of the fragment_add_account_otp layout, so callers can reach
 * them without their own findViewById calls. A caller gets an instance from inflate, which builds
 * the layout and hands its root to bind, or by calling bind directly on a view it already has.
 * bind looks up all twenty views by id in a fixed order, stops at the first one it cannot find and
 * throws with that id's resource name. An instance therefore exists only when every view was
 * found. The fields are final and are set once in the private constructor, which only bind calls.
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

public final class FragmentAddAccountOtpBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind casts the incoming
   * view to RelativeLayout to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TButton buttonBottom;

  /**
   * editTextNumber1 through editTextNumber6 are six separate TEditText fields, each bound from its
   * own id; this class does not link them to one another or to linearLayoutOtpCode.
   */
  @NonNull
  public final TEditText editTextNumber1;

  @NonNull
  public final TEditText editTextNumber2;

  @NonNull
  public final TEditText editTextNumber3;

  @NonNull
  public final TEditText editTextNumber4;

  @NonNull
  public final TEditText editTextNumber5;

  @NonNull
  public final TEditText editTextNumber6;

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

  private FragmentAddAccountOtpBinding(@NonNull RelativeLayout rootView,
      @NonNull TButton buttonBottom, @NonNull TEditText editTextNumber1,
      @NonNull TEditText editTextNumber2, @NonNull TEditText editTextNumber3,
      @NonNull TEditText editTextNumber4, @NonNull TEditText editTextNumber5,
      @NonNull TEditText editTextNumber6, @NonNull AppCompatImageView imageViewClose,
      @NonNull RelativeLayout layoutTop, @NonNull LinearLayout linearLayoutContent,
      @NonNull LinearLayout linearLayoutOtpCode, @NonNull TTextView textViewBack,
      @NonNull TTextView textViewInfoBottom, @NonNull TTextView textViewMinute,
      @NonNull TTextView textViewMinuteVal, @NonNull TTextView textViewPhoneNumber,
      @NonNull TTextView textViewPhoneTitle, @NonNull TTextView textViewSecond,
      @NonNull TTextView textViewSecondVal) {
    this.rootView = rootView;
    this.buttonBottom = buttonBottom;
    this.editTextNumber1 = editTextNumber1;
    this.editTextNumber2 = editTextNumber2;
    this.editTextNumber3 = editTextNumber3;
    this.editTextNumber4 = editTextNumber4;
    this.editTextNumber5 = editTextNumber5;
    this.editTextNumber6 = editTextNumber6;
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

  /**
   * Inflates with no parent and no attachment, so the root is created without parent layout params
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentAddAccountOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAccountOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true the root is added by
    // hand afterwards, so bind runs on the same root in both cases. With attachToParent true,
    // parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_add_account_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAccountOtpBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as an early exit: each lookup first stores its id in the id variable, so
    // a break leaves id naming the view that was missing, and control falls through to the throw
    // below.
    missingId: {
      id = R.id.buttonBottom;
      // findChildViewById searches the root's descendants for the id. A null result means the
      // layout in use has no view with that id, which ends the lookups at this point.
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

      id = R.id.editTextNumber5;
      TEditText editTextNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (editTextNumber5 == null) {
        break missingId;
      }

      id = R.id.editTextNumber6;
      TEditText editTextNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (editTextNumber6 == null) {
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

      // Reached only when all twenty lookups succeeded. The cast assumes the layout's top view is
      // a RelativeLayout; any other root type fails here with ClassCastException rather than with
      // the missing-view error.
      return new FragmentAddAccountOtpBinding((RelativeLayout) rootView, buttonBottom,
          editTextNumber1, editTextNumber2, editTextNumber3, editTextNumber4, editTextNumber5,
          editTextNumber6, imageViewClose, layoutTop, linearLayoutContent, linearLayoutOtpCode,
          textViewBack, textViewInfoBottom, textViewMinute, textViewMinuteVal, textViewPhoneNumber,
          textViewPhoneTitle, textViewSecond, textViewSecondVal);
    }
    // getResourceName turns the failing integer id into its package:type/entry form, so the
    // message names the view, for example a name ending in id/textViewSecondVal if that was the
    // lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
