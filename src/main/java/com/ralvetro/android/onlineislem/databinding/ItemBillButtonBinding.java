/*
 * Wraps item_bill_button, a RelativeLayout holding one TButton, and gives typed access to that
 * button. inflate builds the view tree and hands it to bind. bind finds the button and returns a
 * new binding, or throws if the button is absent.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;

public final class ItemBillButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TButton buttonViewServiceDetail;

  private ItemBillButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull TButton buttonViewServiceDetail) {
    this.rootView = rootView;
    this.buttonViewServiceDetail = buttonViewServiceDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent can supply layout params; the view is
    // added only when requested below.
    View root = inflater.inflate(R.layout.item_bill_button, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id of the view that was not
    // found.
    missingId: {
      id = R.id.buttonViewServiceDetail;
      TButton buttonViewServiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewServiceDetail == null) {
        break missingId;
      }

      return new ItemBillButtonBinding((RelativeLayout) rootView, buttonViewServiceDetail);
    }
    // The message reports the id by its resource name, here the name of buttonViewServiceDetail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
