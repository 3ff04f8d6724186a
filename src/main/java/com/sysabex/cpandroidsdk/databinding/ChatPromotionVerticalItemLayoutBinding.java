/*
 * Gives typed access to the card and image of the vertical promotion item layout and provides the
 * static ways to obtain such a binding. Callers either inflate
 * R.layout.chat_promotion_vertical_item_layout through one of four inflate overloads, or wrap a
 * view already inflated from it with bind. The component-free overloads resolve DataBindingUtil's
 * default component and defer to the deprecated overloads, which alone reach ViewDataBinding. The
 * two views are fixed once the constructor runs.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysabex.cpandroidsdk.R;

public abstract class ChatPromotionVerticalItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView verticalItemCard;

  @NonNull
  public final ImageView verticalItemImage;

  public ChatPromotionVerticalItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView verticalItemCard, ImageView verticalItemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verticalItemCard = verticalItemCard;
    this.verticalItemImage = verticalItemImage;
  }

  @NonNull
  public static ChatPromotionVerticalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards every argument unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatPromotionVerticalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatPromotionVerticalItemLayoutBinding>inflateInternal(inflater, R.layout.chat_promotion_vertical_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatPromotionVerticalItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatPromotionVerticalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the new root is not attached anywhere, and LayoutInflater
    // leaves its layout_ attributes without parent LayoutParams.
    return ViewDataBinding.<ChatPromotionVerticalItemLayoutBinding>inflateInternal(inflater, R.layout.chat_promotion_vertical_item_layout, null, false, component);
  }

  public static ChatPromotionVerticalItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatPromotionVerticalItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is the root of the vertical item layout, since the layout
    // id chooses the binding class.
    return (ChatPromotionVerticalItemLayoutBinding)bind(component, view, R.layout.chat_promotion_vertical_item_layout);
  }
}
