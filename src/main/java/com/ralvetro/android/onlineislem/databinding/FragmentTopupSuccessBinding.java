/*
 * View binding for fragment_topup_success: inflate creates the layout, then bind resolves each
 * required child by id and builds the immutable holder. The lookups run in a fixed order inside a
 * labeled block. The first one that returns null breaks out, and the id of that view is turned
 * into its resource name for the NullPointerException message. The header include is found as a
 * plain view and wrapped in its own binding, so callers reach its children through topupHeader.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public final class FragmentTopupSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TButton returnButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView cellocanImage;

  /**
   * Binding of the included header, built by LayoutTopupHeaderBinding.bind from the header's root
   * view.
   */
  @NonNull
  public final LayoutTopupHeaderBinding topupHeader;

  @NonNull
  public final TTextView paymentSuccessInfo;

  private FragmentTopupSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TButton returnButton, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatImageView cellocanImage, @NonNull LayoutTopupHeaderBinding topupHeader,
      @NonNull TTextView paymentSuccessInfo) {
    this.rootView = rootView;
    this.returnButton = returnButton;
    this.contentLayout = contentLayout;
    this.cellocanImage = cellocanImage;
    this.topupHeader = topupHeader;
    this.paymentSuccessInfo = paymentSuccessInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopupSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopupSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached by addView, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_topup_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopupSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so the error names the first missing view; if the
      // button is found but the image is not, the message names the image's id.
      id = R.id.btnReturn;
      TButton returnButton = rootView.findViewById(id);
      if (returnButton == null) {
        break missingId;
      }

      // The root is cast only after the button lookup succeeds; contentLayout and the root are the
      // same view.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.imageViewCellocan;
      AppCompatImageView cellocanImage = rootView.findViewById(id);
      if (cellocanImage == null) {
        break missingId;
      }

      id = R.id.layout_topup_header;
      View layoutTopupHeader = rootView.findViewById(id);
      if (layoutTopupHeader == null) {
        break missingId;
      }
      // Hands the resolution of the header's own child views to that binding's bind.
      LayoutTopupHeaderBinding topupHeader = LayoutTopupHeaderBinding.bind(layoutTopupHeader);

      id = R.id.textViewPaymentSuccessInfo;
      TTextView paymentSuccessInfo = rootView.findViewById(id);
      if (paymentSuccessInfo == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views.
      return new FragmentTopupSuccessBinding((ConstraintLayout) rootView, returnButton,
          contentLayout, cellocanImage, topupHeader, paymentSuccessInfo);
    }
    // getResourceName turns the last id tried into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
