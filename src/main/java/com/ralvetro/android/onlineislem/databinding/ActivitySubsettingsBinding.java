/*
 * Gives typed access to the views of the activity_subsettings layout: a close button, two
 * ConstraintLayout sections, a RecyclerView and two TTextView labels. The static inflate overloads
 * create the view tree, and bind collects its six required children. The holder is built only when
 * every lookup succeeds, and otherwise an exception names the missing id. The constructor is
 * private, so inflate and bind are the only ways to get an instance.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class ActivitySubsettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Named like an image view but typed as a plain Button. Code that uses it gets Button methods,
   * not image methods.
   */
  @NonNull
  public final Button imageViewClose;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutTop;

  /**
   * Only the RecyclerView reference is held here. Adapter and layout manager setup is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerViewSubMenu;

  @NonNull
  public final TTextView textViewVersion;

  @NonNull
  public final TTextView textViewVersionTitle;

  private ActivitySubsettingsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button imageViewClose, @NonNull ConstraintLayout layoutBottom,
      @NonNull ConstraintLayout layoutTop, @NonNull RecyclerView recyclerViewSubMenu,
      @NonNull TTextView textViewVersion, @NonNull TTextView textViewVersionTitle) {
    this.rootLayout = rootLayout;
    this.imageViewClose = imageViewClose;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.recyclerViewSubMenu = recyclerViewSubMenu;
    this.textViewVersion = textViewVersion;
    this.textViewVersionTitle = textViewVersionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySubsettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubsettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the view is added only through the explicit addView below.
    // That step runs only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_subsettings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubsettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageViewClose;
      // Every lookup below follows the same pattern: set id first, then search under rootView, so
      // a null result leaves id naming the view that is missing.
      Button imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.recyclerViewSubMenu;
      RecyclerView recyclerViewSubMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSubMenu == null) {
        break missingId;
      }

      id = R.id.textViewVersion;
      TTextView textViewVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersion == null) {
        break missingId;
      }

      id = R.id.textViewVersionTitle;
      TTextView textViewVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersionTitle == null) {
        break missingId;
      }

      // The root itself is not looked up. It is cast, which requires the layout's top view to be a
      // ConstraintLayout.
      return new ActivitySubsettingsBinding((ConstraintLayout) rootView, imageViewClose,
          layoutBottom, layoutTop, recyclerViewSubMenu, textViewVersion, textViewVersionTitle);
    }
    // Turns the numeric id into its resource name for the exception message. For example, a
    // missing textViewVersion reports package:id/textViewVersion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
