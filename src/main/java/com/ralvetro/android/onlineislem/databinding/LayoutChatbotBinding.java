/*
 * Gives typed access to the chatbot layout's views: two TButtons, a ConstraintLayout Group, two
 * image views, two LinearLayouts, two TTextViews and a plain View. Only bind is offered, so
 * callers pass a view tree that already exists; bind finds each child by id, throws on the first
 * missing one, and otherwise stores them with the root. Unlike the card bindings, the root is kept
 * as a plain View and never cast, so any root type is accepted.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public final class LayoutChatbotBinding implements ViewBinding {
  /**
   * Declared as View, so bind works whatever view class the layout's root is, and getRoot returns
   * it untyped.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TButton buttonTbotTooltipNo;

  @NonNull
  public final TButton buttonTbotTooltipYes;

  /**
   * A ConstraintLayout Group is a helper found by id like any view; holding it lets visibility
   * changes apply to all the views it references together.
   */
  @NonNull
  public final Group groupChatbotTooltip;

  /**
   * Bound from the id image_bottom_triangle; the snake_case id and the camelCase field differ, so
   * searching the layout for the field name will not find it.
   */
  @NonNull
  public final AppCompatImageView imageBottomTriangle;

  @NonNull
  public final AppCompatImageView imageViewChatbotMain;

  @NonNull
  public final LinearLayout layoutBubble;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final TTextView textViewDescription;

  @NonNull
  public final TTextView textViewTitle;

  @NonNull
  public final View viewDimBackground;

  private LayoutChatbotBinding(@NonNull View rootView, @NonNull TButton buttonTbotTooltipNo,
      @NonNull TButton buttonTbotTooltipYes, @NonNull Group groupChatbotTooltip,
      @NonNull AppCompatImageView imageBottomTriangle,
      @NonNull AppCompatImageView imageViewChatbotMain, @NonNull LinearLayout layoutBubble,
      @NonNull LinearLayout layoutButtons, @NonNull TTextView textViewDescription,
      @NonNull TTextView textViewTitle, @NonNull View viewDimBackground) {
    this.rootView = rootView;
    this.buttonTbotTooltipNo = buttonTbotTooltipNo;
    this.buttonTbotTooltipYes = buttonTbotTooltipYes;
    this.groupChatbotTooltip = groupChatbotTooltip;
    this.imageBottomTriangle = imageBottomTriangle;
    this.imageViewChatbotMain = imageViewChatbotMain;
    this.layoutBubble = layoutBubble;
    this.layoutButtons = layoutButtons;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.viewDimBackground = viewDimBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatbotBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so breaking out of this block leaves id on the missing
    // view; the ten lookups go in alphabetical field order.
    missingId: {
      id = R.id.buttonTbotTooltipNo;
      TButton buttonTbotTooltipNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTbotTooltipNo == null) {
        break missingId;
      }

      id = R.id.buttonTbotTooltipYes;
      TButton buttonTbotTooltipYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonTbotTooltipYes == null) {
        break missingId;
      }

      id = R.id.groupChatbotTooltip;
      Group groupChatbotTooltip = ViewBindings.findChildViewById(rootView, id);
      if (groupChatbotTooltip == null) {
        break missingId;
      }

      id = R.id.image_bottom_triangle;
      AppCompatImageView imageBottomTriangle = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomTriangle == null) {
        break missingId;
      }

      id = R.id.imageViewChatbotMain;
      AppCompatImageView imageViewChatbotMain = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChatbotMain == null) {
        break missingId;
      }

      id = R.id.layoutBubble;
      LinearLayout layoutBubble = ViewBindings.findChildViewById(rootView, id);
      if (layoutBubble == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewDimBackground;
      // Typed as plain View, so any view class with this id is accepted.
      View viewDimBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewDimBackground == null) {
        break missingId;
      }

      // rootView goes in uncast, since the field is a View.
      return new LayoutChatbotBinding(rootView, buttonTbotTooltipNo, buttonTbotTooltipYes,
          groupChatbotTooltip, imageBottomTriangle, imageViewChatbotMain, layoutBubble,
          layoutButtons, textViewDescription, textViewTitle, viewDimBackground);
    }
    // Reached only after a break; the message gives the resource name of the id that failed, for
    // example ending in id/image_bottom_triangle when that image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
