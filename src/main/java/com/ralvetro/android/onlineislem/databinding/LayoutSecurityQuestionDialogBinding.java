/*
 * Holds typed references to each view of the security question dialog layout that the abstract
 * class declares: the title, question and answer texts, the answer input, a check box, the
 * description, the close icon, and the negative and positive buttons with their containers. The
 * static inflate and bind overloads go through the default or the given binding component to the
 * data binding runtime. The runtime builds the concrete subclass, which fills these fields through
 * the protected constructor.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TCheckBox;
import com.ralvetro.core.customview.TTextView;

public abstract class LayoutSecurityQuestionDialogBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonNegative;

  @NonNull
  public final TButton buttonPositive;

  @NonNull
  public final CardView cardViewDialog;

  @NonNull
  public final TCheckBox checkBox;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider2;

  /**
   * The concrete binding binds no variables, so text typed here reaches other code only when that
   * code reads this field.
   */
  @NonNull
  public final EditText editTextAnswer;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final LinearLayout linearLayoutButtons;

  @NonNull
  public final RelativeLayout relativeLayoutBody;

  @NonNull
  public final TTextView textViewAnswerTitle;

  @NonNull
  public final TTextView textViewDescription;

  @NonNull
  public final TTextView textViewDialogTitle;

  @NonNull
  public final TTextView textViewQuestion;

  @NonNull
  public final TTextView textViewQuestionTitle;

  /**
   * Parameters arrive in alphabetical field order, not layout order. The subclass picks each one
   * out of its bindings array by slot, so reordering these parameters means reordering the casts
   * there as well.
   */
  protected LayoutSecurityQuestionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonNegative, TButton buttonPositive, CardView cardViewDialog,
      TCheckBox checkBox, ConstraintLayout constraintLayout, View divider2,
      EditText editTextAnswer, AppCompatImageView imageViewClose, LinearLayout linearLayoutButtons,
      RelativeLayout relativeLayoutBody, TTextView textViewAnswerTitle,
      TTextView textViewDescription, TTextView textViewDialogTitle, TTextView textViewQuestion,
      TTextView textViewQuestionTitle) {
    // _localFieldCount tells the runtime how many observable fields to track; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.cardViewDialog = cardViewDialog;
    this.checkBox = checkBox;
    this.constraintLayout = constraintLayout;
    this.divider2 = divider2;
    this.editTextAnswer = editTextAnswer;
    this.imageViewClose = imageViewClose;
    this.linearLayoutButtons = linearLayoutButtons;
    this.relativeLayoutBody = relativeLayoutBody;
    this.textViewAnswerTitle = textViewAnswerTitle;
    this.textViewDescription = textViewDescription;
    this.textViewDialogTitle = textViewDialogTitle;
    this.textViewQuestion = textViewQuestion;
    this.textViewQuestionTitle = textViewQuestionTitle;
  }

  @NonNull
  public static LayoutSecurityQuestionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSecurityQuestionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without attaching to a parent, so a caller that shows the dialog in a container
    // attaches the returned root itself.
    return ViewDataBinding.<LayoutSecurityQuestionDialogBinding>inflateInternal(inflater, R.layout.layout_security_question_dialog, null, false, component);
  }

  public static LayoutSecurityQuestionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSecurityQuestionDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSecurityQuestionDialogBinding)bind(component, view, R.layout.layout_security_question_dialog);
  }
}
