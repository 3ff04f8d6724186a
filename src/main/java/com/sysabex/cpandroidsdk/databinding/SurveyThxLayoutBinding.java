/*
 * Gives field access to three views of the survey_thx_layout resource: a close button, an image
 * and a title text. It has no bindable variables. The static inflate and bind factories end in
 * ViewDataBinding calls keyed by that layout id. The concrete subclass supplies the views to the
 * constructor.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.sysabex.cpandroidsdk.R;

@SuppressWarnings("unchecked")
public abstract class SurveyThxLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnCloseSurveyThx;

  @NonNull
  public final ShapeableImageView imgvthxTitle;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * The subclass passes views in this order, and the references stay fixed for the binding's life.
   */
  public SurveyThxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnCloseSurveyThx, ShapeableImageView imgvthxTitle, MaterialTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseSurveyThx = btnCloseSurveyThx;
    this.imgvthxTitle = imgvthxTitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static SurveyThxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SurveyThxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SurveyThxLayoutBinding bind(@NonNull View view) {
    // Binds to a view already inflated from survey_thx_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SurveyThxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SurveyThxLayoutBinding>inflateInternal(inflater, R.layout.survey_thx_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SurveyThxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SurveyThxLayoutBinding>inflateInternal(inflater, R.layout.survey_thx_layout, null, false, component);
  }

  @Deprecated
  public static SurveyThxLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library call returns the general binding type.
    return (SurveyThxLayoutBinding)bind(component, view, R.layout.survey_thx_layout);
  }
}
