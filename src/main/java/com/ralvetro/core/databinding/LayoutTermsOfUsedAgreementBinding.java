/*
 * Declares the data-binding base class for a layout with a title, a scrolling description, a
 * checkbox row with its own text and error text, another text view, a negative and a positive
 * TButton in a button row, and three Guidelines. A subclass sets the fields once through the
 * protected constructor, whose parameter order differs from the order the fields are declared in.
 * inflate and bind fall back to DataBindingUtil's default component. They delegate to
 * ViewDataBinding, which builds the binding class mapped to this layout and casts it back.
 */
package com.ralvetro.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.core.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TCheckBox;
import com.ralvetro.core.customview.TTextView;

public abstract class LayoutTermsOfUsedAgreementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonsLayout;

  /**
   * This is separate from scrollView: the subclass fills it from the nestedScrollViewDescription
   * id, and fills scrollView from the NestedScrollView id.
   */
  @NonNull
  public final NestedScrollView descriptionScrollView;

  @NonNull
  public final TButton buttonNegative;

  @NonNull
  public final TButton buttonPositive;

  @NonNull
  public final TTextView textViewCheckBoxErrorFirst;

  @NonNull
  public final TCheckBox checkboxFirst;

  @NonNull
  public final ConstraintLayout clFirstCheckBox;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TTextView textViewFirstCheckbox;

  @NonNull
  public final TTextView textViewLightingText;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final Guideline guidelineHorizontalEnd;

  @NonNull
  public final Guideline guidelineVerticalEnd;

  @NonNull
  public final Guideline guidelineVerticalStart;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Arguments arrive in a different order from the field list; for example, scrollView comes first
   * and buttonsLayout ninth. A subclass must therefore pass them position by position as this
   * signature lists them, not in field order.
   */
  protected LayoutTermsOfUsedAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView scrollView, TButton buttonNegative,
      TButton buttonPositive, TCheckBox checkboxFirst, ConstraintLayout clFirstCheckBox,
      Guideline guidelineHorizontalEnd, Guideline guidelineVerticalEnd,
      Guideline guidelineVerticalStart, LinearLayout buttonsLayout,
      NestedScrollView descriptionScrollView, TTextView textViewCheckBoxErrorFirst,
      TextView textViewDescription, TTextView textViewFirstCheckbox,
      TTextView textViewLightingText, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsLayout = buttonsLayout;
    this.descriptionScrollView = descriptionScrollView;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.textViewCheckBoxErrorFirst = textViewCheckBoxErrorFirst;
    this.checkboxFirst = checkboxFirst;
    this.clFirstCheckBox = clFirstCheckBox;
    this.textViewDescription = textViewDescription;
    this.textViewFirstCheckbox = textViewFirstCheckbox;
    this.textViewLightingText = textViewLightingText;
    this.textViewTitle = textViewTitle;
    this.guidelineHorizontalEnd = guidelineHorizontalEnd;
    this.guidelineVerticalEnd = guidelineVerticalEnd;
    this.guidelineVerticalStart = guidelineVerticalStart;
    this.scrollView = scrollView;
  }

  @NonNull
  public static LayoutTermsOfUsedAgreementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTermsOfUsedAgreementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach mean the root gets no parent layout params, so the caller
    // must add it to a container.
    return ViewDataBinding.<LayoutTermsOfUsedAgreementBinding>inflateInternal(inflater, R.layout.layout_terms_of_used_agreement, null, false, component);
  }

  public static LayoutTermsOfUsedAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTermsOfUsedAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This cast depends on ViewDataBinding.bind returning the binding class registered for
    // layout_terms_of_used_agreement.
    return (LayoutTermsOfUsedAgreementBinding)bind(component, view, R.layout.layout_terms_of_used_agreement);
  }
}
