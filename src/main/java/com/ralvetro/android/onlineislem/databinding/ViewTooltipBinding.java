/*
 * Binds the six required child views of the view_tooltip layout: two triangle images, two text
 * containers and the title and subtitle. inflate builds the tree and passes its root to bind. bind
 * looks each child up in turn and stops at the first missing one, throwing a NullPointerException
 * that names that id. Otherwise it casts the root to ConstraintLayout and builds the binding.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;

public final class ViewTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBottomTriangle;

  @NonNull
  public final AppCompatImageView imageTopTriangle;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final LinearLayout layoutTextWrapper;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private ViewTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBottomTriangle, @NonNull AppCompatImageView imageTopTriangle,
      @NonNull LinearLayout layoutText, @NonNull LinearLayout layoutTextWrapper,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageBottomTriangle = imageBottomTriangle;
    this.imageTopTriangle = imageTopTriangle;
    this.layoutText = layoutText;
    this.layoutTextWrapper = layoutTextWrapper;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not done by the inflater. It is done by addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTooltipBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is reported in the exception below.
    int id;
    // The checks run in the order written below, and the first failure wins. For example, if both
    // layout_text and text_title are missing, the exception names layout_text, because it is
    // checked third and text_title last.
    missingId: {
      id = R.id.image_bottom_triangle;
      // findChildViewById does not check the view's type. A view with this id but a different
      // class throws ClassCastException at the assignment instead of breaking out.
      AppCompatImageView imageBottomTriangle = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomTriangle == null) {
        break missingId;
      }

      id = R.id.image_top_triangle;
      AppCompatImageView imageTopTriangle = ViewBindings.findChildViewById(rootView, id);
      if (imageTopTriangle == null) {
        break missingId;
      }

      id = R.id.layout_text;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.layout_text_wrapper;
      LinearLayout layoutTextWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextWrapper == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type.
      return new ViewTooltipBinding((ConstraintLayout) rootView, imageBottomTriangle,
          imageTopTriangle, layoutText, layoutTextWrapper, textSubtitle, textTitle);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
