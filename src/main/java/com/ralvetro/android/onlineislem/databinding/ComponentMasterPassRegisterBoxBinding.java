/*
 * Holds typed references to the views of the component_master_pass_register_box layout, whose root
 * is a MaterialCardView. Both inflate overloads create that tree and hand its root to bind, which
 * looks up each required child by id and builds the holder. Code that already holds a tree
 * inflated elsewhere can call bind directly. The private constructor sets every field once, so
 * each reference points into the one tree the holder was bound to.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class ComponentMasterPassRegisterBoxBinding implements ViewBinding {
  /**
   * This is the layout's root card, which getRoot returns. It is the same object as
   * cardViewPayment, because bind casts the root once for each.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final MaterialCardView cardViewPayment;

  @NonNull
  public final TTextView textMasterPassRegisterInfo;

  @NonNull
  public final TTextView textRegisterConfirm;

  private ComponentMasterPassRegisterBoxBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull MaterialCardView cardViewPayment,
      @NonNull TTextView textMasterPassRegisterInfo, @NonNull TTextView textRegisterConfirm) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.cardViewPayment = cardViewPayment;
    this.textMasterPassRegisterInfo = textMasterPassRegisterInfo;
    this.textRegisterConfirm = textRegisterConfirm;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMasterPassRegisterBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMasterPassRegisterBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done in the next step. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.component_master_pass_register_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMasterPassRegisterBoxBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id of the
    // missing view, so the code after the block can name it.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      // The root is the payment card itself, so it is cast rather than searched for among the
      // children. A root of another type fails here with ClassCastException, but only after the
      // image lookup has succeeded.
      MaterialCardView cardViewPayment = (MaterialCardView) rootView;

      id = R.id.textMasterPassRegisterInfo;
      TTextView textMasterPassRegisterInfo = ViewBindings.findChildViewById(rootView, id);
      if (textMasterPassRegisterInfo == null) {
        break missingId;
      }

      id = R.id.textRegisterConfirm;
      TTextView textRegisterConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textRegisterConfirm == null) {
        break missingId;
      }

      return new ComponentMasterPassRegisterBoxBinding((MaterialCardView) rootView,
          appCompatImageView, cardViewPayment, textMasterPassRegisterInfo, textRegisterConfirm);
    }
    // For example, if textRegisterConfirm is absent, id is R.id.textRegisterConfirm and the
    // message ends with its resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
