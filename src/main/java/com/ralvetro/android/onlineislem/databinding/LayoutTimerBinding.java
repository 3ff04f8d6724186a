/*
 * Binds a ConstraintLayout root that holds four ConstraintLayout containers for days, hours,
 * minutes and seconds, a value and a label TTextView for each of those units, and three separator
 * TTextViews. There is no separator field for seconds. inflate builds the tree and forwards the
 * root to bind, which makes fifteen id lookups in a fixed order and throws with the name of the
 * first id it cannot find. A returned binding has all seventeen fields set, and two of them,
 * rootView and rootContainer, are the root itself.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class LayoutTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout daysContainer;

  @NonNull
  public final ConstraintLayout hoursContainer;

  @NonNull
  public final ConstraintLayout minsContainer;

  @NonNull
  public final ConstraintLayout secsContainer;

  /**
   * This is the same ConstraintLayout as rootView and getRoot. bind obtains it by casting the
   * root, not by searching for an id.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * There are only three separators for the four units: days, hours and minutes each have one,
   * seconds has none.
   */
  @NonNull
  public final TTextView daysSeparator;

  @NonNull
  public final TTextView hoursSeparator;

  @NonNull
  public final TTextView minsSeparator;

  /**
   * Each unit has a value view (the Text field) and a caption view (the Label field). This class
   * sets no text in either, so callers fill both.
   */
  @NonNull
  public final TTextView daysText;

  @NonNull
  public final TTextView daysLabel;

  @NonNull
  public final TTextView hoursText;

  @NonNull
  public final TTextView hoursLabel;

  @NonNull
  public final TTextView minsText;

  @NonNull
  public final TTextView minsLabel;

  @NonNull
  public final TTextView secsText;

  @NonNull
  public final TTextView secsLabel;

  private LayoutTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout daysContainer, @NonNull ConstraintLayout hoursContainer,
      @NonNull ConstraintLayout minsContainer, @NonNull ConstraintLayout secsContainer,
      @NonNull ConstraintLayout rootContainer, @NonNull TTextView daysSeparator,
      @NonNull TTextView hoursSeparator, @NonNull TTextView minsSeparator,
      @NonNull TTextView daysText, @NonNull TTextView daysLabel, @NonNull TTextView hoursText,
      @NonNull TTextView hoursLabel, @NonNull TTextView minsText, @NonNull TTextView minsLabel,
      @NonNull TTextView secsText, @NonNull TTextView secsLabel) {
    this.rootView = rootView;
    this.daysContainer = daysContainer;
    this.hoursContainer = hoursContainer;
    this.minsContainer = minsContainer;
    this.secsContainer = secsContainer;
    this.rootContainer = rootContainer;
    this.daysSeparator = daysSeparator;
    this.hoursSeparator = hoursSeparator;
    this.minsSeparator = minsSeparator;
    this.daysText = daysText;
    this.daysLabel = daysLabel;
    this.hoursText = hoursText;
    this.hoursLabel = hoursLabel;
    this.minsText = minsText;
    this.minsLabel = minsLabel;
    this.secsText = secsText;
    this.secsLabel = secsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params while inflating, and adding to it happens separately.
    // attachToParent true therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.layout_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    // The lookups run in this order: containers, then separators, then each unit's text and label.
    // The order decides which id is reported when several are absent. For example, with both
    // constraintLayoutSecs and textSecs missing, the message names constraintLayoutSecs because it
    // is searched first.
    missingId: {
      id = R.id.constraintLayoutDays;
      ConstraintLayout daysContainer = ViewBindings.findChildViewById(rootView, id);
      if (daysContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayoutHours;
      ConstraintLayout hoursContainer = ViewBindings.findChildViewById(rootView, id);
      if (hoursContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayoutMins;
      ConstraintLayout minsContainer = ViewBindings.findChildViewById(rootView, id);
      if (minsContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSecs;
      ConstraintLayout secsContainer = ViewBindings.findChildViewById(rootView, id);
      if (secsContainer == null) {
        break missingId;
      }

      // The cast runs only once all four containers are found. If a container is missing, the
      // missing-id error is thrown instead. Otherwise a root that is not a ConstraintLayout throws
      // ClassCastException here, before any separator is searched.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.seperatorDays;
      TTextView daysSeparator = ViewBindings.findChildViewById(rootView, id);
      if (daysSeparator == null) {
        break missingId;
      }

      id = R.id.seperatorHours;
      TTextView hoursSeparator = ViewBindings.findChildViewById(rootView, id);
      if (hoursSeparator == null) {
        break missingId;
      }

      id = R.id.seperatorMins;
      TTextView minsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (minsSeparator == null) {
        break missingId;
      }

      id = R.id.textDays;
      TTextView daysText = ViewBindings.findChildViewById(rootView, id);
      if (daysText == null) {
        break missingId;
      }

      id = R.id.textDaysLabel;
      TTextView daysLabel = ViewBindings.findChildViewById(rootView, id);
      if (daysLabel == null) {
        break missingId;
      }

      id = R.id.textHours;
      TTextView hoursText = ViewBindings.findChildViewById(rootView, id);
      if (hoursText == null) {
        break missingId;
      }

      id = R.id.textHoursLabel;
      TTextView hoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (hoursLabel == null) {
        break missingId;
      }

      id = R.id.textMins;
      TTextView minsText = ViewBindings.findChildViewById(rootView, id);
      if (minsText == null) {
        break missingId;
      }

      id = R.id.textMinsLabel;
      TTextView minsLabel = ViewBindings.findChildViewById(rootView, id);
      if (minsLabel == null) {
        break missingId;
      }

      id = R.id.textSecs;
      TTextView secsText = ViewBindings.findChildViewById(rootView, id);
      if (secsText == null) {
        break missingId;
      }

      id = R.id.textSecsLabel;
      TTextView secsLabel = ViewBindings.findChildViewById(rootView, id);
      if (secsLabel == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, not the lookup order. A view added
      // to the layout needs its field, constructor parameter, lookup and argument kept in matching
      // positions.
      return new LayoutTimerBinding((ConstraintLayout) rootView, daysContainer, hoursContainer,
          minsContainer, secsContainer, rootContainer, daysSeparator, hoursSeparator, minsSeparator,
          daysText, daysLabel, hoursText, hoursLabel, minsText, minsLabel, secsText, secsLabel);
    }
    // getResourceName turns the stored int back into a readable package:type/entry name for the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
