/*
 * Holds typed references to the four required children of the component_payment_info_box layout: a
 * guideline, an icon and two text views under a ConstraintLayout root. inflate creates the tree
 * and passes its root to bind, and bind alone can wrap a tree inflated elsewhere. Lookups run in
 * field order and stop at the first missing view, which is reported by its resource name in a
 * NullPointerException.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class ComponentPaymentInfoBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineThree;

  @NonNull
  public final AppCompatImageView imageLeftIcon;

  @NonNull
  public final TTextView txtInfoKey;

  @NonNull
  public final TTextView txtInfoValue;

  private ComponentPaymentInfoBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineThree, @NonNull AppCompatImageView imageLeftIcon,
      @NonNull TTextView txtInfoKey, @NonNull TTextView txtInfoValue) {
    this.rootView = rootView;
    this.guidelineThree = guidelineThree;
    this.imageLeftIcon = imageLeftIcon;
    this.txtInfoKey = txtInfoKey;
    this.txtInfoValue = txtInfoValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPaymentInfoBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root gets no parent-derived layout params until
    // the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPaymentInfoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand afterwards, so the parent here only
    // supplies layout params. bind then runs on the same root whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.component_payment_info_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPaymentInfoBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The guideline is checked first. If it is missing, the later lookups never run and the
      // error names guidelineThree even when other views are also absent.
      id = R.id.guidelineThree;
      Guideline guidelineThree = ViewBindings.findChildViewById(rootView, id);
      if (guidelineThree == null) {
        break missingId;
      }

      id = R.id.imageLeftIcon;
      AppCompatImageView imageLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageLeftIcon == null) {
        break missingId;
      }

      id = R.id.txtInfoKey;
      TTextView txtInfoKey = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoKey == null) {
        break missingId;
      }

      id = R.id.txtInfoValue;
      TTextView txtInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoValue == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind expects a ConstraintLayout root. Any other
      // root type throws ClassCastException, and only after all four children were found.
      return new ComponentPaymentInfoBoxBinding((ConstraintLayout) rootView, guidelineThree,
          imageLeftIcon, txtInfoKey, txtInfoValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
