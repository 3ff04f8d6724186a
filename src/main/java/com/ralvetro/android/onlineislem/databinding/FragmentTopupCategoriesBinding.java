/*
 * View binding for fragment_topup_categories. inflate always passes the inflated root to bind,
 * which looks up a back icon, back text, a recycler view and two included layouts under the root.
 * The roots of the included layouts are wrapped in their own binding classes. If a lookup returns
 * null, bind leaves its labeled block with that id still set and throws an exception naming it, so
 * a returned binding has every reference filled. The root must be a RelativeLayout because bind
 * casts it.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class FragmentTopupCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewBack;

  @NonNull
  public final LayoutCardContentLoadingBinding layoutCardContentLoading;

  @NonNull
  public final LayoutTopupErrorBinding layoutTopupError;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TTextView textViewBack;

  private FragmentTopupCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageViewBack,
      @NonNull LayoutCardContentLoadingBinding layoutCardContentLoading,
      @NonNull LayoutTopupErrorBinding layoutTopupError, @NonNull RecyclerView recyclerView,
      @NonNull TTextView textViewBack) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.layoutCardContentLoading = layoutCardContentLoading;
    this.layoutTopupError = layoutTopupError;
    this.recyclerView = recyclerView;
    this.textViewBack = textViewBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopupCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopupCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself, which bind
    // needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_topup_categories, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopupCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was being
    // searched for. The code after the block uses it to build the error message.
    missingId: {
      id = R.id.imageViewBack;
      AppCompatImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.layoutCardContentLoading;
      View layoutCardContentLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardContentLoading == null) {
        break missingId;
      }
      // The include's root view is wrapped by its own binding class, and its children are reached
      // through that object.
      LayoutCardContentLoadingBinding binding_layoutCardContentLoading = LayoutCardContentLoadingBinding.bind(layoutCardContentLoading);

      id = R.id.layoutTopupError;
      View layoutTopupError = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopupError == null) {
        break missingId;
      }
      LayoutTopupErrorBinding binding_layoutTopupError = LayoutTopupErrorBinding.bind(layoutTopupError);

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

      // The cast requires the inflated root to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new FragmentTopupCategoriesBinding((RelativeLayout) rootView, imageViewBack,
          binding_layoutCardContentLoading, binding_layoutTopupError, recyclerView, textViewBack);
    }
    // This point is reached only through a break. getResourceName turns the id into its full name,
    // for example "com.ralvetro.android.onlineislem:id/recyclerView" for R.id.recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
