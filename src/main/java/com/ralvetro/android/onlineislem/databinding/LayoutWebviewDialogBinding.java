/*
 * Gives typed access to the views of the layout_webview_dialog layout: a title, an icon, a
 * WebView, two checkbox rows that each have a label and an error text, and negative and positive
 * buttons inside a card. Callers get an instance through the static inflate or bind methods, which
 * hand the work to the data binding library. The library builds the concrete subclass, which
 * passes each view it finds to the protected constructor. No bindable variables are declared here,
 * so the binding only holds view references and has nothing to recompute.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TCheckBox;
import com.ralvetro.core.customview.TTextView;

public abstract class LayoutWebviewDialogBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once by the constructor below, so callers can read it
   * right after inflate or bind.
   */
  @NonNull
  public final TButton buttonNegative;

  @NonNull
  public final TButton buttonPositive;

  @NonNull
  public final CardView cardViewDialog;

  @NonNull
  public final TCheckBox checkboxFirst;

  @NonNull
  public final TCheckBox checkboxSecond;

  @NonNull
  public final ConstraintLayout constraintDialog;

  @NonNull
  public final ConstraintLayout constraintLayoutBody;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ConstraintLayout layoutFirstCheckBox;

  @NonNull
  public final ConstraintLayout layoutSecondCheckBox;

  @NonNull
  public final LinearLayout linearLayoutBottomSection;

  @NonNull
  public final LinearLayout linearLayoutButtons;

  @NonNull
  public final TTextView textFirstCheckBox;

  @NonNull
  public final TTextView textSecondCheckBox;

  @NonNull
  public final TTextView textViewCheckBoxErrorFirst;

  @NonNull
  public final TTextView textViewCheckBoxErrorSecond;

  @NonNull
  public final TTextView textViewTitle;

  @NonNull
  public final WebView webView;

  protected LayoutWebviewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TButton buttonNegative, TButton buttonPositive, CardView cardViewDialog,
      TCheckBox checkboxFirst, TCheckBox checkboxSecond, ConstraintLayout constraintDialog,
      ConstraintLayout constraintLayoutBody, ImageView imageViewIcon,
      ConstraintLayout layoutFirstCheckBox, ConstraintLayout layoutSecondCheckBox,
      LinearLayout linearLayoutBottomSection, LinearLayout linearLayoutButtons,
      TTextView textFirstCheckBox, TTextView textSecondCheckBox,
      TTextView textViewCheckBoxErrorFirst, TTextView textViewCheckBoxErrorSecond,
      TTextView textViewTitle, WebView webView) {
    // _localFieldCount tells the base class how many observable fields it must track; the concrete
    // subclass passes 0 for this layout because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.cardViewDialog = cardViewDialog;
    this.checkboxFirst = checkboxFirst;
    this.checkboxSecond = checkboxSecond;
    this.constraintDialog = constraintDialog;
    this.constraintLayoutBody = constraintLayoutBody;
    this.imageViewIcon = imageViewIcon;
    this.layoutFirstCheckBox = layoutFirstCheckBox;
    this.layoutSecondCheckBox = layoutSecondCheckBox;
    this.linearLayoutBottomSection = linearLayoutBottomSection;
    this.linearLayoutButtons = linearLayoutButtons;
    this.textFirstCheckBox = textFirstCheckBox;
    this.textSecondCheckBox = textSecondCheckBox;
    this.textViewCheckBoxErrorFirst = textViewCheckBoxErrorFirst;
    this.textViewCheckBoxErrorSecond = textViewCheckBoxErrorSecond;
    this.textViewTitle = textViewTitle;
    this.webView = webView;
  }

  @NonNull
  public static LayoutWebviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a fresh, detached view tree by supplying the default binding component and falling
    // through to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWebviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root is not added anywhere and its layout_
    // parameters are not resolved against a parent, so the caller must attach the root itself, for
    // example as dialog content.
    return ViewDataBinding.<LayoutWebviewDialogBinding>inflateInternal(inflater, R.layout.layout_webview_dialog, null, false, component);
  }

  public static LayoutWebviewDialogBinding bind(@NonNull View view) {
    // Wraps a view of this layout that is already inflated instead of inflating a new one, again
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWebviewDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding, so the result is cast to this type.
    return (LayoutWebviewDialogBinding)bind(component, view, R.layout.layout_webview_dialog);
  }
}
