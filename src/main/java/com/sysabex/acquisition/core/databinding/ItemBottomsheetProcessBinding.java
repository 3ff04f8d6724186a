/*
 * Declares the binding for one progress-step row: ten view references captured once at
 * construction, six nullable variables that a subclass stores and turns into view state, and two
 * factories that inflate item_bottomsheet_process. The getters only return the protected fields
 * written by the subclass setters, so each reads null until its setter runs.
 */
package com.sysabex.acquisition.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.digitalsubscription.ProgressStepDto;
import com.sysabex.acquisition.core.R;

public abstract class ItemBottomsheetProcessBinding extends ViewDataBinding {
  /**
   * Position flags for the row, each null until its setter runs.
   */
  @Bindable
  protected Boolean mIsPreviousCurrent;

  @Bindable
  protected Boolean mIsLastItem;

  @Bindable
  protected Boolean mIsFirstItem;

  @Bindable
  protected Boolean mIsPreviousCompleted;

  /**
   * Text for the edit view, also used for the sub title and sub description when the step has no
   * sub step.
   */
  @Bindable
  protected String mEditLabel;

  /**
   * The step whose title, description, number, flags and first sub step fill the row.
   */
  @Bindable
  protected ProgressStepDto mProgressStepDto;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final TTextView imageViewStep;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TTextView textViewDescriptionMain;

  @NonNull
  public final TTextView textViewDescriptionSub;

  @NonNull
  public final TTextView textViewEdit;

  @NonNull
  public final TTextView textViewTitleMain;

  @NonNull
  public final TTextView textViewTitleSub;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewStepLineDown;

  /**
   * View references are final and assigned once here from the inflated layout; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected ItemBottomsheetProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineBottom, TTextView imageViewStep, LinearLayout linearLayout,
      TTextView textViewDescriptionMain, TTextView textViewDescriptionSub, TTextView textViewEdit,
      TTextView textViewTitleMain, TTextView textViewTitleSub, View viewDivider,
      View viewStepLineDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineBottom = guidelineBottom;
    this.imageViewStep = imageViewStep;
    this.linearLayout = linearLayout;
    this.textViewDescriptionMain = textViewDescriptionMain;
    this.textViewDescriptionSub = textViewDescriptionSub;
    this.textViewEdit = textViewEdit;
    this.textViewTitleMain = textViewTitleMain;
    this.textViewTitleSub = textViewTitleSub;
    this.viewDivider = viewDivider;
    this.viewStepLineDown = viewStepLineDown;
  }

  /**
   * Setters are abstract so the implementation decides which changes mark the binding dirty and
   * schedule a rebind.
   */
  public abstract void setIsPreviousCurrent(@Nullable Boolean isPreviousCurrent);

  public abstract void setIsLastItem(@Nullable Boolean isLastItem);

  public abstract void setIsFirstItem(@Nullable Boolean isFirstItem);

  public abstract void setIsPreviousCompleted(@Nullable Boolean isPreviousCompleted);

  public abstract void setEditLabel(@Nullable String editLabel);

  public abstract void setProgressStepDto(@Nullable ProgressStepDto progressStepDto);

  @Nullable
  public Boolean getIsPreviousCurrent() {
    return mIsPreviousCurrent;
  }

  @Nullable
  public Boolean getIsLastItem() {
    return mIsLastItem;
  }

  @Nullable
  public Boolean getIsFirstItem() {
    return mIsFirstItem;
  }

  @Nullable
  public Boolean getIsPreviousCompleted() {
    return mIsPreviousCompleted;
  }

  @Nullable
  public String getEditLabel() {
    return mEditLabel;
  }

  @Nullable
  public ProgressStepDto getProgressStepDto() {
    return mProgressStepDto;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which may be null when none has been set.
   */
  @NonNull
  public static ItemBottomsheetProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the fixed layout under root, attaching it only when attachToRoot is
   * true, and returns the binding created for it.
   */
  @NonNull
  @Deprecated
  public static ItemBottomsheetProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomsheetProcessBinding>inflateInternal(inflater, R.layout.item_bottomsheet_process, root, attachToRoot, component);
  }
}
