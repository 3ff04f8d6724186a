/*
 * Abstract holder of the views of a dialog layout with a title, a close image, two description
 * text views, an icon and a negative/positive button pair. The protected constructor takes the
 * views in alphabetical order of field name and assigns each one to a public final field. Callers
 * then reach the views directly without looking them up by id. Nothing here binds data.
 */
package com.ralvetro.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public abstract class LayoutDialogBinding extends ViewDataBinding {
  @NonNull
  public final TTextView autoFitTextViewDescription;

  @NonNull
  public final TTextView autoFitTextViewDescriptionBold;

  @NonNull
  public final TButton buttonNegative;

  @NonNull
  public final TButton buttonPositive;

  @NonNull
  public final CardView cardViewDialog;

  @NonNull
  public final ConstraintLayout constraintDialog;

  @NonNull
  public final ConstraintLayout constraintLayoutBody;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final LinearLayout linearLayoutButtons;

  @NonNull
  public final TTextView textViewTitle;

  /**
   * autoFitTextViewDescription, autoFitTextViewDescriptionBold and textViewTitle all have the type
   * TTextView, and the two buttons share TButton. Swapping any of them at a call site compiles and
   * silently binds the wrong view.
   */
  protected LayoutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TTextView autoFitTextViewDescription, TTextView autoFitTextViewDescriptionBold,
      TButton buttonNegative, TButton buttonPositive, CardView cardViewDialog,
      ConstraintLayout constraintDialog, ConstraintLayout constraintLayoutBody,
      AppCompatImageView imageViewClose, ImageView imageViewIcon, LinearLayout linearLayoutButtons,
      TTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoFitTextViewDescription = autoFitTextViewDescription;
    this.autoFitTextViewDescriptionBold = autoFitTextViewDescriptionBold;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.cardViewDialog = cardViewDialog;
    this.constraintDialog = constraintDialog;
    this.constraintLayoutBody = constraintLayoutBody;
    this.imageViewClose = imageViewClose;
    this.imageViewIcon = imageViewIcon;
    this.linearLayoutButtons = linearLayoutButtons;
    this.textViewTitle = textViewTitle;
  }
}
