/*
 * Holds typed references to a LinearLayout root, a TButton and a TTextView found by id in one
 * inflated layout, with no variables and no rebinding. inflate creates the view tree and hands it
 * to bind. bind looks up each child and either builds the binding or throws, naming the first id
 * it could not find.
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
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public final class LayoutTcellUsageNopackagePagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TButton buttonTopUp;

  @NonNull
  public final TTextView textViewTitle;

  private LayoutTcellUsageNopackagePagerBinding(@NonNull LinearLayout rootView,
      @NonNull TButton buttonTopUp, @NonNull TTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonTopUp = buttonTopUp;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTcellUsageNopackagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTcellUsageNopackagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand instead, so parent
    // must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_tcell_usage_nopackage_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTcellUsageNopackagePagerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path, with id still holding the
    // id that failed.
    missingId: {
      id = R.id.buttonTopUp;
      TButton buttonTopUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonTopUp == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast assumes the given view is the layout's LinearLayout root; any other view type
      // throws ClassCastException.
      return new LayoutTcellUsageNopackagePagerBinding((LinearLayout) rootView, buttonTopUp,
          textViewTitle);
    }
    // The numeric id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
