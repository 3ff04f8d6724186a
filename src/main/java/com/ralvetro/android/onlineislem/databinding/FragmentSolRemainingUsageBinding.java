/*
 * Binds the views of the fragment_sol_remaining_usage layout to typed public fields, including a
 * nested binding for an included layout. The inflate overloads build the view tree and pass its
 * root to bind. bind resolves every required child by id in a fixed order, wraps the included view
 * in LayoutSolCommitmentRemainingDaysBinding and hands everything to the private constructor.
 * Fields are assigned once and never change afterward. A missing view stops bind at the first
 * absent id and throws, so a caller gets either a complete binding or an exception.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

/**
 * Holds one field per required view, plus one nested binding. The views inside the included layout
 * are reached through that nested binding's own fields, not directly on this class.
 */
public final class FragmentSolRemainingUsageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TButton buttonFirst;

  @NonNull
  public final TButton buttonRecontractDetail;

  @NonNull
  public final TButton buttonSecond;

  /**
   * These container fields are children found under the root by id, distinct from rootLayout even
   * though several share its ConstraintLayout type.
   */
  @NonNull
  public final ConstraintLayout constraintBarLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutBars;

  @NonNull
  public final ConstraintLayout constraintLayoutContent;

  @NonNull
  public final ConstraintLayout constraintLayoutPrices;

  @NonNull
  public final ConstraintLayout constraintLayoutQuotas;

  @NonNull
  public final ConstraintLayout constraintLayoutRecontract;

  @NonNull
  public final ConstraintLayout constraintLayoutRemainingText;

  @NonNull
  public final FrameLayout frameLayoutBaseProgress;

  @NonNull
  public final FrameLayout frameLayoutProgress;

  /**
   * Holds the binding of the included layout rather than the include's view; bind builds it from
   * the view found under R.id.layoutSolCommitmentRemainingDays.
   */
  @NonNull
  public final LayoutSolCommitmentRemainingDaysBinding layoutSolCommitmentRemainingDays;

  @NonNull
  public final TTextView textViewDescription;

  @NonNull
  public final TTextView textViewDownloadLabel;

  @NonNull
  public final TTextView textViewPrice;

  @NonNull
  public final TTextView textViewProgressBarUsage;

  @NonNull
  public final TTextView textViewQuota;

  @NonNull
  public final TTextView textViewSolPackageDescription;

  @NonNull
  public final TTextView textViewSolPackageLabel;

  @NonNull
  public final TTextView textViewTotalLabel;

  @NonNull
  public final TTextView textViewUploadLabel;

  @NonNull
  public final TTextView textviewRecontractDescription;

  @NonNull
  public final View viewBarTemplate;

  /**
   * Private, so instances come only from bind or the inflate overloads; each argument is stored as
   * given with no null check, since bind has already rejected missing views.
   */
  private FragmentSolRemainingUsageBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TButton buttonFirst, @NonNull TButton buttonRecontractDetail,
      @NonNull TButton buttonSecond, @NonNull ConstraintLayout constraintBarLayout,
      @NonNull ConstraintLayout constraintLayoutBars, @NonNull ConstraintLayout constraintLayoutContent,
      @NonNull ConstraintLayout constraintLayoutPrices, @NonNull ConstraintLayout constraintLayoutQuotas,
      @NonNull ConstraintLayout constraintLayoutRecontract,
      @NonNull ConstraintLayout constraintLayoutRemainingText,
      @NonNull FrameLayout frameLayoutBaseProgress, @NonNull FrameLayout frameLayoutProgress,
      @NonNull LayoutSolCommitmentRemainingDaysBinding layoutSolCommitmentRemainingDays,
      @NonNull TTextView textViewDescription, @NonNull TTextView textViewDownloadLabel,
      @NonNull TTextView textViewPrice, @NonNull TTextView textViewProgressBarUsage,
      @NonNull TTextView textViewQuota, @NonNull TTextView textViewSolPackageDescription,
      @NonNull TTextView textViewSolPackageLabel, @NonNull TTextView textViewTotalLabel,
      @NonNull TTextView textViewUploadLabel, @NonNull TTextView textviewRecontractDescription,
      @NonNull View viewBarTemplate) {
    this.rootLayout = rootLayout;
    this.buttonFirst = buttonFirst;
    this.buttonRecontractDetail = buttonRecontractDetail;
    this.buttonSecond = buttonSecond;
    this.constraintBarLayout = constraintBarLayout;
    this.constraintLayoutBars = constraintLayoutBars;
    this.constraintLayoutContent = constraintLayoutContent;
    this.constraintLayoutPrices = constraintLayoutPrices;
    this.constraintLayoutQuotas = constraintLayoutQuotas;
    this.constraintLayoutRecontract = constraintLayoutRecontract;
    this.constraintLayoutRemainingText = constraintLayoutRemainingText;
    this.frameLayoutBaseProgress = frameLayoutBaseProgress;
    this.frameLayoutProgress = frameLayoutProgress;
    this.layoutSolCommitmentRemainingDays = layoutSolCommitmentRemainingDays;
    this.textViewDescription = textViewDescription;
    this.textViewDownloadLabel = textViewDownloadLabel;
    this.textViewPrice = textViewPrice;
    this.textViewProgressBarUsage = textViewProgressBarUsage;
    this.textViewQuota = textViewQuota;
    this.textViewSolPackageDescription = textViewSolPackageDescription;
    this.textViewSolPackageLabel = textViewSolPackageLabel;
    this.textViewTotalLabel = textViewTotalLabel;
    this.textViewUploadLabel = textViewUploadLabel;
    this.textviewRecontractDescription = textviewRecontractDescription;
    this.viewBarTemplate = viewBarTemplate;
  }

  /**
   * Returns the same root view that bind received, so it can be attached to a parent or handed to
   * its host.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * A null parent leaves the XML root's layout attributes unresolved, so whoever attaches the view
   * later must supply its layout parameters.
   */
  @NonNull
  public static FragmentSolRemainingUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentSolRemainingUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent; parent still supplies the container type for the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_sol_remaining_usage, parent, false);
    // Adding the view by hand after inflation keeps root, not parent, as the value passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root; it is cast to ConstraintLayout in the final return, and
   * any other view type throws ClassCastException there.
   */
  @NonNull
  public static FragmentSolRemainingUsageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Twenty-four lookups and one nested bind run inside this block; any null result breaks out
    // with id still set to the failed id, skipping the return and every later lookup.
    missingId: {
      id = R.id.buttonFirst;
      TButton buttonFirst = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirst == null) {
        break missingId;
      }

      id = R.id.buttonRecontractDetail;
      TButton buttonRecontractDetail = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecontractDetail == null) {
        break missingId;
      }

      id = R.id.buttonSecond;
      TButton buttonSecond = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecond == null) {
        break missingId;
      }

      id = R.id.constraintBarLayout;
      ConstraintLayout constraintBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintBarLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayoutBars;
      ConstraintLayout constraintLayoutBars = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBars == null) {
        break missingId;
      }

      id = R.id.constraintLayoutContent;
      ConstraintLayout constraintLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContent == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPrices;
      ConstraintLayout constraintLayoutPrices = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPrices == null) {
        break missingId;
      }

      id = R.id.constraintLayoutQuotas;
      ConstraintLayout constraintLayoutQuotas = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutQuotas == null) {
        break missingId;
      }

      id = R.id.constraintLayoutRecontract;
      ConstraintLayout constraintLayoutRecontract = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutRecontract == null) {
        break missingId;
      }

      id = R.id.constraintLayoutRemainingText;
      ConstraintLayout constraintLayoutRemainingText = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutRemainingText == null) {
        break missingId;
      }

      id = R.id.frameLayoutBaseProgress;
      FrameLayout frameLayoutBaseProgress = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBaseProgress == null) {
        break missingId;
      }

      id = R.id.frameLayoutProgress;
      FrameLayout frameLayoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutProgress == null) {
        break missingId;
      }

      id = R.id.layoutSolCommitmentRemainingDays;
      // Found as a plain View because only the included layout's root answers to this id; the
      // typed views inside it are resolved by the nested bind call that follows.
      View layoutSolCommitmentRemainingDays = ViewBindings.findChildViewById(rootView, id);
      if (layoutSolCommitmentRemainingDays == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates straight out of this method. It skips
      // the remaining lookups below and bypasses the missing-id message built at the end.
      LayoutSolCommitmentRemainingDaysBinding binding_layoutSolCommitmentRemainingDays = LayoutSolCommitmentRemainingDaysBinding.bind(layoutSolCommitmentRemainingDays);

      id = R.id.textViewDescription;
      TTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewDownloadLabel;
      TTextView textViewDownloadLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDownloadLabel == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewProgressBarUsage;
      TTextView textViewProgressBarUsage = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgressBarUsage == null) {
        break missingId;
      }

      id = R.id.textViewQuota;
      TTextView textViewQuota = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuota == null) {
        break missingId;
      }

      id = R.id.textViewSolPackageDescription;
      TTextView textViewSolPackageDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewSolPackageDescription == null) {
        break missingId;
      }

      id = R.id.textViewSolPackageLabel;
      TTextView textViewSolPackageLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewSolPackageLabel == null) {
        break missingId;
      }

      id = R.id.textViewTotalLabel;
      TTextView textViewTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalLabel == null) {
        break missingId;
      }

      id = R.id.textViewUploadLabel;
      TTextView textViewUploadLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewUploadLabel == null) {
        break missingId;
      }

      id = R.id.textviewRecontractDescription;
      TTextView textviewRecontractDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewRecontractDescription == null) {
        break missingId;
      }

      id = R.id.viewBarTemplate;
      View viewBarTemplate = ViewBindings.findChildViewById(rootView, id);
      if (viewBarTemplate == null) {
        break missingId;
      }

      // The nested binding, not the include's View, goes in the fourteenth position. The order
      // must match the constructor's parameters, since many share the TTextView or
      // ConstraintLayout type and a swap would still compile.
      return new FragmentSolRemainingUsageBinding((ConstraintLayout) rootView, buttonFirst,
          buttonRecontractDetail, buttonSecond, constraintBarLayout, constraintLayoutBars,
          constraintLayoutContent, constraintLayoutPrices, constraintLayoutQuotas,
          constraintLayoutRecontract, constraintLayoutRemainingText, frameLayoutBaseProgress,
          frameLayoutProgress, binding_layoutSolCommitmentRemainingDays, textViewDescription,
          textViewDownloadLabel, textViewPrice, textViewProgressBarUsage, textViewQuota,
          textViewSolPackageDescription, textViewSolPackageLabel, textViewTotalLabel,
          textViewUploadLabel, textviewRecontractDescription, viewBarTemplate);
    }
    // If buttonSecond is the first absent view, id still holds R.id.buttonSecond when the block
    // exits, and getResourceName yields a name of the form package:id/buttonSecond for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps callers from ever receiving a binding with a null field, and the message
    // names the exact view that the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
