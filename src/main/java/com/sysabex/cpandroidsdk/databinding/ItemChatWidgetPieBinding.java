/*
 * Gives typed access to the views of the item_chat_widget_pie layout: a pie chart, package name,
 * text and amount fields, two date texts, and a container for description rows. Callers get an
 * instance from the static bind and inflate methods, which pass R.layout.item_chat_widget_pie to
 * ViewDataBinding helpers and cast the result. The final fields are filled once by the
 * constructor. Overloads without a component argument add DataBindingUtil's default component and
 * delegate to the deprecated overloads.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.sysabex.cpandroidsdk.R;
import com.sysabex.cpandroidsdk.utils.customviews.piechart.NonTooltipPieChart;

/**
 * Abstract; in the concrete subclass lyt1 is the layout's root ConstraintLayout.
 */
public abstract class ItemChatWidgetPieBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout lyt1;

  @NonNull
  public final LinearLayout lytDescriptionText;

  @NonNull
  public final NonTooltipPieChart pieChart;

  @NonNull
  public final MaterialTextView txtPackageAmount;

  @NonNull
  public final MaterialTextView txtPackageName;

  @NonNull
  public final MaterialTextView txtPackageText;

  @NonNull
  public final MaterialTextView txtRenevalDate;

  @NonNull
  public final MaterialTextView txtRenevalRemainingDate;

  /**
   * Parameter order must match the casts in the subclass, since each argument is taken from a
   * fixed slot of the bound-view array.
   */
  public ItemChatWidgetPieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout lyt1, LinearLayout lytDescriptionText, NonTooltipPieChart pieChart,
      MaterialTextView txtPackageAmount, MaterialTextView txtPackageName,
      MaterialTextView txtPackageText, MaterialTextView txtRenevalDate,
      MaterialTextView txtRenevalRemainingDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyt1 = lyt1;
    this.lytDescriptionText = lytDescriptionText;
    this.pieChart = pieChart;
    this.txtPackageAmount = txtPackageAmount;
    this.txtPackageName = txtPackageName;
    this.txtPackageText = txtPackageText;
    this.txtRenevalDate = txtRenevalDate;
    this.txtRenevalRemainingDate = txtRenevalRemainingDate;
  }

  /**
   * Expects the root view of item_chat_widget_pie, inflated but not yet bound.
   */
  public static ItemChatWidgetPieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatWidgetPieBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatWidgetPieBinding)bind(component, view, R.layout.item_chat_widget_pie);
  }

  @NonNull
  public static ItemChatWidgetPieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view stays
   * detached, which is the form an adapter needs.
   */
  @NonNull
  public static ItemChatWidgetPieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatWidgetPieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemChatWidgetPieBinding)inflateInternal(inflater, R.layout.item_chat_widget_pie, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChatWidgetPieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give the root no parent layout parameters.
    return (ItemChatWidgetPieBinding)inflateInternal(inflater, R.layout.item_chat_widget_pie, null, false, component);
  }
}
