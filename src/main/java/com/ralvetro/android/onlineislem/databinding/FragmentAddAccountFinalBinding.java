/*
 * Plain view binding for fragment_add_account_final, without data binding's dirty flags or rebind
 * passes. It looks up each required view once and keeps final references to them. inflate builds
 * the view tree from the layout and hands its root to bind. bind finds the eight views by id in a
 * fixed order and stops at the first one missing. A missing view ends in a NullPointerException
 * that names the resource, so a layout edit that drops or renames an id fails at binding time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public final class FragmentAddAccountFinalBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as RelativeLayout because bind casts the view
   * it is given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TButton buttonBottom;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout linearLayoutContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TTextView textViewBack;

  @NonNull
  public final TTextView textViewDescription;

  @NonNull
  public final TTextView textViewTitle;

  private FragmentAddAccountFinalBinding(@NonNull RelativeLayout rootView,
      @NonNull TButton buttonBottom, @NonNull AppCompatImageView imageViewClose,
      @NonNull RelativeLayout layoutTop, @NonNull LinearLayout linearLayoutContent,
      @NonNull RecyclerView recyclerView, @NonNull TTextView textViewBack,
      @NonNull TTextView textViewDescription, @NonNull TTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonBottom = buttonBottom;
    this.imageViewClose = imageViewClose;
    this.layoutTop = layoutTop;
    this.linearLayoutContent = linearLayoutContent;
    this.recyclerView = recyclerView;
    this.textViewBack = textViewBack;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAccountFinalBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller adds the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAccountFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned View is the layout's own root
    // rather than the parent. A given parent still supplies the layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_add_account_final, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind checks that the required views are present.
    return bind(root);
  }

  @NonNull
  public static FragmentAddAccountFinalBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the failure path after the block can name the view that was
    // not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path, and the return inside it is
    // reached only when all eight views were found.
    missingId: {
      id = R.id.buttonBottom;
      // Typed lookup by id under rootView; it returns null when no matching view is found.
      TButton buttonBottom = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottom == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.textViewTitle;
      TTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentAddAccountFinalBinding((RelativeLayout) rootView, buttonBottom,
          imageViewClose, layoutTop, linearLayoutContent, recyclerView, textViewBack,
          textViewDescription, textViewTitle);
    }
    // Resolves the id to a name in "package:id/entry" form, such as
    // "com.ralvetro.android.onlineislem:id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; for example, if textViewBack is absent,
    // textViewDescription and textViewTitle are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
