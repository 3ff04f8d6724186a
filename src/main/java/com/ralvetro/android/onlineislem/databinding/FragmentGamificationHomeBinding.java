/*
 * Holds final references to the views of the fragment_gamification_home layout and offers static
 * factories that create them. inflate and bind pass the default component on to
 * inflateWithComponent and bindWithComponent, which ask ViewDataBinding to build or attach the
 * binding for that layout id.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public abstract class FragmentGamificationHomeBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonGamification;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final RecyclerView recyclerViewGamification;

  @NonNull
  public final TTextView textViewMainTitle;

  /**
   * Subclasses pass the views they located; each is stored once in a final field, and
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected FragmentGamificationHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonGamification, ConstraintLayout rootLayout,
      Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop,
      AppCompatImageView imageViewClose, RecyclerView recyclerViewGamification,
      TTextView textViewMainTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGamification = buttonGamification;
    this.rootLayout = rootLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imageViewClose = imageViewClose;
    this.recyclerViewGamification = recyclerViewGamification;
    this.textViewMainTitle = textViewMainTitle;
  }

  @NonNull
  public static FragmentGamificationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component returned by DataBindingUtil.getDefaultComponent().
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGamificationHomeBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToParent is false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<FragmentGamificationHomeBinding>inflateInternal(inflater, R.layout.fragment_gamification_home, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated fragment_gamification_home layout.
   */
  public static FragmentGamificationHomeBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGamificationHomeBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by layout id and cast, so the cast relies on the view coming from
    // this layout.
    return (FragmentGamificationHomeBinding)bind(component, view, R.layout.fragment_gamification_home);
  }
}
