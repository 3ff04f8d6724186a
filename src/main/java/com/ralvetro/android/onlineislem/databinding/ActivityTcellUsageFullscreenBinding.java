/*
 * Binds the full-screen usage layout to typed view references. inflate builds
 * R.layout.activity_tcell_usage_fullscreen, and bind fetches the other-packages LinearLayout and
 * then its RecyclerView by id, keeping both with the RelativeLayout root. If either view is
 * missing, the search stops there and a NullPointerException names the id that failed. So a
 * missing list container is reported even when the RecyclerView is also absent.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;

public final class ActivityTcellUsageFullscreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutOtherPackagesList;

  @NonNull
  public final RecyclerView recyclerViewOtherPackages;

  private ActivityTcellUsageFullscreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayoutOtherPackagesList,
      @NonNull RecyclerView recyclerViewOtherPackages) {
    this.rootView = rootView;
    this.linearLayoutOtherPackagesList = linearLayoutOtherPackagesList;
    this.recyclerViewOtherPackages = recyclerViewOtherPackages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTcellUsageFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created without layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTcellUsageFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below so that bind gets the
    // inflated root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tcell_usage_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTcellUsageFullscreenBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view, so a failed lookup reports that view below.
    int id;
    missingId: {
      id = R.id.linearLayoutOtherPackagesList;
      LinearLayout linearLayoutOtherPackagesList = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOtherPackagesList == null) {
        break missingId;
      }

      id = R.id.recyclerViewOtherPackages;
      RecyclerView recyclerViewOtherPackages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOtherPackages == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root type throws a ClassCastException.
      return new ActivityTcellUsageFullscreenBinding((RelativeLayout) rootView,
          linearLayoutOtherPackagesList, recyclerViewOtherPackages);
    }
    // id still holds the lookup that failed, for example R.id.recyclerViewOtherPackages when only
    // the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
