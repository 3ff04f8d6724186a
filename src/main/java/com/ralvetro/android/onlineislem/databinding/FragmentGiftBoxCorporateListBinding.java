/*
 * Holds final references to the views of the fragment_gift_box_corporate_list layout, including
 * two nested binding objects for included layouts, together with static factories that create it.
 * inflate and bind pass the default component into inflateWithComponent and bindWithComponent,
 * which ask ViewDataBinding to build or attach the binding chosen by the layout id.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public abstract class FragmentGiftBoxCorporateListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewSegment;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final LinearLayout linearLayoutSegment;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerViewGiftBoxCorpList;

  @NonNull
  public final TTextView textViewCategory;

  @NonNull
  public final TTextView textViewTitle;

  @NonNull
  public final TTextView textViewSegmentInfo;

  /**
   * An included layout is exposed as its own binding object rather than a View, and its views are
   * reached through that object.
   */
  @NonNull
  public final LayoutToggleSimpleBarBinding toggleSimpleBar;

  @NonNull
  public final LayoutToolbarSearchBinding toolbarSearch;

  /**
   * Each argument is stored once in a final field; _localFieldCount is the number of observable
   * fields the base class tracks, and the concrete subclass passes 2, one for each included
   * binding.
   */
  protected FragmentGiftBoxCorporateListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageViewSegment, LinearLayout categoryLayout,
      LinearLayout linearLayoutSegment, NestedScrollView scrollView,
      RecyclerView recyclerViewGiftBoxCorpList, TTextView textViewCategory,
      TTextView textViewTitle, TTextView textViewSegmentInfo,
      LayoutToggleSimpleBarBinding toggleSimpleBar, LayoutToolbarSearchBinding toolbarSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewSegment = imageViewSegment;
    this.categoryLayout = categoryLayout;
    this.linearLayoutSegment = linearLayoutSegment;
    this.scrollView = scrollView;
    this.recyclerViewGiftBoxCorpList = recyclerViewGiftBoxCorpList;
    this.textViewCategory = textViewCategory;
    this.textViewTitle = textViewTitle;
    this.textViewSegmentInfo = textViewSegmentInfo;
    this.toggleSimpleBar = toggleSimpleBar;
    this.toolbarSearch = toolbarSearch;
  }

  @NonNull
  public static FragmentGiftBoxCorporateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component returned by DataBindingUtil.getDefaultComponent().
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftBoxCorporateListBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToParent is false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<FragmentGiftBoxCorporateListBinding>inflateInternal(inflater, R.layout.fragment_gift_box_corporate_list, null, false, component);
  }

  public static FragmentGiftBoxCorporateListBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated fragment_gift_box_corporate_list layout.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftBoxCorporateListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by layout id and cast, so the cast relies on the view coming from
    // this layout.
    return (FragmentGiftBoxCorporateListBinding)bind(component, view, R.layout.fragment_gift_box_corporate_list);
  }
}
