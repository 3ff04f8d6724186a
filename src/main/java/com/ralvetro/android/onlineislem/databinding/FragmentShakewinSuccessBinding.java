/*
 * Gives typed access to the fourteen views of fragment_shakewin_success, among them a media3
 * PlayerView, two ComposeView hosts and the left, right and close controls. No data is bound here:
 * calling code reads the public fields and sets content itself. inflate creates the tree detached,
 * optionally adds it to a parent, then passes the root to bind. bind finds every child by ID in a
 * fixed order and fails fast with a NullPointerException naming the first ID it cannot find.
 * Construction succeeds only when all lookups do, so no field is null on a live instance.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public final class FragmentShakewinSuccessBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; it is not the constraintLayout field, which
   * is a descendant found by its own ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TButton buttonLeft;

  @NonNull
  public final TButton buttonRight;

  @NonNull
  public final ComposeView composeFamilyButtons;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final AppCompatImageView imageViewGiftAnimation;

  @NonNull
  public final AppCompatImageView imageViewIcon;

  @NonNull
  public final AppCompatImageView imageViewShakeWinBackground;

  @NonNull
  public final ConstraintLayout layoutButtons;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ComposeView shakeAfterGiftLoadingComposeView;

  @NonNull
  public final TTextView textViewEndText;

  @NonNull
  public final TTextView textViewHeadText;

  @NonNull
  public final TTextView textViewSuccessTitle;

  /**
   * Private so instances only come from bind, which has already checked that every argument was
   * found.
   */
  private FragmentShakewinSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TButton buttonLeft, @NonNull TButton buttonRight,
      @NonNull ComposeView composeFamilyButtons, @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatImageView imageViewClose, @NonNull AppCompatImageView imageViewGiftAnimation,
      @NonNull AppCompatImageView imageViewIcon,
      @NonNull AppCompatImageView imageViewShakeWinBackground,
      @NonNull ConstraintLayout layoutButtons, @NonNull PlayerView playerView,
      @NonNull ComposeView shakeAfterGiftLoadingComposeView, @NonNull TTextView textViewEndText,
      @NonNull TTextView textViewHeadText, @NonNull TTextView textViewSuccessTitle) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.composeFamilyButtons = composeFamilyButtons;
    this.constraintLayout = constraintLayout;
    this.imageViewClose = imageViewClose;
    this.imageViewGiftAnimation = imageViewGiftAnimation;
    this.imageViewIcon = imageViewIcon;
    this.imageViewShakeWinBackground = imageViewShakeWinBackground;
    this.layoutButtons = layoutButtons;
    this.playerView = playerView;
    this.shakeAfterGiftLoadingComposeView = shakeAfterGiftLoadingComposeView;
    this.textViewEndText = textViewEndText;
    this.textViewHeadText = textViewHeadText;
    this.textViewSuccessTitle = textViewSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShakewinSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShakewinSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // from parent without adding it; the add happens below only on request.
    View root = inflater.inflate(R.layout.fragment_shakewin_success, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShakewinSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing ID; the order
    // of the lookups decides which ID is reported when several are missing.
    missingId: {
      // findChildViewById searches rootView's descendants, so views nested inside constraintLayout
      // or layout_buttons are found as well.
      id = R.id.buttonLeft;
      TButton buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.buttonRight;
      TButton buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.composeFamilyButtons;
      ComposeView composeFamilyButtons = ViewBindings.findChildViewById(rootView, id);
      if (composeFamilyButtons == null) {
        break missingId;
      }

      // A nested ConstraintLayout with its own ID, looked up like any other child and distinct
      // from the root.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageViewGiftAnimation;
      AppCompatImageView imageViewGiftAnimation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGiftAnimation == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      AppCompatImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.imageViewShakeWinBackground;
      AppCompatImageView imageViewShakeWinBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShakeWinBackground == null) {
        break missingId;
      }

      // The layout ID is layout_buttons while the field is layoutButtons; the lookup uses the
      // resource ID, not the field name.
      id = R.id.layout_buttons;
      ConstraintLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      // PlayerView is the media3 UI view; only the reference is captured here, and no player is
      // attached.
      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.shake_after_gift_loading_compose_view;
      ComposeView shakeAfterGiftLoadingComposeView = ViewBindings.findChildViewById(rootView, id);
      if (shakeAfterGiftLoadingComposeView == null) {
        break missingId;
      }

      id = R.id.textViewEndText;
      TTextView textViewEndText = ViewBindings.findChildViewById(rootView, id);
      if (textViewEndText == null) {
        break missingId;
      }

      id = R.id.textViewHeadText;
      TTextView textViewHeadText = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeadText == null) {
        break missingId;
      }

      id = R.id.textViewSuccessTitle;
      TTextView textViewSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSuccessTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root is another type throws
      // ClassCastException here.
      return new FragmentShakewinSuccessBinding((ConstraintLayout) rootView, buttonLeft, buttonRight,
          composeFamilyButtons, constraintLayout, imageViewClose, imageViewGiftAnimation,
          imageViewIcon, imageViewShakeWinBackground, layoutButtons, playerView,
          shakeAfterGiftLoadingComposeView, textViewEndText, textViewHeadText, textViewSuccessTitle);
    }
    // Turns the numeric ID into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
