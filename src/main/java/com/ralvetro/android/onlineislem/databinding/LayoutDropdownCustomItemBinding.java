/*
 * View-binding holder for the custom dropdown item layout. Its root LinearLayout is exposed both
 * through getRoot and as spinnerLayoutContainer. inflate creates the tree from
 * R.layout.layout_dropdown_custom_item and hands it to bind, which looks up the divider view and
 * the text view by id. If either child is missing, bind throws a NullPointerException naming that
 * resource, so a removed or renamed id fails at bind time rather than on first use.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class LayoutDropdownCustomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View imageViewSpinnerDivider;

  @NonNull
  public final LinearLayout spinnerLayoutContainer;

  @NonNull
  public final TTextView textviewSpinner;

  private LayoutDropdownCustomItemBinding(@NonNull LinearLayout rootView,
      @NonNull View imageViewSpinnerDivider, @NonNull LinearLayout spinnerLayoutContainer,
      @NonNull TTextView textviewSpinner) {
    this.rootView = rootView;
    this.imageViewSpinnerDivider = imageViewSpinnerDivider;
    this.spinnerLayoutContainer = spinnerLayoutContainer;
    this.textviewSpinner = textviewSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDropdownCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDropdownCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachment false, so the parent only supplies layout
    // params. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dropdown_custom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDropdownCustomItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup records its id and breaks out to the shared error path
    // below.
    missingId: {
      View imageViewSpinnerDivider = ViewBindings.findChildViewById(rootView, R.id.imageViewSpinnerDivider);
      if (imageViewSpinnerDivider == null) {
        id = R.id.imageViewSpinnerDivider;
        break missingId;
      }
      // The root itself is the container, so no lookup is needed and this view cannot be missing.
      LinearLayout spinnerLayoutContainer = (LinearLayout) rootView;

      TTextView textviewSpinner = ViewBindings.findChildViewById(rootView, R.id.textviewSpinner);
      if (textviewSpinner == null) {
        id = R.id.textviewSpinner;
        break missingId;
      }
      return new LayoutDropdownCustomItemBinding((LinearLayout) rootView, imageViewSpinnerDivider,
          spinnerLayoutContainer, textviewSpinner);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
