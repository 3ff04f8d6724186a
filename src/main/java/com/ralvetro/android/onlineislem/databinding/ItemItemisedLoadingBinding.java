/*
 * Wraps the loading row of the itemised list, whose whole layout is a single
 * ContentLoadingProgressBar. Because the root is the progress bar, rootView and
 * contentLoadingProgressBar refer to the same object, and bind needs no child lookups.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.ralvetro.android.onlineislem.R;

public final class ItemItemisedLoadingBinding implements ViewBinding {
  @NonNull
  private final ContentLoadingProgressBar rootView;

  @NonNull
  public final ContentLoadingProgressBar contentLoadingProgressBar;

  private ItemItemisedLoadingBinding(@NonNull ContentLoadingProgressBar rootView,
      @NonNull ContentLoadingProgressBar contentLoadingProgressBar) {
    this.rootView = rootView;
    this.contentLoadingProgressBar = contentLoadingProgressBar;
  }

  @Override
  @NonNull
  public ContentLoadingProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemisedLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the progress bar is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemisedLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the addView below alone decides whether the row joins the
    // parent.
    View root = inflater.inflate(R.layout.item_itemised_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemisedLoadingBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, the only checks are this null test and the cast
    // below, which throws ClassCastException if the root is another view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) rootView;

    return new ItemItemisedLoadingBinding((ContentLoadingProgressBar) rootView,
        contentLoadingProgressBar);
  }
}
