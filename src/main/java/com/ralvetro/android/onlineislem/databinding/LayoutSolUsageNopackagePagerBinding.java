/*
 * Binds a LinearLayout root that holds a TButton and a TTextView, giving callers typed references
 * to both. The inflate overloads build the view tree and pass the root to bind. bind looks up the
 * two children by id and throws with the name of the first missing one, so a returned binding has
 * every field set.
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

public final class LayoutSolUsageNopackagePagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TButton topUpButton;

  @NonNull
  public final TTextView titleText;

  private LayoutSolUsageNopackagePagerBinding(@NonNull LinearLayout rootView,
      @NonNull TButton topUpButton, @NonNull TTextView titleText) {
    this.rootView = rootView;
    this.topUpButton = topUpButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSolUsageNopackagePagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSolUsageNopackagePagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, parent only supplies layout params here; the view is added to it
    // afterwards. Calling with attachToParent true and a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.layout_sol_usage_nopackage_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSolUsageNopackagePagerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.buttonTopUp;
      TButton topUpButton = ViewBindings.findChildViewById(rootView, id);
      if (topUpButton == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast, not looked up. If the root is not a LinearLayout, this throws
      // ClassCastException, but only after both children have been found.
      return new LayoutSolUsageNopackagePagerBinding((LinearLayout) rootView, topUpButton,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
