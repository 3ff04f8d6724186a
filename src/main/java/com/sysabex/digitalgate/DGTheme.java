/*
 * Holds a theme as Android color and drawable resource IDs, filled in through the nested Builder
 * and read back through one getter per field. The Builder starts with library resource defaults,
 * and its chained setters overwrite any of them. build() hands the Builder to the private
 * constructor, which copies every value once. At that point the constructor resolves the popup
 * top, title and description colors from their main-screen counterparts if they were left at zero.
 * After construction only getters touch the fields, so a built theme is not affected by later
 * Builder changes.
 */
package com.sysabex.digitalgate;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

@SuppressWarnings("unused")
public class DGTheme {


    @ColorRes
    private int backgroundColor;
    @ColorRes
    private int titleLabelColor;
    @ColorRes
    private int descriptionTextColor;
    @ColorRes
    private int textFieldSeperatorColor;
    @ColorRes
    private int positiveButtonBackgroundColor;
    @ColorRes
    private int positiveButtonTextColor;
    @ColorRes
    private int negativeButtonBackgroundColor;
    @ColorRes
    private int negativeButtonTextColor;

    @DrawableRes
    private int backButtonIcon;
    @DrawableRes
    private int checkBoxActiveIcon;
    @DrawableRes
    private int checkBoxPassiveIcon;
    @DrawableRes
    private int crossButtonIcon;
    @DrawableRes
    private int errorPopupImage;
    @DrawableRes
    private int infoPopupImage;
    @DrawableRes
    private int regionSelectIcon;
    @DrawableRes
    private int registerIcon;

    /**
     * The rounded-button colors are kept apart from the positive and negative button colors and
     * can be themed on their own.
     */
    @ColorRes
    private int roundedFillButtonTextColor;
    @ColorRes
    private int roundedFillButtonBackgroundColor;
    @ColorRes
    private int roundedTransparentButtonTextColor;
    @ColorRes
    private int roundedTransparentButtonBorderColor;

    /**
     * After construction these four popup fields hold final values. Top, title and description may
     * already be the substituted main-screen colors, so readers never see the Builder's zero
     * placeholder for them.
     */
    @ColorRes
    private int popUpTopColor;
    @ColorRes
    private int popUpBottomColor;
    @ColorRes
    private int popupTitleLabelColor;
    @ColorRes
    private int popupDescriptionTextColor;


    /**
     * This is only reached through Builder.build(). Every value is a primitive int copy, so
     * calling setters on the same Builder afterwards leaves this instance unchanged.
     */
    private DGTheme(final Builder builder) {

        this.backgroundColor = builder.backgroundColor;
        this.titleLabelColor = builder.titleLabelColor;
        this.descriptionTextColor = builder.descriptionTextColor;
        this.textFieldSeperatorColor = builder.textFieldSeperatorColor;
        this.positiveButtonBackgroundColor = builder.positiveButtonBackgroundColor;
        this.positiveButtonTextColor = builder.positiveButtonTextColor;
        this.negativeButtonBackgroundColor = builder.negativeButtonBackgroundColor;
        this.negativeButtonTextColor = builder.negativeButtonTextColor;

        this.backButtonIcon = builder.backButtonIcon;
        this.checkBoxActiveIcon = builder.checkBoxActiveIcon;
        this.checkBoxPassiveIcon = builder.checkBoxPassiveIcon;
        this.crossButtonIcon = builder.crossButtonIcon;
        this.errorPopupImage = builder.errorPopupImage;
        this.infoPopupImage = builder.infoPopupImage;
        this.regionSelectIcon = builder.regionSelectIcon;
        this.registerIcon = builder.registerIcon;

        this.roundedFillButtonTextColor = builder.roundedFillButtonTextColor;
        this.roundedFillButtonBackgroundColor = builder.roundedFillButtonBackgroundColor;
        this.roundedTransparentButtonTextColor = builder.roundedTransparentButtonTextColor;
        this.roundedTransparentButtonBorderColor = builder.roundedTransparentButtonBorderColor;

        // Popup colors fall back to the main screen colors when not set
        this.popUpTopColor = builder.popUpTopColor != 0 ? builder.popUpTopColor : builder.backgroundColor;
        // Unlike its three popup neighbours, the bottom color has no fallback: the Builder gives
        // it its own default, and it is copied as-is even if zero.
        this.popUpBottomColor = builder.popUpBottomColor;

        // Zero means unset, because the Builder leaves this field at the int default. For example,
        // if setPopupTitleLabelColor is never called, 0 fails the check and the builder's
        // titleLabelColor is used. The fallback reads the builder's value at build time, so setter
        // order does not matter.
        this.popupTitleLabelColor = builder.popupTitleLabelColor != 0 ? builder.popupTitleLabelColor : builder.titleLabelColor;
        // Same zero test as the title. Calling setPopupDescriptionTextColor(0) explicitly also
        // selects descriptionTextColor, because 0 cannot be told apart from unset.
        this.popupDescriptionTextColor = builder.popupDescriptionTextColor != 0 ? builder.popupDescriptionTextColor : builder.descriptionTextColor;

    }

    public int getBackButtonIcon() {
        return backButtonIcon;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getCheckBoxActiveIcon() {
        return checkBoxActiveIcon;
    }

    public int getCheckBoxPassiveIcon() {
        return checkBoxPassiveIcon;
    }

    public int getCrossButtonIcon() {
        return crossButtonIcon;
    }

    public int getDescriptionTextColor() {
        return descriptionTextColor;
    }

    public int getErrorPopupImage() {
        return errorPopupImage;
    }

    public int getInfoPopupImage() {
        return infoPopupImage;
    }

    public int getNegativeButtonBackgroundColor() {
        return negativeButtonBackgroundColor;
    }

    public int getNegativeButtonTextColor() {
        return negativeButtonTextColor;
    }

    /**
     * Returns exactly what the Builder held, its own default unless overridden. It is never
     * derived from backgroundColor.
     */
    public int getPopUpBottomColor() {
        return popUpBottomColor;
    }

    /**
     * Returns backgroundColor's resource ID whenever no nonzero popup top color was set on the
     * Builder.
     */
    public int getPopUpTopColor() {
        return popUpTopColor;
    }

    /**
     * Resolved value: either the explicitly set popup description color or descriptionTextColor.
     */
    public int getPopupDescriptionTextColor() {
        return popupDescriptionTextColor;
    }

    /**
     * Resolved value: either the explicitly set popup title color or titleLabelColor.
     */
    public int getPopupTitleLabelColor() {
        return popupTitleLabelColor;
    }

    public int getPositiveButtonBackgroundColor() {
        return positiveButtonBackgroundColor;
    }

    public int getPositiveButtonTextColor() {
        return positiveButtonTextColor;
    }

    public int getRegionSelectIcon() {
        return regionSelectIcon;
    }

    public int getRegisterIcon() {
        return registerIcon;
    }

    public int getRoundedFillButtonBackgroundColor() {
        return roundedFillButtonBackgroundColor;
    }

    public int getRoundedFillButtonTextColor() {
        return roundedFillButtonTextColor;
    }

    public int getRoundedTransparentButtonBorderColor() {
        return roundedTransparentButtonBorderColor;
    }

    public int getRoundedTransparentButtonTextColor() {
        return roundedTransparentButtonTextColor;
    }

    public int getTextFieldSeperatorColor() {
        return textFieldSeperatorColor;
    }

    public int getTitleLabelColor() {
        return titleLabelColor;
    }

    /**
     * A mutable staging object whose fields start from library resources. Each setter returns
     * this, so calls chain. build() can be called repeatedly, and each call yields an independent
     * snapshot of the current values.
     */
    public static class Builder {

        @DrawableRes
        private int backButtonIcon = R.drawable.dg_icon_ustbar_back;
        @DrawableRes
        private int errorPopupImage = R.drawable.dg_icon_dialog_emocan;
        @DrawableRes
        private int infoPopupImage = R.drawable.dg_icon_dialog_emocan_info;
        @DrawableRes
        private int checkBoxActiveIcon = R.drawable.dg_checkbox_active;
        @DrawableRes
        private int checkBoxPassiveIcon = R.drawable.dg_checkbox_normal;
        @DrawableRes
        private int crossButtonIcon = R.drawable.dg_icon_ustbar_close;
        @DrawableRes
        private int regionSelectIcon = R.drawable.dg_icon_toggleon;
        @DrawableRes
        private int registerIcon = R.drawable.dg_icon_register;

        /**
         * Besides the main screen, this default also becomes the popup top color when
         * popUpTopColor stays zero.
         */
        @ColorRes
        private int backgroundColor = R.color.dg_c_1ca1e4;
        /**
         * Intentionally left at 0 so the theme constructor falls back to titleLabelColor.
         */
        @ColorRes
        private int popupTitleLabelColor;
        /**
         * Intentionally left at 0 so the theme constructor falls back to descriptionTextColor.
         */
        @ColorRes
        private int popupDescriptionTextColor;
        @ColorRes
        private int titleLabelColor = R.color.dg_c_white;
        @ColorRes
        private int descriptionTextColor = R.color.dg_c_white_60;
        @ColorRes
        private int textFieldSeperatorColor = R.color.dg_c_white_30;
        @ColorRes
        private int positiveButtonBackgroundColor = R.color.dg_c_0f042c;
        @ColorRes
        private int positiveButtonTextColor = R.color.dg_c_white;
        @ColorRes
        private int negativeButtonBackgroundColor = R.color.dg_c_e6e6e8;
        @ColorRes
        private int negativeButtonTextColor = R.color.dg_c_131631;

        @ColorRes
        private int roundedFillButtonTextColor = R.color.dg_c_0f0729;
        @ColorRes
        private int roundedFillButtonBackgroundColor = R.color.dg_c_fedf32;
        @ColorRes
        private int roundedTransparentButtonTextColor = R.color.dg_c_white;
        @ColorRes
        private int roundedTransparentButtonBorderColor = R.color.dg_c_white;

        /**
         * Left at 0 so the constructor substitutes backgroundColor. Setting it pins the popup top
         * independently of later background changes.
         */
        @ColorRes
        private int popUpTopColor;
        /**
         * Has a concrete default rather than a zero placeholder, which is why the constructor
         * applies no fallback to it.
         */
        @ColorRes
        private int popUpBottomColor = R.color.dg_c_white;


        public Builder() {

        }

        /**
         * Each call constructs a new theme from the values as they stand now, with the popup
         * fallbacks applied during construction.
         */
        public DGTheme build() {
            return new DGTheme(this);
        }

        public Builder setBackButtonIcon(@DrawableRes final int backButtonIcon) {
            this.backButtonIcon = backButtonIcon;
            return this;
        }

        /**
         * Also changes the popup top color of the built theme, unless setPopUpTopColor was given a
         * nonzero ID.
         */
        public Builder setBackgroundColor(@ColorRes final int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setCheckBoxActiveIcon(@DrawableRes final int checkBoxActiveIcon) {
            this.checkBoxActiveIcon = checkBoxActiveIcon;
            return this;
        }

        public Builder setCheckBoxPassiveIcon(@DrawableRes final int checkBoxPassiveIcon) {
            this.checkBoxPassiveIcon = checkBoxPassiveIcon;
            return this;
        }

        public Builder setCrossButtonIcon(@DrawableRes final int crossButtonIcon) {
            this.crossButtonIcon = crossButtonIcon;
            return this;
        }

        /**
         * Also feeds the popup description color when that one is unset or zero.
         */
        public Builder setDescriptionTextColor(@ColorRes final int descriptionTextColor) {
            this.descriptionTextColor = descriptionTextColor;
            return this;
        }

        public Builder setErrorPopupImage(@DrawableRes final int errorPopupImage) {
            this.errorPopupImage = errorPopupImage;
            return this;
        }

        public Builder setInfoPopupImage(@DrawableRes final int infoPopupImage) {
            this.infoPopupImage = infoPopupImage;
            return this;
        }

        public Builder setNegativeButtonBackgroundColor(@ColorRes final int negativeButtonBackgroundColor) {
            this.negativeButtonBackgroundColor = negativeButtonBackgroundColor;
            return this;

        }

        public Builder setNegativeButtonTextColor(@ColorRes final int negativeButtonTextColor) {
            this.negativeButtonTextColor = negativeButtonTextColor;
            return this;

        }

        /**
         * Stored verbatim. A zero here is passed through, because the bottom color has no
         * fallback.
         */
        public Builder setPopUpBottomColor(final int popUpBottomColor) {
            this.popUpBottomColor = popUpBottomColor;
            return this;
        }

        /**
         * A nonzero ID overrides the background fallback, and passing 0 restores it.
         */
        public Builder setPopUpTopColor(final int popUpTopColor) {
            this.popUpTopColor = popUpTopColor;
            return this;
        }

        /**
         * Passing 0 re-enables the fallback to descriptionTextColor at build time.
         */
        public Builder setPopupDescriptionTextColor(final int popupDescriptionTextColor) {
            this.popupDescriptionTextColor = popupDescriptionTextColor;
            return this;
        }

        /**
         * Passing 0 re-enables the fallback to titleLabelColor at build time.
         */
        public Builder setPopupTitleLabelColor(final int popupTitleLabelColor) {
            this.popupTitleLabelColor = popupTitleLabelColor;
            return this;
        }

        public Builder setPositiveButtonBackgroundColor(@ColorRes final int positiveButtonBackgroundColor) {
            this.positiveButtonBackgroundColor = positiveButtonBackgroundColor;
            return this;

        }

        public Builder setPositiveButtonTextColor(@ColorRes final int positiveButtonTextColor) {
            this.positiveButtonTextColor = positiveButtonTextColor;
            return this;

        }

        public Builder setRegionSelectIcon(@DrawableRes final int regionSelectIcon) {
            this.regionSelectIcon = regionSelectIcon;
            return this;
        }

        public Builder setRegisterIcon(@DrawableRes final int registerIcon) {
            this.registerIcon = registerIcon;
            return this;
        }

        public Builder setRoundedFillButtonBackgroundColor(@ColorRes final int roundedFillButtonBackgroundColor) {
            this.roundedFillButtonBackgroundColor = roundedFillButtonBackgroundColor;
            return this;
        }

        public Builder setRoundedFillButtonTextColor(@ColorRes final int roundedFillButtonTextColor) {
            this.roundedFillButtonTextColor = roundedFillButtonTextColor;
            return this;
        }

        public Builder setRoundedTransparentButtonBorderColor(@ColorRes final int roundedTransparentButtonBorderColor) {
            this.roundedTransparentButtonBorderColor = roundedTransparentButtonBorderColor;
            return this;

        }

        public Builder setRoundedTransparentButtonTextColor(@ColorRes final int roundedTransparentButtonTextColor) {
            this.roundedTransparentButtonTextColor = roundedTransparentButtonTextColor;
            return this;
        }

        public Builder setTextFieldSeperatorColor(@ColorRes final int textFieldSeperatorColor) {
            this.textFieldSeperatorColor = textFieldSeperatorColor;
            return this;

        }

        /**
         * Also feeds the popup title color when that one is unset or zero, so changing it can
         * alter both screens at once.
         */
        public Builder setTitleLabelColor(@ColorRes final int titleLabelColor) {
            this.titleLabelColor = titleLabelColor;
            return this;
        }
    }
}
