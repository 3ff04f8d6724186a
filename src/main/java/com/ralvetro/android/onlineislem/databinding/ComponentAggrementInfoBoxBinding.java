/*
 * Wraps the agreement info box, a checkbox and an info text inside a ConstraintLayout root. bind
 * finds the two children by id and fails with the first missing one's resource name; inflate
 * builds the layout and hands its root to bind.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TCheckBox;
import com.ralvetro.core.customview.TTextView;

public final class ComponentAggrementInfoBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TCheckBox agreementCheckBox;

  @NonNull
  public final ConstraintLayout rootAgreement;

  @NonNull
  public final TTextView txtAgreementInfo;

  /**
   * Private; only bind calls it, once both children are found.
   */
  private ComponentAggrementInfoBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull TCheckBox agreementCheckBox, @NonNull ConstraintLayout rootAgreement,
      @NonNull TTextView txtAgreementInfo) {
    this.rootView = rootView;
    this.agreementCheckBox = agreementCheckBox;
    this.rootAgreement = rootAgreement;
    this.txtAgreementInfo = txtAgreementInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAggrementInfoBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAggrementInfoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters without attaching, then adds the root by
    // hand when asked, so bind gets the layout's root; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.component_aggrement_info_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAggrementInfoBoxBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.agreementCheckBox;
      TCheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      // The root itself serves as rootAgreement, so that field and getRoot() return the same
      // object; a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout rootAgreement = (ConstraintLayout) rootView;

      id = R.id.txtAgreementInfo;
      TTextView txtAgreementInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtAgreementInfo == null) {
        break missingId;
      }

      return new ComponentAggrementInfoBoxBinding((ConstraintLayout) rootView, agreementCheckBox,
          rootAgreement, txtAgreementInfo);
    }
    // id still holds the id of the first lookup that returned null, which is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
