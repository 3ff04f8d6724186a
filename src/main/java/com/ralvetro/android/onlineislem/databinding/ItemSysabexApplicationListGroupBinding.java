/*
 * Declares the abstract binding for a card that groups application rows. It exposes the card
 * container, its root and content layouts, a RecyclerView and a title view. It also exposes three
 * included sub-bindings for the auto-load-disabled, loading and reload states, plus the
 * CardListGroupDTO that subclasses bind. Every inflate and bind method goes through
 * ViewDataBinding with the item_sysabex_application_list_group layout id, and the variants without
 * a component use DataBindingUtil's default one.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.creditcard.CardListGroupDTO;

public abstract class ItemSysabexApplicationListGroupBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * The included layouts are exposed as bindings, not views, so callers reach the views inside
   * them through these objects.
   */
  @NonNull
  public final LayoutCardContentAutoLoadDisabledBinding layoutCardContentAutoLoadDisabled;

  @NonNull
  public final LayoutCardContentLoadingBinding layoutCardContentLoading;

  @NonNull
  public final LayoutCardContentReloadBinding layoutCardContentReload;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayoutCardViewRoot;

  @NonNull
  public final RelativeLayout relativeLayoutContentRoot;

  @NonNull
  public final RelativeLayout relativeLayoutRoot;

  @NonNull
  public final TTextView textViewTitle;

  /**
   * The group model for the card. Only subclasses assign it, through setCardListGroupDTO, and it
   * stays null until set.
   */
  @Bindable
  protected CardListGroupDTO mCardListGroupDTO;

  /**
   * The view parameters are in alphabetical order of the field names, and a subclass must pass its
   * views in exactly this order; _localFieldCount is the number of observable fields the base
   * class tracks.
   */
  protected ItemSysabexApplicationListGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView,
      LayoutCardContentAutoLoadDisabledBinding layoutCardContentAutoLoadDisabled,
      LayoutCardContentLoadingBinding layoutCardContentLoading,
      LayoutCardContentReloadBinding layoutCardContentReload, LinearLayout layoutContent,
      RecyclerView recyclerView, RelativeLayout relativeLayoutCardViewRoot,
      RelativeLayout relativeLayoutContentRoot, RelativeLayout relativeLayoutRoot,
      TTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.layoutCardContentAutoLoadDisabled = layoutCardContentAutoLoadDisabled;
    this.layoutCardContentLoading = layoutCardContentLoading;
    this.layoutCardContentReload = layoutCardContentReload;
    this.layoutContent = layoutContent;
    this.recyclerView = recyclerView;
    this.relativeLayoutCardViewRoot = relativeLayoutCardViewRoot;
    this.relativeLayoutContentRoot = relativeLayoutContentRoot;
    this.relativeLayoutRoot = relativeLayoutRoot;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Callers give the card its group here; whether any view changes as a result depends on the
   * subclass.
   */
  public abstract void setCardListGroupDTO(@Nullable CardListGroupDTO cardListGroupDTO);

  @NonNull
  public static ItemSysabexApplicationListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSysabexApplicationListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the card is not added to
    // it.
    return (ItemSysabexApplicationListGroupBinding)ViewDataBinding.<ItemSysabexApplicationListGroupBinding>inflateInternal(inflater, R.layout.item_sysabex_application_list_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSysabexApplicationListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSysabexApplicationListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the card with no parent, so it gets no layout params from a container.
    return (ItemSysabexApplicationListGroupBinding)ViewDataBinding.<ItemSysabexApplicationListGroupBinding>inflateInternal(inflater, R.layout.item_sysabex_application_list_group, null, false, component);
  }

  /**
   * Binds an existing view, which must come from item_sysabex_application_list_group.
   */
  public static ItemSysabexApplicationListGroupBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSysabexApplicationListGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout; any other layout yields a
    // different binding type, and the cast throws.
    return (ItemSysabexApplicationListGroupBinding)bind(component, view, R.layout.item_sysabex_application_list_group);
  }
}
