/*
 * Holds the views of a search autocomplete row and the item shown in it. The mItem field is marked
 * bindable, and the abstract setItem lets the concrete binding store the item and schedule a
 * rebind. The inflate and bind factories create or attach an instance for
 * item_passage_search_autcomplete, and the one-argument versions fill in the default binding
 * component. Callers inflate or bind first and then call setItem to fill the row.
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
import com.ralvetro.data.model.turkcellsearch.PassageSearchAutoCompleteItem;

public abstract class ItemPassageSearchAutcompleteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ImageView imageViewItem;

  /**
   * Root container of the row layout, exposed as a field like the other views.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ConstraintLayout linearLayoutBasicSearch;

  @NonNull
  public final TTextView textViewCategory;

  @NonNull
  public final TTextView textViewTitle;

  /**
   * Read by the concrete binding when it evaluates its expressions; it stays null until setItem is
   * called.
   */
  @Bindable
  protected PassageSearchAutoCompleteItem mItem;

  protected ItemPassageSearchAutcompleteBinding(Object _bindingComponent, View _root,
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
   * Implementations must store the item and mark the binding dirty so the row's image, arrow icon
   * and category visibility are recomputed.
   */
  public abstract void setItem(@Nullable PassageSearchAutoCompleteItem item);

  @NonNull
  public static ItemPassageSearchAutcompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component so callers need only an inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPassageSearchAutcompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated without a parent and not attached, so the caller must add it to a
    // container, for example inside an adapter.
    return ViewDataBinding.<ItemPassageSearchAutcompleteBinding>inflateInternal(inflater, R.layout.item_passage_search_autcomplete, null, false, component);
  }

  public static ItemPassageSearchAutcompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPassageSearchAutcompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding is built for the view, and the result is cast to this
    // type.
    return (ItemPassageSearchAutcompleteBinding)bind(component, view, R.layout.item_passage_search_autcomplete);
  }
}
