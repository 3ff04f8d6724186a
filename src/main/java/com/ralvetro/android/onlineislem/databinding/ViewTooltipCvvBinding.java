/*
 * Binds the view_tooltip_cvv layout. It requires three children under a ConstraintLayout root: the
 * top triangle image, the text wrapper and a TTextView title. inflate creates the tree, and bind
 * looks up the children in order, throwing at the first one missing. When all three are present,
 * the binding holds them along with the cast root.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class ViewTooltipCvvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageTopTriangle;

  @NonNull
  public final LinearLayout layoutTextWrapper;

  @NonNull
  public final TTextView textTitle;

  private ViewTooltipCvvBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageTopTriangle, @NonNull LinearLayout layoutTextWrapper,
      @NonNull TTextView textTitle) {
    this.rootView = rootView;
    this.imageTopTriangle = imageTopTriangle;
    this.layoutTextWrapper = layoutTextWrapper;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTooltipCvvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTooltipCvvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent at inflation. Attaching is the explicit addView, so
    // a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.view_tooltip_cvv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTooltipCvvBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is reported in the exception below.
    int id;
    // The lookups below run top-bottom, so the first missing one sets id for the exception. For
    // example, if the wrapper and the title are both absent, layout_text_wrapper is reported.
    missingId: {
      id = R.id.image_top_triangle;
      AppCompatImageView imageTopTriangle = ViewBindings.findChildViewById(rootView, id);
      if (imageTopTriangle == null) {
        break missingId;
      }

      id = R.id.layout_text_wrapper;
      LinearLayout layoutTextWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextWrapper == null) {
        break missingId;
      }

      id = R.id.text_title;
      // The title must be a TTextView. A plain TextView with this id passes the lookup but fails
      // this assignment with ClassCastException.
      TTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all three children are found.
      return new ViewTooltipCvvBinding((ConstraintLayout) rootView, imageTopTriangle,
          layoutTextWrapper, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
