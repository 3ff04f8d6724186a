/*
 * Declares the typed view holder for the activity_churnoffer layout. It exposes the close image,
 * the top layout, the list and two text views as final fields. Static factories either inflate the
 * layout or wrap a view that is already inflated. Both paths end in the data binding library,
 * which builds the concrete subclass and fills these fields through the protected constructor.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public abstract class ActivityChurnofferBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final ConstraintLayout layoutAgreementTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TTextView textViewMessage;

  @NonNull
  public final TTextView textViewTitle;

  /**
   * Only the subclass calls this, passing views it has already found in the inflated tree; this
   * layer just stores them.
   */
  protected ActivityChurnofferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageClose, ConstraintLayout layoutAgreementTop,
      RecyclerView recyclerView, TTextView textViewMessage, TTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.layoutAgreementTop = layoutAgreementTop;
    this.recyclerView = recyclerView;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static ActivityChurnofferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChurnofferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller must attach the returned
    // root view itself.
    return ViewDataBinding.<ActivityChurnofferBinding>inflateInternal(inflater, R.layout.activity_churnoffer, null, false, component);
  }

  public static ActivityChurnofferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChurnofferBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view tree inflated elsewhere, using this layout's id to choose
    // it.
    return (ActivityChurnofferBinding)bind(component, view, R.layout.activity_churnoffer);
  }
}
