/*
 * Wraps the fragment_search_result layout in an object with one final field per view: a
 * LinearLayout root holding a RecyclerView, a RelativeLayout and a TTextView. inflate builds the
 * view tree and passes its root to bind. bind looks up the three ids in order and throws on the
 * first one it cannot find.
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
import com.ralvetro.core.customview.TTextView;

public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final RelativeLayout relativeLayoutSearchWarning;

  @NonNull
  public final TTextView textViewSearchWarning;

  private FragmentSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewSearch,
      @NonNull RelativeLayout relativeLayoutSearchWarning,
      @NonNull TTextView textViewSearchWarning) {
    this.rootView = rootView;
    this.recyclerViewSearch = recyclerViewSearch;
    this.relativeLayoutSearchWarning = relativeLayoutSearchWarning;
    this.textViewSearchWarning = textViewSearchWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the layout root for bind. attachToParent
    // true with a null parent fails at the addView call below.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id kept for the error message.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.recyclerViewSearch;
      RecyclerView recyclerViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearch == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSearchWarning;
      RelativeLayout relativeLayoutSearchWarning = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSearchWarning == null) {
        break missingId;
      }

      id = R.id.textViewSearchWarning;
      TTextView textViewSearchWarning = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchWarning == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, which is what lets the
      // constructor's @NonNull parameters hold; the root must also be a LinearLayout for the cast.
      return new FragmentSearchResultBinding((LinearLayout) rootView, recyclerViewSearch,
          relativeLayoutSearchWarning, textViewSearchWarning);
    }
    // For a missing textViewSearchWarning, the message is the fixed prefix followed by the
    // resource name ending in id/textViewSearchWarning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
