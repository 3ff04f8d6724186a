/*
 * Holds typed references to every identified view of the profile row layout, so callers reach
 * titles, descriptions, images and cards through fields instead of lookups by id. The static bind
 * and inflate methods each end in a ViewDataBinding helper keyed by
 * R.layout.layout_widget_profile_rv_item, which builds the concrete subclass and hands it the
 * views. The forms without a component fill in DataBindingUtil's default component before
 * delegating. The layout holds a full-width card with left and right title/description pairs, and
 * two half-width cards that each have an image, title, description and arrow view.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysabex.cpandroidsdk.R;

/**
 * Abstract, so only a subclass that knows each view's place in the inflated tree can supply the
 * references; the fields are final and set once in the constructor, so they stay tied to the views
 * of one inflated row.
 */
public abstract class LayoutWidgetProfileRvItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clhalfLineLeft;

  @NonNull
  public final ConstraintLayout clhalfLineRight;

  @NonNull
  public final CardView crdvFullLine;

  @NonNull
  public final CardView crdvHalfLineLeft;

  @NonNull
  public final CardView crdvHalfLineRight;

  /**
   * Typed as plain View rather than ImageView, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View imgHalfViewArrorLeft;

  @NonNull
  public final View imgHalfViewArrorRight;

  @NonNull
  public final ImageView ivHalfLeft;

  @NonNull
  public final ImageView ivHalfRight;

  @NonNull
  public final ConstraintLayout llyFull;

  @NonNull
  public final LinearLayout llyHalf;

  @NonNull
  public final LinearLayout llyLeftSide;

  @NonNull
  public final LinearLayout llyLinesItem;

  @NonNull
  public final LinearLayout llyRightSide;

  @NonNull
  public final TextView tvHalfDescriptionLeft;

  @NonNull
  public final TextView tvHalfDescriptionRight;

  @NonNull
  public final TextView tvHalfTitleLeft;

  @NonNull
  public final TextView tvHalfTitleRight;

  @NonNull
  public final TextView tvLeftDescription;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvRightDescription;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final View viewDiv;

  /**
   * A subclass must pass the views in exactly this order; many parameters share a type, so a swap
   * would compile but point fields at the wrong views.
   */
  public LayoutWidgetProfileRvItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clhalfLineLeft, ConstraintLayout clhalfLineRight, CardView crdvFullLine,
      CardView crdvHalfLineLeft, CardView crdvHalfLineRight, View imgHalfViewArrorLeft,
      View imgHalfViewArrorRight, ImageView ivHalfLeft, ImageView ivHalfRight,
      ConstraintLayout llyFull, LinearLayout llyHalf, LinearLayout llyLeftSide,
      LinearLayout llyLinesItem, LinearLayout llyRightSide, TextView tvHalfDescriptionLeft,
      TextView tvHalfDescriptionRight, TextView tvHalfTitleLeft, TextView tvHalfTitleRight,
      TextView tvLeftDescription, TextView tvLeftTitle, TextView tvRightDescription,
      TextView tvRightTitle, View viewDiv) {
    // The root view and local field count go to ViewDataBinding; the assignments below only store
    // the view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.clhalfLineLeft = clhalfLineLeft;
    this.clhalfLineRight = clhalfLineRight;
    this.crdvFullLine = crdvFullLine;
    this.crdvHalfLineLeft = crdvHalfLineLeft;
    this.crdvHalfLineRight = crdvHalfLineRight;
    this.imgHalfViewArrorLeft = imgHalfViewArrorLeft;
    this.imgHalfViewArrorRight = imgHalfViewArrorRight;
    this.ivHalfLeft = ivHalfLeft;
    this.ivHalfRight = ivHalfRight;
    this.llyFull = llyFull;
    this.llyHalf = llyHalf;
    this.llyLeftSide = llyLeftSide;
    this.llyLinesItem = llyLinesItem;
    this.llyRightSide = llyRightSide;
    this.tvHalfDescriptionLeft = tvHalfDescriptionLeft;
    this.tvHalfDescriptionRight = tvHalfDescriptionRight;
    this.tvHalfTitleLeft = tvHalfTitleLeft;
    this.tvHalfTitleRight = tvHalfTitleRight;
    this.tvLeftDescription = tvLeftDescription;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightDescription = tvRightDescription;
    this.tvRightTitle = tvRightTitle;
    this.viewDiv = viewDiv;
  }

  /**
   * For a view already inflated from this layout, using whatever default component DataBindingUtil
   * holds, which may be null when none was set.
   */
  public static LayoutWidgetProfileRvItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWidgetProfileRvItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding resolves the binding through the layout id, so the object it returns is cast
    // to this type.
    return (LayoutWidgetProfileRvItemBinding)bind(component, view, R.layout.layout_widget_profile_rv_item);
  }

  @NonNull
  public static LayoutWidgetProfileRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by going through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWidgetProfileRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; with a non-null root and attachToRoot false, the root
    // supplies layout params but the row is not attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWidgetProfileRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here; inflateInternal inflates the layout id and builds the binding
    // for it.
    return (LayoutWidgetProfileRvItemBinding)inflateInternal(inflater, R.layout.layout_widget_profile_rv_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutWidgetProfileRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false, so the returned root
    // view has no parent.
    return (LayoutWidgetProfileRvItemBinding)inflateInternal(inflater, R.layout.layout_widget_profile_rv_item, null, false, component);
  }
}
