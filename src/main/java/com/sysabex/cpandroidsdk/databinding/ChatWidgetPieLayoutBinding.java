/*
 * Gives typed access to the eight views of chat_widget_pie_layout, including a ConstraintLayout at
 * the root, an icon, a bot-name text, a title, a RecyclerView, a LinearLayout for page indicators,
 * a plain View and an AsgardCustomDetailButton. The static inflate overloads inflate that layout
 * through ViewDataBinding.inflateInternal, and the bind overloads attach a binding to an already
 * inflated view. Each overload without a component argument fills in DataBindingUtil's default
 * component and forwards to a deprecated overload that does the work.
 * ChatWidgetPieLayoutBindingImpl creates the instances and hands the located views to the
 * constructor below.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.sysabex.cpandroidsdk.R;
import com.sysabex.cpandroidsdk.utils.customviews.custombutton.AsgardCustomDetailButton;

public abstract class ChatWidgetPieLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView botName;

  @NonNull
  public final AsgardCustomDetailButton btnDetail;

  @NonNull
  public final ShapeableImageView icon;

  /**
   * This field is the root of the layout; the subclass fills it from slot 0 of the bindings array.
   */
  @NonNull
  public final ConstraintLayout lytCellyIcon;

  @NonNull
  public final LinearLayout pageIndicatorContainer;

  @NonNull
  public final RecyclerView rcyvWidgetPie;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * Typed only as View, so a caller that needs a specific widget type has to cast it.
   */
  @NonNull
  public final View view2;

  /**
   * Keeps the views the subclass passes in; _localFieldCount tells ViewDataBinding how many
   * observable fields to track, and the subclass passes 0.
   */
  public ChatWidgetPieLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView botName, AsgardCustomDetailButton btnDetail, ShapeableImageView icon,
      ConstraintLayout lytCellyIcon, LinearLayout pageIndicatorContainer,
      RecyclerView rcyvWidgetPie, MaterialTextView txtTitle, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.botName = botName;
    this.btnDetail = btnDetail;
    this.icon = icon;
    this.lytCellyIcon = lytCellyIcon;
    this.pageIndicatorContainer = pageIndicatorContainer;
    this.rcyvWidgetPie = rcyvWidgetPie;
    this.txtTitle = txtTitle;
    this.view2 = view2;
  }

  @NonNull
  public static ChatWidgetPieLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with a null parent and attachToRoot false, so the new
    // view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatWidgetPieLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatWidgetPieLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects chat_widget_pie_layout; with a non-null root and attachToRoot true the
    // inflated view is added to that parent.
    return ViewDataBinding.<ChatWidgetPieLayoutBinding>inflateInternal(inflater, R.layout.chat_widget_pie_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatWidgetPieLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatWidgetPieLayoutBinding>inflateInternal(inflater, R.layout.chat_widget_pie_layout, null, false, component);
  }

  public static ChatWidgetPieLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatWidgetPieLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view under this layout's id and casts the
    // result to this type.
    return (ChatWidgetPieLayoutBinding)bind(component, view, R.layout.chat_widget_pie_layout);
  }
}
