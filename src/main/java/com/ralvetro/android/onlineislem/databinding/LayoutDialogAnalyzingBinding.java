/*
 * View binding for layout_dialog_analyzing that looks up six views under a ConstraintLayout root
 * and exposes them, with the root, as final fields. bind searches each id in turn. On the first
 * view not found it leaves the labelled block and throws a NullPointerException naming that id's
 * resource. Only when all six are present does it build the binding. inflate always inflates
 * unattached, optionally adds the result to the parent, then calls bind.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class LayoutDialogAnalyzingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TTextView descriptionText;

  @NonNull
  public final CardView dialogCard;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TTextView titleText;

  private LayoutDialogAnalyzingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TTextView descriptionText, @NonNull CardView dialogCard,
      @NonNull ConstraintLayout dialogLayout, @NonNull ConstraintLayout bodyLayout,
      @NonNull AppCompatImageView iconImage, @NonNull TTextView titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.dialogCard = dialogCard;
    this.dialogLayout = dialogLayout;
    this.bodyLayout = bodyLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogAnalyzingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the layout's own root, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_dialog_analyzing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAnalyzingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAnalyzingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call. For example, if
    // cardViewDialog is absent, id equals that id when the throw below runs.
    missingId: {
      id = R.id.autoFitTextViewDescription;
      TTextView descriptionText = rootView.findViewById(R.id.autoFitTextViewDescription);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.cardViewDialog;
      CardView dialogCard = rootView.findViewById(R.id.cardViewDialog);
      if (dialogCard == null) {
        break missingId;
      }

      id = R.id.constraintDialog;
      ConstraintLayout dialogLayout = rootView.findViewById(R.id.constraintDialog);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayoutBody;
      ConstraintLayout bodyLayout = rootView.findViewById(R.id.constraintLayoutBody);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      AppCompatImageView iconImage = rootView.findViewById(R.id.imageViewIcon);
      if (iconImage == null) {
        break missingId;
      }

      // This id comes from the core module's R class rather than this app's, but it is searched in
      // the same view tree.
      id = com.ralvetro.core.R.id.textViewTitle;
      TTextView titleText = rootView.findViewById(com.ralvetro.core.R.id.textViewTitle);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutDialogAnalyzingBinding((ConstraintLayout) rootView, descriptionText,
          dialogCard, dialogLayout, bodyLayout, iconImage, titleText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
