/*
 * Binds the item_message_out layout, whose LinearLayout root doubles as the header, to a holder
 * with that header and the message text. inflate creates the tree and hands it to bind. bind
 * checks for the single required child and throws, naming its resource, when it is absent.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class ItemMessageOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutHEader;

  @NonNull
  public final TTextView textViewMessage;

  private ItemMessageOutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutHEader, @NonNull TTextView textViewMessage) {
    this.rootView = rootView;
    this.linearLayoutHEader = linearLayoutHEader;
    this.textViewMessage = textViewMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageOutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header is the root itself, so no lookup is needed. A root of another type fails this
      // cast with ClassCastException.
      LinearLayout linearLayoutHEader = (LinearLayout) rootView;

      id = R.id.textViewMessage;
      TTextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      return new ItemMessageOutBinding((LinearLayout) rootView, linearLayoutHEader,
          textViewMessage);
    }
    // Reached only when textViewMessage is missing, since it is the sole lookup. getResourceName
    // turns the numeric ID into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
