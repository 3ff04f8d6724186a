/*
 * Declares the data-binding holder for the process bottom sheet layout: typed views plus a
 * bindable title string whose setter is left to a subclass. inflate and bind delegate to
 * ViewDataBinding with the default binding component, which chooses the concrete class for
 * fragment_dialog_bottomsheet_process.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public abstract class FragmentDialogBottomsheetProcessBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetProcess;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageButton imageViewArrow;

  @NonNull
  public final RecyclerView recyclerViewProcessList;

  @NonNull
  public final TTextView textViewTitle;

  @Bindable
  protected String mMainTitle;

  /**
   * Receives views already resolved by the subclass, and passes _localFieldCount straight to
   * ViewDataBinding.
   */
  protected FragmentDialogBottomsheetProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomSheetProcess, Guideline guidelineEnd,
      Guideline guidelineStart, Guideline guidelineTop, AppCompatImageButton imageViewArrow,
      RecyclerView recyclerViewProcessList, TTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetProcess = bottomSheetProcess;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imageViewArrow = imageViewArrow;
    this.recyclerViewProcessList = recyclerViewProcessList;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Implementations store the value, which may be null, and schedule a rebind rather than touching
   * the view directly.
   */
  public abstract void setMainTitle(@Nullable String mainTitle);

  @NonNull
  public static FragmentDialogBottomsheetProcessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogBottomsheetProcessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and no attach, and lets ViewDataBinding create the
    // binding instance registered for this layout ID.
    return ViewDataBinding.<FragmentDialogBottomsheetProcessBinding>inflateInternal(inflater, R.layout.fragment_dialog_bottomsheet_process, null, false, component);
  }

  public static FragmentDialogBottomsheetProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogBottomsheetProcessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout, because the base bind maps the view to a
    // binding by that layout ID.
    return (FragmentDialogBottomsheetProcessBinding)bind(component, view, R.layout.fragment_dialog_bottomsheet_process);
  }
}
