/*
 * Holds the views of the passage home card group list layout: two text views, an indicator and two
 * recycler views. The static inflate and bind methods build an instance from
 * item_passage_home_card_group_list. The one-argument versions pass the default binding component
 * on to the overloads that take one. The layout declares no variables, so the class only exposes
 * views for callers to fill.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.zhpan.indicator.IndicatorView;

public abstract class ItemPassageHomeCardGroupListBinding extends ViewDataBinding {
  @NonNull
  public final TTextView cardCategoryAllTitle;

  @NonNull
  public final TTextView cardCategoryTitle;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final RecyclerView recyclerViewCardList;

  @NonNull
  public final RecyclerView recyclerViewCategorizedList;

  /**
   * The five views come in already resolved from the inflated layout, so each final field is set
   * once and never reassigned; _localFieldCount is passed on to the superclass unchanged.
   */
  protected ItemPassageHomeCardGroupListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TTextView cardCategoryAllTitle, TTextView cardCategoryTitle,
      IndicatorView indicator, RecyclerView recyclerViewCardList,
      RecyclerView recyclerViewCategorizedList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCategoryAllTitle = cardCategoryAllTitle;
    this.cardCategoryTitle = cardCategoryTitle;
    this.indicator = indicator;
    this.recyclerViewCardList = recyclerViewCardList;
    this.recyclerViewCategorizedList = recyclerViewCategorizedList;
  }

  @NonNull
  public static ItemPassageHomeCardGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so callers that do not use a custom binding component
    // need only the inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPassageHomeCardGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attach set to false, so the root is returned detached and
    // the caller must add it to a container itself.
    return ViewDataBinding.<ItemPassageHomeCardGroupListBinding>inflateInternal(inflater, R.layout.item_passage_home_card_group_list, null, false, component);
  }

  public static ItemPassageHomeCardGroupListBinding bind(@NonNull View view) {
    // Wraps a view that already exists rather than inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPassageHomeCardGroupListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects which binding is built for the view, and the result is
    // cast to this type.
    return (ItemPassageHomeCardGroupListBinding)bind(component, view, R.layout.item_passage_home_card_group_list);
  }
}
