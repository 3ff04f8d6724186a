/*
 * Wraps an inflated demand-document row and exposes each of its views as a final field: a
 * LinearLayout root, three icon views, a RelativeLayout and three TTextView labels. Both inflate
 * overloads funnel into bind, which resolves every child by id before the private constructor
 * runs, so a built instance never holds a null view. A layout that lacks any of the seven ids
 * fails inside bind with a NullPointerException naming that id, not later when the view is first
 * used.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class ItemNewDemandDocumentBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, typed as LinearLayout because bind casts the
   * inflated root to that type.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView imageViewIconDocument;

  @NonNull
  public final AppCompatImageView imageViewIconEye;

  @NonNull
  public final AppCompatImageView imageViewIconGarbage;

  @NonNull
  public final RelativeLayout relativeLayoutDemandDocument;

  @NonNull
  public final TTextView textViewDemandDocumentName;

  @NonNull
  public final TTextView textViewDemandDocumentTitle;

  @NonNull
  public final TTextView textViewRequiredDocumentInfo;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ItemNewDemandDocumentBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatImageView imageViewIconDocument,
      @NonNull AppCompatImageView imageViewIconEye,
      @NonNull AppCompatImageView imageViewIconGarbage,
      @NonNull RelativeLayout relativeLayoutDemandDocument,
      @NonNull TTextView textViewDemandDocumentName,
      @NonNull TTextView textViewDemandDocumentTitle,
      @NonNull TTextView textViewRequiredDocumentInfo) {
    this.rootLayout = rootLayout;
    this.imageViewIconDocument = imageViewIconDocument;
    this.imageViewIconEye = imageViewIconEye;
    this.imageViewIconGarbage = imageViewIconGarbage;
    this.relativeLayoutDemandDocument = relativeLayoutDemandDocument;
    this.textViewDemandDocumentName = textViewDemandDocumentName;
    this.textViewDemandDocumentTitle = textViewDemandDocumentTitle;
    this.textViewRequiredDocumentInfo = textViewRequiredDocumentInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemNewDemandDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's XML layout params are not resolved against any
    // container; whoever adds the row later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewDemandDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built; attachToRoot is false so the
    // inflater returns the row root itself rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.item_new_demand_document, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewDemandDocumentBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id set for the error message.
    int id;
    // Lookups run in field order and the first null ends the block. Example: if
    // imageViewIconDocument and imageViewIconEye resolve but imageViewIconGarbage does not, id
    // holds R.id.imageViewIconGarbage when the block is left, the error names it, and the
    // remaining four views are never searched.
    missingId: {
      id = R.id.imageViewIconDocument;
      AppCompatImageView imageViewIconDocument = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconDocument == null) {
        break missingId;
      }
      id = R.id.imageViewIconEye;
      AppCompatImageView imageViewIconEye = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconEye == null) {
        break missingId;
      }
      id = R.id.imageViewIconGarbage;
      AppCompatImageView imageViewIconGarbage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconGarbage == null) {
        break missingId;
      }
      id = R.id.relativeLayoutDemandDocument;
      RelativeLayout relativeLayoutDemandDocument = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutDemandDocument == null) {
        break missingId;
      }
      id = R.id.textViewDemandDocumentName;
      TTextView textViewDemandDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDemandDocumentName == null) {
        break missingId;
      }
      id = R.id.textViewDemandDocumentTitle;
      TTextView textViewDemandDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDemandDocumentTitle == null) {
        break missingId;
      }
      id = R.id.textViewRequiredDocumentInfo;
      TTextView textViewRequiredDocumentInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewRequiredDocumentInfo == null) {
        break missingId;
      }
      // The cast requires the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException here, after all seven children were found.
      return new ItemNewDemandDocumentBinding((LinearLayout) rootView, imageViewIconDocument,
          imageViewIconEye, imageViewIconGarbage, relativeLayoutDemandDocument,
          textViewDemandDocumentName, textViewDemandDocumentTitle, textViewRequiredDocumentInfo);
    }
    // getResourceName turns the int id into its package-qualified name, ending in id/ and the
    // entry name, so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
