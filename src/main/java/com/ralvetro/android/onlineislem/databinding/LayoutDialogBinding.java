/*
 * Abstract data-binding holder for the dialog layout. It exposes eleven views of
 * R.layout.layout_dialog as final fields and offers static factories to reach them. The inflate
 * overloads build the view tree through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * view that is already inflated through ViewDataBinding.bind. Callers then work on the fields
 * directly, for example the two buttons, the title and the close image.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public abstract class LayoutDialogBinding extends ViewDataBinding {
  @NonNull
  public final TTextView autoFitTextViewDescription;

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
  public final ImageView imageViewBackgroundWaves;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final LinearLayout linearLayoutButtons;

  @NonNull
  public final TTextView textViewTitle;

  protected LayoutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TTextView autoFitTextViewDescription, TButton buttonNegative, TButton buttonPositive,
      CardView cardViewDialog, ConstraintLayout constraintDialog,
      ConstraintLayout constraintLayoutBody, ImageView imageViewBackgroundWaves,
      AppCompatImageView imageViewClose, ImageView imageViewIcon, LinearLayout linearLayoutButtons,
      TTextView textViewTitle) {
    // The base class stores the component and root and sizes its observer slots from
    // _localFieldCount. The view fields below are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoFitTextViewDescription = autoFitTextViewDescription;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.cardViewDialog = cardViewDialog;
    this.constraintDialog = constraintDialog;
    this.constraintLayoutBody = constraintLayoutBody;
    this.imageViewBackgroundWaves = imageViewBackgroundWaves;
    this.imageViewClose = imageViewClose;
    this.imageViewIcon = imageViewIcon;
    this.linearLayoutButtons = linearLayoutButtons;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachment give a detached root, so the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<LayoutDialogBinding>inflateInternal(inflater, R.layout.layout_dialog, null, false, component);
  }

  public static LayoutDialogBinding bind(@NonNull View root) {
    // root must come from R.layout.layout_dialog, since the call below binds it against that
    // layout id.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast holds only when the library returns a binding for layout_dialog.
    return (LayoutDialogBinding)bind(component, root, R.layout.layout_dialog);
  }
}
