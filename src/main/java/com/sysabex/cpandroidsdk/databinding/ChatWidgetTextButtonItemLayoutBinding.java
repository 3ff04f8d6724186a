/*
 * Holds typed references to the button and card views of the chat_widget_text_button_item_layout
 * layout, plus a nullable maxChar value, and offers static bind and inflate entry points that
 * return a binding for that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take the component as
 * Object. Those overloads cast whatever ViewDataBinding's bind or inflateInternal returns to this
 * type. setMaxChar is abstract, so storing a value and scheduling its effect on the views is left
 * to the subclass, while getMaxChar only reads the stored field.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysabex.cpandroidsdk.R;

public abstract class ChatWidgetTextButtonItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton flexButton;

  @NonNull
  public final CardView flexButtonBorder;

  /**
   * Read by getMaxChar and written by the subclass's setMaxChar. It stays null until a value is
   * set.
   */
  @Bindable
  protected Integer mMaxChar;

  public ChatWidgetTextButtonItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton flexButton, CardView flexButtonBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexButton = flexButton;
    this.flexButtonBorder = flexButtonBorder;
  }

  @Nullable
  public Integer getMaxChar() {
    return mMaxChar;
  }

  /**
   * In the implementation shown, this stores the value, marks it dirty and requests a rebind, so
   * callers should use it rather than touching mMaxChar.
   */
  public abstract void setMaxChar(@Nullable Integer maxChar);

  public static ChatWidgetTextButtonItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a global databinding component.
   */
  @Deprecated
  public static ChatWidgetTextButtonItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of chat_widget_text_button_item_layout,
    // because bind resolves the binding by that layout id.
    return (ChatWidgetTextButtonItemLayoutBinding)bind(component, view, R.layout.chat_widget_text_button_item_layout);
  }

  @NonNull
  public static ChatWidgetTextButtonItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a global databinding component.
   */
  @Deprecated
  @NonNull
  public static ChatWidgetTextButtonItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot are passed straight through, so the same parent and attach rules as
    // LayoutInflater.inflate apply.
    return (ChatWidgetTextButtonItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_widget_text_button_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatWidgetTextButtonItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a global databinding component.
   */
  @Deprecated
  @NonNull
  public static ChatWidgetTextButtonItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a container itself.
    return (ChatWidgetTextButtonItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_widget_text_button_item_layout, null, false, component);
  }
}
