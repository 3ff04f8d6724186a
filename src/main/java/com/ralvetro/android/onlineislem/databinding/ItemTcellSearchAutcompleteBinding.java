/*
 * Declares the typed holder for the item_tcell_search_autcomplete layout: two images, the root
 * LinearLayout, a ConstraintLayout, two text views and a bindable TCellSearchAutoCompleteItem. The
 * static inflate and bind methods go through the data binding library, and the non-deprecated ones
 * pass the default component. ItemTcellSearchAutcompleteBindingImpl extends this type and
 * implements setItem to push the item's fields into the views.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.turkcellsearch.TCellSearchAutoCompleteItem;

public abstract class ItemTcellSearchAutcompleteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ImageView imageViewItem;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ConstraintLayout linearLayoutBasicSearch;

  @NonNull
  public final TTextView textViewCategory;

  @NonNull
  public final TTextView textViewTitle;

  /**
   * Holds the last item handed to setItem; subclasses read it when bindings execute, not when it
   * is set.
   */
  @Bindable
  protected TCellSearchAutoCompleteItem mItem;

  protected ItemTcellSearchAutcompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewArrow, ImageView imageViewItem,
      LinearLayout layoutRoot, ConstraintLayout linearLayoutBasicSearch,
      TTextView textViewCategory, TTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewArrow = imageViewArrow;
    this.imageViewItem = imageViewItem;
    this.layoutRoot = layoutRoot;
    this.linearLayoutBasicSearch = linearLayoutBasicSearch;
    this.textViewCategory = textViewCategory;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Implementations store the item, which may be null, and schedule a rebind rather than writing
   * views immediately.
   */
  public abstract void setItem(@Nullable TCellSearchAutoCompleteItem item);

  @NonNull
  public static ItemTcellSearchAutcompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTcellSearchAutcompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the layout id tells the library which binding
    // to build.
    return ViewDataBinding.<ItemTcellSearchAutcompleteBinding>inflateInternal(inflater, R.layout.item_tcell_search_autcomplete, null, false, component);
  }

  public static ItemTcellSearchAutcompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTcellSearchAutcompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_tcell_search_autcomplete; a view from
    // another layout yields a binding of another type.
    return (ItemTcellSearchAutcompleteBinding)bind(component, view, R.layout.item_tcell_search_autcomplete);
  }
}
