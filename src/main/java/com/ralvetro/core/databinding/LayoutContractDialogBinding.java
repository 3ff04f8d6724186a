/*
 * Abstract holder of direct references to the views of a dialog layout with a title, a scrollable
 * description, two checkbox rows that each have their own label and error text, an icon, and a
 * negative/positive button pair. A subclass finds these views in an inflated tree and passes them
 * to the protected constructor. The constructor stores each view in a public final field, so
 * callers read views straight off the binding instead of searching by id. No binding variables or
 * observed state are kept here.
 */
package com.ralvetro.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TCheckBox;
import com.ralvetro.core.customview.TTextView;

public abstract class LayoutContractDialogBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonNegative;

  @NonNull
  public final TButton buttonPositive;

  @NonNull
  public final CardView cardViewDialog;

  @NonNull
  public final TCheckBox checkboxFirst;

  @NonNull
  public final TCheckBox checkboxSecond;

  @NonNull
  public final ConstraintLayout constraintDialog;

  @NonNull
  public final ConstraintLayout constraintLayoutBody;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ConstraintLayout layoutFirstCheckBox;

  @NonNull
  public final ConstraintLayout layoutSecondCheckBox;

  @NonNull
  public final LinearLayout linearLayoutBottomSection;

  @NonNull
  public final LinearLayout linearLayoutButtons;

  @NonNull
  public final NestedScrollView nestedScrollViewDescription;

  @NonNull
  public final TTextView textFirstCheckBox;

  @NonNull
  public final TTextView textSecondCheckBox;

  @NonNull
  public final TTextView textViewCheckBoxErrorFirst;

  @NonNull
  public final TTextView textViewCheckBoxErrorSecond;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TTextView textViewTitle;

  /**
   * The arguments come in a fixed order, alphabetical by field name, and each one is assigned to
   * the field of the same name. Several parameters share a type: the two TButtons, the four
   * ConstraintLayouts, the two TCheckBoxes, the two LinearLayouts and the five TTextViews. Because
   * of that, two swapped arguments still compile and bind the wrong view to a field.
   */
  protected LayoutContractDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TButton buttonNegative, TButton buttonPositive, CardView cardViewDialog,
      TCheckBox checkboxFirst, TCheckBox checkboxSecond, ConstraintLayout constraintDialog,
      ConstraintLayout constraintLayoutBody, ImageView imageViewIcon,
      ConstraintLayout layoutFirstCheckBox, ConstraintLayout layoutSecondCheckBox,
      LinearLayout linearLayoutBottomSection, LinearLayout linearLayoutButtons,
      NestedScrollView nestedScrollViewDescription, TTextView textFirstCheckBox,
      TTextView textSecondCheckBox, TTextView textViewCheckBoxErrorFirst,
      TTextView textViewCheckBoxErrorSecond, TextView textViewDescription, TTextView textViewTitle) {
    // The base class must be set up before the fields are assigned. _localFieldCount is the number
    // of observed local fields, and the subclass passes 0 for it.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.cardViewDialog = cardViewDialog;
    this.checkboxFirst = checkboxFirst;
    this.checkboxSecond = checkboxSecond;
    this.constraintDialog = constraintDialog;
    this.constraintLayoutBody = constraintLayoutBody;
    this.imageViewIcon = imageViewIcon;
    this.layoutFirstCheckBox = layoutFirstCheckBox;
    this.layoutSecondCheckBox = layoutSecondCheckBox;
    this.linearLayoutBottomSection = linearLayoutBottomSection;
    this.linearLayoutButtons = linearLayoutButtons;
    this.nestedScrollViewDescription = nestedScrollViewDescription;
    this.textFirstCheckBox = textFirstCheckBox;
    this.textSecondCheckBox = textSecondCheckBox;
    this.textViewCheckBoxErrorFirst = textViewCheckBoxErrorFirst;
    this.textViewCheckBoxErrorSecond = textViewCheckBoxErrorSecond;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }
}
