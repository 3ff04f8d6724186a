/*
 * Declares the data-binding type for the dialog_fragment_change_account layout. It exposes three
 * guidelines, a close image, an account RecyclerView, and a go-to-profile row with its label. The
 * static inflate and bind methods work through ViewDataBinding and cast the result to this
 * abstract type. A subclass fills the fields through the protected constructor. The layout's
 * ConstraintLayout root has no field here and is kept by the subclass instead.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public abstract class DialogFragmentChangeAccountBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final RecyclerView recyclerViewAccountList;

  @NonNull
  public final RelativeLayout relativeLayoutGoToProfile;

  @NonNull
  public final TTextView textViewGoToProfile;

  /**
   * Each reference is stored once and stays final. _localFieldCount goes to ViewDataBinding for
   * field observation, and the subclass shown passes 0.
   */
  protected DialogFragmentChangeAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop,
      AppCompatImageView imageViewClose, RecyclerView recyclerViewAccountList,
      RelativeLayout relativeLayoutGoToProfile, TTextView textViewGoToProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imageViewClose = imageViewClose;
    this.recyclerViewAccountList = recyclerViewAccountList;
    this.relativeLayoutGoToProfile = relativeLayoutGoToProfile;
    this.textViewGoToProfile = textViewGoToProfile;
  }

  @NonNull
  public static DialogFragmentChangeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default binding component, with no parent and no attachment.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFragmentChangeAccountBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, using the default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentChangeAccountBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The null parent means the root receives no container layout params at this point.
    return (DialogFragmentChangeAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_change_account, null, false, bindingComponent);
  }

  @Deprecated
  public static DialogFragmentChangeAccountBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which layout this view tree came from. The returned binding
    // is cast to this type.
    return (DialogFragmentChangeAccountBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_fragment_change_account);
  }
}
