/*
 * Binds a RelativeLayout row that holds an icon and a text view. The row's root is also exposed as
 * the container field. Both inflate and inflateAndAttach hand the inflated view to bind, which
 * finds the two children by id. If either child is missing, bind throws and names the missing id.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class ItemAccontAddNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewAddAccountIcon;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TTextView textViewAddAccountText;

  private ItemAccontAddNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageViewAddAccountIcon, @NonNull RelativeLayout container,
      @NonNull TTextView textViewAddAccountText) {
    this.rootView = rootView;
    this.imageViewAddAccountIcon = imageViewAddAccountIcon;
    this.container = container;
    this.textViewAddAccountText = textViewAddAccountText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccontAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ItemAccontAddNewBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true the view is
    // added to it afterwards, and then parent must not be null.
    View view = inflater.inflate(R.layout.item_accont_add_new, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemAccontAddNewBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it holds the id that was not found.
    missingId: {
      id = R.id.imageViewAddAccountIcon;
      AppCompatImageView imageViewAddAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddAccountIcon == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root view itself, so rootView and
      // container refer to the same object. The cast fails with ClassCastException if the root is
      // some other layout type.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.textViewAddAccountText;
      TTextView textViewAddAccountText = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddAccountText == null) {
        break missingId;
      }

      return new ItemAccontAddNewBinding((RelativeLayout) rootView, imageViewAddAccountIcon,
          container, textViewAddAccountText);
    }
    // Reaching this line means a break fired; the numeric id is turned into its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
