/*
 * Binds the four views of R.layout.fragment_decoder_generic_page under a RelativeLayout root: a
 * TButton, two LinearLayouts and a TextView. inflate builds the tree and passes it to bind, which
 * resolves each id in turn and throws a NullPointerException naming the first one not found, so
 * any returned instance has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;

public final class FragmentDecoderGenericPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TButton buttonBottom;

  @NonNull
  public final LinearLayout linearLayoutBottom;

  /**
   * Both LinearLayout fields share a type and differ only by id, so the id each lookup in bind
   * uses decides which field gets which view.
   */
  @NonNull
  public final LinearLayout linearLayoutGenericRoot;

  /**
   * A plain TextView, unlike the TButton beside it from the core custom view package.
   */
  @NonNull
  public final TextView textViewDecoderProblemListDescription;

  private FragmentDecoderGenericPageBinding(@NonNull RelativeLayout rootView,
      @NonNull TButton buttonBottom, @NonNull LinearLayout linearLayoutBottom,
      @NonNull LinearLayout linearLayoutGenericRoot,
      @NonNull TextView textViewDecoderProblemListDescription) {
    this.rootView = rootView;
    this.buttonBottom = buttonBottom;
    this.linearLayoutBottom = linearLayoutBottom;
    this.linearLayoutGenericRoot = linearLayoutGenericRoot;
    this.textViewDecoderProblemListDescription = textViewDecoderProblemListDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDecoderGenericPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDecoderGenericPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.fragment_decoder_generic_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDecoderGenericPageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view. For example,
    // if linearLayoutGenericRoot is absent, the first two lookups succeed and the message names
    // R.id.linearLayoutGenericRoot.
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

      id = R.id.linearLayoutGenericRoot;
      LinearLayout linearLayoutGenericRoot = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGenericRoot == null) {
        break missingId;
      }

      id = R.id.textViewDecoderProblemListDescription;
      TextView textViewDecoderProblemListDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDecoderProblemListDescription == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout.
      return new FragmentDecoderGenericPageBinding((RelativeLayout) rootView, buttonBottom,
          linearLayoutBottom, linearLayoutGenericRoot, textViewDecoderProblemListDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
