/*
 * Exposes the views of the layout_nonlogin_bottomsheet layout as public final fields and offers
 * static ways to get an instance, either by binding an already inflated view or by inflating the
 * layout. The short bind and inflate forms pass DataBindingUtil's default component to the forms
 * that take a component. Those delegate to ViewDataBinding and cast the result to this type. A
 * concrete subclass supplies the view references through the protected constructor.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public abstract class LayoutNonloginBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageViewArc;

  @NonNull
  public final AppCompatImageView imageViewIndicator;

  @NonNull
  public final RecyclerView recyclerViewQuickTransactionList;

  @NonNull
  public final TTextView textViewDescription;

  /**
   * Receives views already looked up by the subclass. _localFieldCount is forwarded to
   * ViewDataBinding, and none of these references is checked here.
   */
  protected LayoutNonloginBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView imageViewArc, AppCompatImageView imageViewIndicator,
      RecyclerView recyclerViewQuickTransactionList, TTextView textViewDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageViewArc = imageViewArc;
    this.imageViewIndicator = imageViewIndicator;
    this.recyclerViewQuickTransactionList = recyclerViewQuickTransactionList;
    this.textViewDescription = textViewDescription;
  }

  public static LayoutNonloginBottomsheetBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view the view to bind
   * @param component the binding component
   * @return the viewBinding
   */
  @Deprecated
  public static LayoutNonloginBottomsheetBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the binding returned for the view is the one for
    // layout_nonlogin_bottomsheet; the cast relies on that.
    return (LayoutNonloginBottomsheetBinding)bind(component, view, R.layout.layout_nonlogin_bottomsheet);
  }

  @NonNull
  public static LayoutNonloginBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the view
   * @param component the binding component
   * @return the viewBinding
   */
  @Deprecated
  @NonNull
  public static LayoutNonloginBottomsheetBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return (LayoutNonloginBottomsheetBinding)inflateInternal(inflater, R.layout.layout_nonlogin_bottomsheet, null, false, component);
  }
}
