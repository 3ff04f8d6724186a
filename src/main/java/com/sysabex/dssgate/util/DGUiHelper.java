/*
 * Applies colors and drawables from the current DGTheme to Android views. Each styling method
 * fetches the theme from DGLogin.getInstance().getDGTheme(context) when it is called, reads
 * resource ids from it, resolves them through the held Context and sets the result on the given
 * view, so a theme change takes effect on the next call. The Context comes from one of the two
 * constructors and every method uses it, so it must be non-null before any styling.
 * styleTextInputLayout chains into styleEditText, and the themed background methods all end in
 * styleBackground.
 */
package com.sysabex.dssgate.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.sysabex.dssgate.DGLogin;
import com.sysabex.dssgate.DGTheme;
import com.sysabex.dssgate.R;

import java.lang.reflect.Field;

public class DGUiHelper {

  /**
   * Resolves every color and drawable resource id; it is set once by the constructor and never
   * replaced.
   */
  private Context context;

  /**
   * Takes the fragment's current Context, which is null while the fragment is not attached, so the
   * helper should be built after attachment.
   */
  public DGUiHelper(Fragment fragment) {
    context = fragment.getContext();
  }

  public DGUiHelper(Context context) {
    this.context = context;
  }

  /**
   * Sets TextInputLayout's private mDefaultTextColor and mFocusedTextColor fields by reflection,
   * so the label shows one color whether focused or not. Any failure, such as a missing field, is
   * printed and swallowed, and the layout keeps its own colors.
   */
  private static void setInputTextLayoutColor(TextInputLayout textInputLayout, @ColorInt int color) {
    try {
      Field fDefault = TextInputLayout.class.getDeclaredField("mDefaultTextColor");
      fDefault.setAccessible(true);
      // A spec holding only 0 matches every state set, so this one-entry list returns color in
      // every state.
      fDefault.set(textInputLayout, new ColorStateList(new int[][]{new int[]{0}}, new int[]{color}));

      Field fFocused = TextInputLayout.class.getDeclaredField("mFocusedTextColor");
      fFocused.setAccessible(true);
      fFocused.set(textInputLayout, new ColorStateList(new int[][]{new int[]{0}}, new int[]{color}));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Sets only a flat background color from the positive-button color; no rounded shape is applied
   * here, unlike styleButtonBackgroundRounded.
   */
  public void styleRoundedPositiveButtonBackground(@NonNull View view) {
    DGTheme dgTheme = DGLogin.getInstance().getDGTheme(context);
    styleBackground(view, ContextCompat.getColor(context, dgTheme.getPositiveButtonBackgroundColor()));
  }

  public void styleRoundedNegativeButtonBackground(@NonNull View view) {
    DGTheme dgTheme = DGLogin.getInstance().getDGTheme(context);
    styleBackground(view, ContextCompat.getColor(context, dgTheme.getNegativeButtonBackgroundColor()));
  }

  public void styleBackground(@NonNull View view) {
    DGTheme dgTheme = DGLogin.getInstance().getDGTheme(context);
    styleBackground(view, ContextCompat.getColor(context, dgTheme.getBackgroundColor()));
  }

  /**
   * backgroundColor must be an already resolved ARGB int, not a resource id, which is why the
   * overloads above call ContextCompat.getColor first.
   */
  public void styleBackground(@NonNull View view, int backgroundColor) {
    view.setBackgroundColor(backgroundColor);
  }

  public void styleTextViewTitle(@NonNull TextView textView) {
    DGTheme dgTheme = DGLogin.getInstance().getDGTheme(context);
    textView.setTextColor(getColorRes(dgTheme.getTitleLabelColor()));
  }

  public void styleTextViewDescription(@NonNull TextView textView) {
    DGTheme dgTheme = DGLogin.getInstance().getDGTheme(context);
    textView.setTextColor(getColorRes(dgTheme.getDescriptionTextColor()));
  }

  public void styleEditText(@NonNull EditText editText) {
    DGTheme dgTheme = DGLogin.getInstance().getDGTheme(context);
    editText.setTextColor(getColorRes(dgTheme.getDescriptionTextColor()));
    ColorStateList colorStateList = ColorStateList.valueOf(getColorRes(dgTheme.getDescriptionTextColor()));
  }

  public void styleButtonPositive(@NonNull Button button) {
    DGTheme dgTheme = DGLogin.getInstance().getDGTheme(context);
    // SRC_ATOP tints the button's existing background drawable while keeping that drawable's shape
    // and transparency.
    button.getBackground().setColorFilter(DGUtil.getColor(context, dgTheme.getPositiveButtonBackgroundColor()), PorterDuff.Mode.SRC_ATOP);
    button.setTextColor(getColorRes(dgTheme.getPositiveButtonTextColor()));
  }

  public void styleButtonNegative(@NonNull Button button) {
    DGTheme dgTheme = DGLogin.getInstance().getDGTheme(context);
    button.getBackground().setColorFilter(DGUtil.getColor(context, dgTheme.getNegativeButtonBackgroundColor()), PorterDuff.Mode.SRC_ATOP);
    button.setTextColor(getColorRes(dgTheme.getNegativeButtonTextColor()));
  }

  public void styleCheckBox(@NonNull CheckBox checkBox) {
    DGTheme dgTheme = DGLogin.getInstance().getDGTheme(context);
    Drawable checkBoxDrawable = generateCheckBoxDrawable(dgTheme.getCheckBoxActiveIcon(), dgTheme.getCheckBoxPassiveIcon());
    checkBox.setButtonDrawable(checkBoxDrawable);
  }

  /**
   * The label takes the title color while the typed text takes the description color through
   * styleEditText; the text step is skipped when the layout has no EditText.
   */
  public void styleTextInputLayout(@NonNull TextInputLayout textInputLayout) {
    EditText editText = textInputLayout.getEditText();
    DGTheme dgTheme = DGLogin.getInstance().getDGTheme(context);
    setInputTextLayoutColor(textInputLayout, getColorRes(dgTheme.getTitleLabelColor()));

    if (editText != null) {
      styleEditText(editText);
    }
  }

  /**
   * Turns a DGTheme color resource id into an ARGB int through the held Context.
   */
  private int getColorRes(@ColorRes int colorRes) {
    return context.getColor(colorRes);
  }

  private Drawable getDrawableRes(@DrawableRes int drawableRes) {
    return context.getDrawable(drawableRes);
  }

  /**
   * Builds a two-state drawable: checked shows activenIcon and unchecked (the negated
   * state_checked) shows passiveIcon. The two specs exclude each other, so exactly one matches in
   * any checkbox state.
   */
  private Drawable generateCheckBoxDrawable(@DrawableRes int activenIcon, @DrawableRes int passiveIcon) {
    StateListDrawable states = new StateListDrawable();
    states.addState(new int[]{android.R.attr.state_checked}, getDrawableRes(activenIcon));
    states.addState(new int[]{-android.R.attr.state_checked}, getDrawableRes(passiveIcon));
    return states;
  }

  public void styleButtonBackgroundRounded(@NonNull AppCompatButton button, boolean isTransparent) {
    DGTheme dgTheme = DGLogin.getInstance().getDGTheme(context);
    // mutate() gives this button its own copy of the shared dg_bg_rounded state, so the color and
    // stroke set below don't spread to other views using that resource; the cast requires the
    // resource to inflate to a GradientDrawable.
    GradientDrawable drawable = (GradientDrawable) getDrawableRes(R.drawable.dg_bg_rounded).mutate();
    int solidColor;
    int buttonTextColor;
    int buttonBorderColor;

    // With isTransparent true, the fill is transparent and the border and text use the
    // transparent-button colors. With false, the fill and the border both use the fill-button
    // background color, so the stroke blends into the fill.
    if (isTransparent) {
      buttonBorderColor = dgTheme.getRoundedTransparentButtonBorderColor();
      buttonTextColor = dgTheme.getRoundedTransparentButtonTextColor();
      solidColor = android.R.color.transparent;
    } else {
      buttonTextColor = dgTheme.getRoundedFillButtonTextColor();
      buttonBorderColor = dgTheme.getRoundedFillButtonBackgroundColor();
      solidColor = dgTheme.getRoundedFillButtonBackgroundColor();
    }

    drawable.setColor(getColorRes(solidColor));
    // The stroke width is dg_margin_ultra_tiny converted to whole pixels by
    // getDimensionPixelOffset, which drops any fraction.
    drawable.setStroke(context.getResources().getDimensionPixelOffset(R.dimen.dg_margin_ultra_tiny), getColorRes(buttonBorderColor));
    button.setBackgroundDrawable(drawable);
    button.setTextColor(getColorRes(buttonTextColor));
  }
}
