/*
 * Holds field references to the fifteen views of the survey_layout resource, plus one bindable
 * Integer that caps the message box length. Callers get an instance through the inflate or bind
 * factories. Each factory passes the survey_layout id on to ViewDataBinding. The concrete subclass
 * locates the views, hands them to the constructor and implements the setter. The view fields are
 * final, so after construction code reaches each view by field rather than by lookup.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.sysabex.cpandroidsdk.R;
import com.sysabex.cpandroidsdk.utils.customviews.customratingbar.CustomRatingBar;

@SuppressWarnings("unchecked")
public abstract class SurveyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnCloseSurvey;

  @NonNull
  public final MaterialTextView btnCloseSurveyText;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText edtxMessageBox;

  @NonNull
  public final ShapeableImageView imgvTitle;

  /**
   * Root of the layout, taken from slot 0 of the subclass's binding array.
   */
  @NonNull
  public final ConstraintLayout lytConstSurvey;

  @NonNull
  public final NestedScrollView lytScrollView;

  @NonNull
  public final CustomRatingBar ratingBar;

  @NonNull
  public final MaterialTextView txtCounter;

  @NonNull
  public final MaterialTextView txtCounterLimit;

  @NonNull
  public final MaterialTextView txtMessage;

  @NonNull
  public final MaterialTextView txtNotSatisfied;

  @NonNull
  public final MaterialTextView txtSatisfied;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * Holds the last value given to setEdittextMaxLength and is null until then. The subclass reads
   * it on each rebind to cap the message box length.
   */
  @Bindable
  protected Integer mEdittextMaxLength;

  /**
   * The subclass passes already-located views in this exact order. Several parameters share the
   * MaterialTextView type, so a swapped order would compile and put views in the wrong fields.
   */
  public SurveyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnCloseSurvey, MaterialTextView btnCloseSurveyText, AppCompatButton btnSend,
      CardView cardView, EditText edtxMessageBox, ShapeableImageView imgvTitle,
      ConstraintLayout lytConstSurvey, NestedScrollView lytScrollView, CustomRatingBar ratingBar,
      MaterialTextView txtCounter, MaterialTextView txtCounterLimit, MaterialTextView txtMessage,
      MaterialTextView txtNotSatisfied, MaterialTextView txtSatisfied, MaterialTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseSurvey = btnCloseSurvey;
    this.btnCloseSurveyText = btnCloseSurveyText;
    this.btnSend = btnSend;
    this.cardView = cardView;
    this.edtxMessageBox = edtxMessageBox;
    this.imgvTitle = imgvTitle;
    this.lytConstSurvey = lytConstSurvey;
    this.lytScrollView = lytScrollView;
    this.ratingBar = ratingBar;
    this.txtCounter = txtCounter;
    this.txtCounterLimit = txtCounterLimit;
    this.txtMessage = txtMessage;
    this.txtNotSatisfied = txtNotSatisfied;
    this.txtSatisfied = txtSatisfied;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations store the value and schedule a rebind. Null is accepted.
   */
  public abstract void setEdittextMaxLength(@Nullable Integer edittextMaxLength);

  @Nullable
  public Integer getEdittextMaxLength() {
    return mEdittextMaxLength;
  }

  @NonNull
  public static SurveyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SurveyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are taken from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SurveyLayoutBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from survey_layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SurveyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. The component is forwarded unchanged, together with the survey_layout id.
    return ViewDataBinding.<SurveyLayoutBinding>inflateInternal(inflater, R.layout.survey_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SurveyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SurveyLayoutBinding>inflateInternal(inflater, R.layout.survey_layout, null, false, component);
  }

  @Deprecated
  public static SurveyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the general binding type, so the result is cast back to this class.
    return (SurveyLayoutBinding)bind(component, view, R.layout.survey_layout);
  }
}
