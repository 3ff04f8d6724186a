/*
 * Exposes the card and image views of the horizontal promotion item layout as final fields, and
 * offers static factories that either inflate R.layout.chat_promotion_horizontal_item_layout or
 * attach to a view already inflated from it. Each inflate and bind overload without a component
 * argument fetches DataBindingUtil's default component and forwards to its deprecated sibling,
 * which makes the actual ViewDataBinding call. A subclass passes the views it finds in the layout
 * to the constructor, which stores them once, so the fields cannot change afterwards.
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

public abstract class ChatPromotionHorizontalItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView horizontalItemCard;

  @NonNull
  public final ImageView horizontalItemImage;

  public ChatPromotionHorizontalItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView horizontalItemCard, ImageView horizontalItemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalItemCard = horizontalItemCard;
    this.horizontalItemImage = horizontalItemImage;
  }

  @NonNull
  public static ChatPromotionHorizontalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attachment to root follows attachToRoot; root may be null, in which case nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatPromotionHorizontalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatPromotionHorizontalItemLayoutBinding>inflateInternal(inflater, R.layout.chat_promotion_horizontal_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatPromotionHorizontalItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatPromotionHorizontalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is unattached, and, as with LayoutInflater,
    // its layout_ attributes get no parent LayoutParams until the caller adds it somewhere.
    return ViewDataBinding.<ChatPromotionHorizontalItemLayoutBinding>inflateInternal(inflater, R.layout.chat_promotion_horizontal_item_layout, null, false, component);
  }

  public static ChatPromotionHorizontalItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatPromotionHorizontalItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of the horizontal item layout, because the layout
    // id decides which binding class the library builds.
    return (ChatPromotionHorizontalItemLayoutBinding)bind(component, view, R.layout.chat_promotion_horizontal_item_layout);
  }
}
