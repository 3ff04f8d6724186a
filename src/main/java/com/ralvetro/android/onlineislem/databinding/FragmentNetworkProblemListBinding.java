/*
 * Binds the fragment_network_problem_list layout, a RelativeLayout root holding a bottom TButton,
 * a bottom LinearLayout, a RecyclerView and a TextView, to final fields. inflate builds the view
 * tree and passes it to bind, which looks up the four children in a fixed order. bind calls the
 * private constructor only if all four exist; otherwise a NullPointerException names the missing
 * id.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;

public final class FragmentNetworkProblemListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TButton buttonBottom;

  @NonNull
  public final LinearLayout linearLayoutBottom;

  /**
   * Only located here; its adapter and layout manager are set by code holding the binding.
   */
  @NonNull
  public final RecyclerView recyclerViewNetworkProblemList;

  @NonNull
  public final TextView textViewNWProblemList;

  private FragmentNetworkProblemListBinding(@NonNull RelativeLayout rootView,
      @NonNull TButton buttonBottom, @NonNull LinearLayout linearLayoutBottom,
      @NonNull RecyclerView recyclerViewNetworkProblemList,
      @NonNull TextView textViewNWProblemList) {
    this.rootView = rootView;
    this.buttonBottom = buttonBottom;
    this.linearLayoutBottom = linearLayoutBottom;
    this.recyclerViewNetworkProblemList = recyclerViewNetworkProblemList;
    this.textViewNWProblemList = textViewNWProblemList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetworkProblemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetworkProblemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards only when asked, so bind receives the RelativeLayout
    // root itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_network_problem_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetworkProblemListBinding bind(@NonNull View rootView) {
    int id;
    // Same check as in FragmentNetworkProblemDemandConsBinding.bind: id keeps the id of the failed
    // lookup. If recyclerViewNetworkProblemList is absent, the message names it and
    // textViewNWProblemList is never searched.
    missingId: {
      id = R.id.buttonBottom;
      TButton buttonBottom = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottom == null) {
        break missingId;
      }

      id = R.id.linearLayoutBottom;
      LinearLayout linearLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBottom == null) {
        break missingId;
      }

      id = R.id.recyclerViewNetworkProblemList;
      RecyclerView recyclerViewNetworkProblemList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNetworkProblemList == null) {
        break missingId;
      }

      id = R.id.textViewNWProblemList;
      TextView textViewNWProblemList = ViewBindings.findChildViewById(rootView, id);
      if (textViewNWProblemList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentNetworkProblemListBinding((RelativeLayout) rootView, buttonBottom,
          linearLayoutBottom, recyclerViewNetworkProblemList, textViewNWProblemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
