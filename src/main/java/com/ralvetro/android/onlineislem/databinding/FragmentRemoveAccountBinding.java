/*
 * Wraps the fragment_remove_account layout in an object whose final fields hold its RelativeLayout
 * root and twelve child views, so callers reach the views without repeated lookups. Callers either
 * inflate the layout through one of the two inflate methods or pass an already inflated root to
 * bind, and both inflate paths end in bind. bind looks up each id in a fixed order and builds the
 * binding only when every view is present; otherwise it throws, naming the first missing id. The
 * layoutContentLoading child is wrapped in a nested LayoutCardContentLoadingBinding instead of
 * being kept as a plain view.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public final class FragmentRemoveAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout; bind casts
   * the passed view to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TButton buttonBottom;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final ImageView imageViewEmocan;

  /**
   * Nested binding for an included layout, so that layout's own child views are reached through
   * this object, not through fields here.
   */
  @NonNull
  public final LayoutCardContentLoadingBinding layoutContentLoading;

  @NonNull
  public final LinearLayout layoutRemoveAccountWarning;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout linearLayoutContent;

  @NonNull
  public final RecyclerView recyclerViewSettingsRemoveAccount;

  @NonNull
  public final TTextView textViewBack;

  @NonNull
  public final TTextView textViewDescription;

  @NonNull
  public final TTextView textViewRemoveAccountWarning;

  @NonNull
  public final TTextView textViewTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentRemoveAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull TButton buttonBottom, @NonNull AppCompatImageView imageViewClose,
      @NonNull ImageView imageViewEmocan, @NonNull LayoutCardContentLoadingBinding layoutContentLoading,
      @NonNull LinearLayout layoutRemoveAccountWarning, @NonNull RelativeLayout layoutTop,
      @NonNull LinearLayout linearLayoutContent,
      @NonNull RecyclerView recyclerViewSettingsRemoveAccount, @NonNull TTextView textViewBack,
      @NonNull TTextView textViewDescription, @NonNull TTextView textViewRemoveAccountWarning,
      @NonNull TTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonBottom = buttonBottom;
    this.imageViewClose = imageViewClose;
    this.imageViewEmocan = imageViewEmocan;
    this.layoutContentLoading = layoutContentLoading;
    this.layoutRemoveAccountWarning = layoutRemoveAccountWarning;
    this.layoutTop = layoutTop;
    this.linearLayoutContent = linearLayoutContent;
    this.recyclerViewSettingsRemoveAccount = recyclerViewSettingsRemoveAccount;
    this.textViewBack = textViewBack;
    this.textViewDescription = textViewDescription;
    this.textViewRemoveAccountWarning = textViewRemoveAccountWarning;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received; on the inflate paths that is the layout's own top view, not
    // the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static FragmentRemoveAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoveAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from its layout
    // attributes. Attaching is done below by hand, so the inflater returns the layout root itself,
    // which is what bind needs. When attachToParent is true, parent must not be null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_remove_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoveAccountBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id kept for the error message.
    int id;
    // Lookups run in the order the fields are declared, so when several views are missing only the
    // first in this order is reported; reaching the return inside the block means all twelve were
    // found.
    missingId: {
      id = R.id.buttonBottom;
      TButton buttonBottom = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottom == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageViewEmocan;
      ImageView imageViewEmocan = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmocan == null) {
        break missingId;
      }

      id = R.id.layoutContentLoading;
      // Looked up as a plain View because only the included layout's root is needed here; the
      // nested bind then resolves that layout's own children from it.
      View layoutContentLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentLoading == null) {
        break missingId;
      }
      LayoutCardContentLoadingBinding binding_layoutContentLoading = LayoutCardContentLoadingBinding.bind(layoutContentLoading);

      id = R.id.layoutRemoveAccountWarning;
      LinearLayout layoutRemoveAccountWarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemoveAccountWarning == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.linearLayoutContent;
      LinearLayout linearLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContent == null) {
        break missingId;
      }

      id = R.id.recyclerViewSettingsRemoveAccount;
      RecyclerView recyclerViewSettingsRemoveAccount = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSettingsRemoveAccount == null) {
        break missingId;
      }

      id = R.id.textViewBack;
      TTextView textViewBack = ViewBindings.findChildViewById(rootView, id);
      if (textViewBack == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewRemoveAccountWarning;
      TTextView textViewRemoveAccountWarning = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemoveAccountWarning == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast requires the passed view to be a RelativeLayout, otherwise a ClassCastException
      // is thrown after all lookups have succeeded.
      return new FragmentRemoveAccountBinding((RelativeLayout) rootView, buttonBottom,
          imageViewClose, imageViewEmocan, binding_layoutContentLoading,
          layoutRemoveAccountWarning, layoutTop, linearLayoutContent,
          recyclerViewSettingsRemoveAccount, textViewBack, textViewDescription,
          textViewRemoveAccountWarning, textViewTitle);
    }
    // Reached only by a break, so id holds the id of the view that was not found. getResourceName
    // turns it into a package:type/entry name, so a missing textViewBack gives a message ending in
    // id/textViewBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
