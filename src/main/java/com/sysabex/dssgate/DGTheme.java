package com.sysabex.dssgate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

/**
 * Immutable set of drawable and color resource ids for the login screens. It is Parcelable so it
 * can be passed inside intents and bundles between activities.
 */
public class DGTheme implements Parcelable {

    @DrawableRes
    private int backButtonIcon;
    @DrawableRes
    private int errorPopupImage;
    @DrawableRes
    private int infoPopupImage;
    @DrawableRes
    private int checkBoxActiveIcon;
    @DrawableRes
    private int checkBoxPassiveIcon;
    @DrawableRes
    private int crossButtonIcon;
    @DrawableRes
    private int regionSelectIcon;
    @DrawableRes
    private int registerIcon;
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
    private int negativeButtonBackgroundColor;
    @ColorRes
    private int positiveButtonTextColor;
    @ColorRes
    private int negativeButtonTextColor;
    @ColorRes
    private int roundedFillButtonTextColor;
    @ColorRes
    private int roundedFillButtonBackgroundColor;
    @ColorRes
    private int roundedTransparentButtonTextColor;
    @ColorRes
    private int roundedTransparentButtonBorderColor;
    @ColorRes
    private int popUpTopColor;
    @ColorRes
    private int popUpBottomColor;
    @ColorRes
    private int popupTitleLabelColor;
    @ColorRes
    private int popupDescriptionTextColor;

    private DGTheme(Builder builder) {
        backButtonIcon = builder.backButtonIcon;
        errorPopupImage = builder.errorPopupImage;
        infoPopupImage = builder.infoPopupImage;
        checkBoxActiveIcon = builder.checkBoxActiveIcon;
        checkBoxPassiveIcon = builder.checkBoxPassiveIcon;
        crossButtonIcon = builder.crossButtonIcon;
        regionSelectIcon = builder.regionSelectIcon;
        registerIcon = builder.registerIcon;
        backgroundColor = builder.backgroundColor;
        titleLabelColor = builder.titleLabelColor;
        descriptionTextColor = builder.descriptionTextColor;
        textFieldSeperatorColor = builder.textFieldSeperatorColor;
        positiveButtonBackgroundColor = builder.positiveButtonBackgroundColor;
        negativeButtonBackgroundColor = builder.negativeButtonBackgroundColor;
        positiveButtonTextColor = builder.positiveButtonTextColor;
        negativeButtonTextColor = builder.negativeButtonTextColor;

        roundedFillButtonTextColor = builder.roundedFillButtonTextColor;
        roundedFillButtonBackgroundColor = builder.roundedFillButtonBackgroundColor;
        roundedTransparentButtonTextColor = builder.roundedTransparentButtonTextColor;
        roundedTransparentButtonBorderColor = builder.roundedTransparentButtonBorderColor;

        // A value of 0 is treated as "not set", because 0 is never a valid resource id. Unset
        // popup colors are resolved here from the main theme colors, so the getters never return 0
        // for them. For example, if popUpTopColor is 0 and backgroundColor is the default, the
        // popup top uses the default background color.
        popUpTopColor = builder.popUpTopColor != 0 ? builder.popUpTopColor : builder.backgroundColor;
        // No fallback is needed for the bottom color because the Builder already gives it a
        // non-zero default.
        popUpBottomColor = builder.popUpBottomColor;
        popupTitleLabelColor = builder.popupTitleLabelColor != 0 ? builder.popupTitleLabelColor : builder.titleLabelColor;
        popupDescriptionTextColor = builder.popupDescriptionTextColor != 0 ? builder.popupDescriptionTextColor : builder.descriptionTextColor;
    }

    public int getBackButtonIcon() {
        return backButtonIcon;
    }

    public int getErrorPopupImage() {
        return errorPopupImage;
    }

    public int getInfoPopupImage() {
        return infoPopupImage;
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

    public int getRegionSelectIcon() {
        return regionSelectIcon;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getTitleLabelColor() {
        return titleLabelColor;
    }

    public int getDescriptionTextColor() {
        return descriptionTextColor;
    }

    public int getTextFieldSeperatorColor() {
        return textFieldSeperatorColor;
    }

    public int getPositiveButtonBackgroundColor() {
        return positiveButtonBackgroundColor;
    }

    public int getNegativeButtonBackgroundColor() {
        return negativeButtonBackgroundColor;
    }

    public int getPositiveButtonTextColor() {
        return positiveButtonTextColor;
    }

    public int getNegativeButtonTextColor() {
        return negativeButtonTextColor;
    }

    public int getRoundedFillButtonTextColor() {
        return roundedFillButtonTextColor;
    }

    public int getRoundedFillButtonBackgroundColor() {
        return roundedFillButtonBackgroundColor;
    }

    public int getRoundedTransparentButtonTextColor() {
        return roundedTransparentButtonTextColor;
    }

    public int getRoundedTransparentButtonBorderColor() {
        return roundedTransparentButtonBorderColor;
    }

    public int getPopUpTopColor() {
        return popUpTopColor;
    }

    public int getPopUpBottomColor() {
        return popUpBottomColor;
    }

    public int getPopupTitleLabelColor() {
        return popupTitleLabelColor;
    }

    public int getPopupDescriptionTextColor() {
        return popupDescriptionTextColor;
    }

    public int getRegisterIcon() {
        return registerIcon;
    }

    /**
     * The write order is the wire format. It must match the read order in DGTheme(Parcel) field
     * for field. Swapping two lines in only one place would silently swap the two values, because
     * both are plain ints.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(backButtonIcon);
        out.writeInt(errorPopupImage);
        out.writeInt(infoPopupImage);
        out.writeInt(checkBoxActiveIcon);
        out.writeInt(checkBoxPassiveIcon);
        out.writeInt(crossButtonIcon);
        out.writeInt(backgroundColor);
        out.writeInt(titleLabelColor);
        out.writeInt(descriptionTextColor);
        out.writeInt(textFieldSeperatorColor);
        out.writeInt(positiveButtonBackgroundColor);
        out.writeInt(negativeButtonBackgroundColor);
        out.writeInt(positiveButtonTextColor);
        out.writeInt(negativeButtonTextColor);
        out.writeInt(roundedFillButtonTextColor);
        out.writeInt(roundedFillButtonBackgroundColor);
        out.writeInt(roundedTransparentButtonTextColor);
        out.writeInt(roundedTransparentButtonBorderColor);
        out.writeInt(popUpTopColor);
        out.writeInt(popUpBottomColor);
        out.writeInt(popupTitleLabelColor);
        out.writeInt(popupDescriptionTextColor);
        // registerIcon and regionSelectIcon are written last, after the popup colors and not in
        // field order. The parcel constructor reads them in the same trailing order.
        out.writeInt(registerIcon);
        out.writeInt(regionSelectIcon);
    }

    /**
     * CREATOR is the static field that Android looks up by reflection to unparcel this type. It
     * must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator<DGTheme>() {
        public DGTheme createFromParcel(Parcel in) {
            return new DGTheme(in);
        }

        public DGTheme[] newArray(int size) {
            return new DGTheme[size];
        }
    };

    /**
     * The fallback popup colors were already resolved when the theme was first built, so the read
     * values are used as they are and the fallbacks are not applied again.
     */
    public DGTheme(Parcel in) {
        backButtonIcon = in.readInt();
        errorPopupImage = in.readInt();
        infoPopupImage = in.readInt();
        checkBoxActiveIcon = in.readInt();
        checkBoxPassiveIcon = in.readInt();
        crossButtonIcon = in.readInt();
        backgroundColor = in.readInt();
        titleLabelColor = in.readInt();
        descriptionTextColor = in.readInt();
        textFieldSeperatorColor = in.readInt();
        positiveButtonBackgroundColor = in.readInt();
        negativeButtonBackgroundColor = in.readInt();
        positiveButtonTextColor = in.readInt();
        negativeButtonTextColor = in.readInt();
        roundedFillButtonTextColor = in.readInt();
        roundedFillButtonBackgroundColor = in.readInt();
        roundedTransparentButtonTextColor = in.readInt();
        roundedTransparentButtonBorderColor = in.readInt();
        popUpTopColor = in.readInt();
        popUpBottomColor = in.readInt();
        popupTitleLabelColor = in.readInt();
        popupDescriptionTextColor = in.readInt();
        // These two are read in the same trailing order used by writeToParcel.
        registerIcon = in.readInt();
        regionSelectIcon = in.readInt();
    }

    @Override
    public int describeContents() {
        // No file descriptors are stored, so 0 is the correct flags value.
        return 0;
    }

    /**
     * Each field starts from a bundled default resource, so build() with no setters gives a
     * complete theme. The three popup colors left at 0 are the exception; DGTheme's constructor
     * resolves them from related colors.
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
        @ColorRes
        private int backgroundColor = R.color.dg_c_1ca1e4;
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
         * Left at 0 on purpose. 0 means "follow backgroundColor" when the theme is built.
         */
        @ColorRes
        private int popUpTopColor;
        @ColorRes
        private int popUpBottomColor = R.color.dg_c_white;
        /**
         * Left at 0 on purpose. 0 means "follow titleLabelColor" when the theme is built.
         */
        @ColorRes
        private int popupTitleLabelColor;
        /**
         * Left at 0 on purpose. 0 means "follow descriptionTextColor" when the theme is built.
         */
        @ColorRes
        private int popupDescriptionTextColor;


        /**
         * Creates a builder holding the default theme values
         */
        public Builder() {
        }

        /**
         * Creates an instance of {@link DGTheme}
         *
         * @return an instance of {@link DGTheme}
         */
        public DGTheme build() {
            // Each call returns a new theme from the builder's current values. Later setter calls
            // do not change themes that were already built.
            return new DGTheme(this);
        }

        /**
         * Sets back icon
         * if it is not set,{@link DGTheme#backButtonIcon} will be set to default
         *
         * @param backButtonIcon
         * @return Builder
         */
        public Builder setBackButtonIcon(@DrawableRes int backButtonIcon) {
            this.backButtonIcon = backButtonIcon;
            return this;
        }

        /**
         * Sets background color
         * if it is not set,{@link DGTheme#backgroundColor} will be set to default
         *
         * @param backgroundColor
         * @return Builder
         */
        public Builder setBackgroundColor(@ColorRes int backgroundColor) {
            // This color is also the fallback for popUpTopColor when that color is not set.
            this.backgroundColor = backgroundColor;
            return this;
        }

        /**
         * Sets checkbox active(selected) icon
         * if it is not set,{@link DGTheme#checkBoxActiveIcon} will be set to default
         *
         * @param checkBoxActiveIcon
         * @return Builder
         */
        public Builder setCheckBoxActiveIcon(@DrawableRes int checkBoxActiveIcon) {
            this.checkBoxActiveIcon = checkBoxActiveIcon;
            return this;
        }

        /**
         * Sets checkbox passive(not selected) icon
         * if it is not set,{@link DGTheme#checkBoxPassiveIcon} will be set to default
         *
         * @param checkBoxPassiveIcon
         * @return Builder
         */
        public Builder setCheckBoxPassiveIcon(@DrawableRes int checkBoxPassiveIcon) {
            this.checkBoxPassiveIcon = checkBoxPassiveIcon;
            return this;
        }

        /**
         * Sets cross button icon
         * if it is not set,{@link DGTheme#crossButtonIcon} will be set to default
         *
         * @param crossButtonIcon
         * @return Builder
         */
        public Builder setCrossButtonIcon(@DrawableRes int crossButtonIcon) {
            this.crossButtonIcon = crossButtonIcon;
            return this;
        }

        /**
         * Sets description text color
         * if it is not set,{@link DGTheme#descriptionTextColor} will be set to default
         *
         * @param descriptionTextColor
         * @return Builder
         */
        public Builder setDescriptionTextColor(@ColorRes int descriptionTextColor) {
            // This color is also the fallback for popupDescriptionTextColor when that color is not
            // set.
            this.descriptionTextColor = descriptionTextColor;
            return this;
        }

        /**
         * Sets error pop up image
         * if it is not set,{@link DGTheme#errorPopupImage} will be set to default
         *
         * @param errorPopupImage
         * @return Builder
         */
        public Builder setErrorPopupImage(@DrawableRes int errorPopupImage) {
            this.errorPopupImage = errorPopupImage;
            return this;
        }

        /**
         * Sets information pop up image
         * if it is not set,{@link DGTheme#infoPopupImage} will be set to default
         *
         * @param infoPopupImage
         * @return Builder
         */
        public Builder setInfoPopupImage(@DrawableRes int infoPopupImage) {
            this.infoPopupImage = infoPopupImage;
            return this;
        }

        /**
         * Sets background color of negative button
         * if it is not set,{@link DGTheme#negativeButtonBackgroundColor} will be set to default
         *
         * @param negativeButtonBackgroundColor
         * @return Builder
         */
        public Builder setNegativeButtonBackgroundColor(@ColorRes int negativeButtonBackgroundColor) {
            this.negativeButtonBackgroundColor = negativeButtonBackgroundColor;
            return this;
        }

        /**
         * Sets text color of negative button
         * if it is not set,{@link DGTheme#negativeButtonTextColor} will be set to default
         *
         * @param negativeButtonTextColor
         * @return Builder
         */
        public Builder setNegativeButtonTextColor(@ColorRes int negativeButtonTextColor) {
            this.negativeButtonTextColor = negativeButtonTextColor;
            return this;
        }

        /**
         * Sets bottom color of popup
         * If it is not set,{@link DGTheme#popUpBottomColor} will be set to default
         *
         * @param popUpBottomColor
         * @return Builder
         */
        public Builder setPopUpBottomColor(int popUpBottomColor) {
            this.popUpBottomColor = popUpBottomColor;
            return this;
        }

        /**
         * Sets top color of popup
         * If it is not set,{@link DGTheme#popUpTopColor} falls back to the background color
         *
         * @param popUpTopColor
         * @return Builder
         */
        public Builder setPopUpTopColor(int popUpTopColor) {
            // Passing 0 brings back the fallback to backgroundColor.
            this.popUpTopColor = popUpTopColor;
            return this;
        }

        /**
         * Sets text color of description in popup
         * If it is not set,{@link DGTheme#popupDescriptionTextColor} falls back to the description text color
         *
         * @param popupDescriptionTextColor
         * @return Builder
         */
        public Builder setPopupDescriptionTextColor(int popupDescriptionTextColor) {
            // Passing 0 brings back the fallback to descriptionTextColor.
            this.popupDescriptionTextColor = popupDescriptionTextColor;
            return this;
        }

        /**
         * Sets text color of label in popup
         * If it is not set,{@link DGTheme#popupTitleLabelColor} falls back to the title label color
         *
         * @param popupTitleLabelColor
         * @return Builder
         */
        public Builder setPopupTitleLabelColor(int popupTitleLabelColor) {
            // Passing 0 brings back the fallback to titleLabelColor.
            this.popupTitleLabelColor = popupTitleLabelColor;
            return this;
        }

        /**
         * Sets background color of positive button
         * if it is not set,{@link DGTheme#positiveButtonBackgroundColor} will be set to default
         *
         * @param positiveButtonBackgroundColor
         * @return Builder
         */
        public Builder setPositiveButtonBackgroundColor(@ColorRes int positiveButtonBackgroundColor) {
            this.positiveButtonBackgroundColor = positiveButtonBackgroundColor;
            return this;
        }

        /**
         * Sets text color of positive button
         * if it is not set,{@link DGTheme#positiveButtonTextColor} will be set to default
         *
         * @param positiveButtonTextColor
         * @return Builder
         */
        public Builder setPositiveButtonTextColor(@ColorRes int positiveButtonTextColor) {
            this.positiveButtonTextColor = positiveButtonTextColor;
            return this;
        }

        /**
         * Sets region select icon
         * if it is not set,{@link DGTheme#regionSelectIcon} will be set to default
         *
         * @param regionSelectIcon
         * @return Builder
         */
        public Builder setRegionSelectIcon(@DrawableRes int regionSelectIcon) {
            this.regionSelectIcon = regionSelectIcon;
            return this;
        }

        /**
         * Sets register icon
         * if it is not set,{@link DGTheme#registerIcon} will be set to default
         *
         * @param registerIcon
         * @return Builder
         */
        public Builder setRegisterIcon(@DrawableRes int registerIcon) {
            this.registerIcon = registerIcon;
            return this;
        }

        /**
         * Sets rounded button background color
         * if it is not set,{@link DGTheme#roundedFillButtonBackgroundColor} will be set to default
         *
         * @param roundedFillButtonBackgroundColor
         * @return Builder
         */
        public Builder setRoundedFillButtonBackgroundColor(@ColorRes int roundedFillButtonBackgroundColor) {
            this.roundedFillButtonBackgroundColor = roundedFillButtonBackgroundColor;
            return this;
        }

        /**
         * Sets rounded button text color
         * if it is not set,{@link DGTheme#roundedFillButtonTextColor} will be set to default
         *
         * @param roundedFillButtonTextColor
         * @return Builder
         */
        public Builder setRoundedFillButtonTextColor(@ColorRes int roundedFillButtonTextColor) {
            this.roundedFillButtonTextColor = roundedFillButtonTextColor;
            return this;
        }

        /**
         * Sets rounded transparent button border color
         * if it is not set,{@link DGTheme#roundedTransparentButtonBorderColor} will be set to default
         *
         * @param roundedTransparentButtonBorderColor
         * @return Builder
         */
        public Builder setRoundedTransparentButtonBorderColor(@ColorRes int roundedTransparentButtonBorderColor) {
            this.roundedTransparentButtonBorderColor = roundedTransparentButtonBorderColor;
            return this;
        }

        /**
         * Sets rounded transparent button text color
         * if it is not set,{@link DGTheme#roundedTransparentButtonTextColor} will be set to default
         *
         * @param roundedTransparentButtonTextColor
         * @return Builder
         */
        public Builder setRoundedTransparentButtonTextColor(@ColorRes int roundedTransparentButtonTextColor) {
            this.roundedTransparentButtonTextColor = roundedTransparentButtonTextColor;
            return this;
        }

        /**
         * Sets text field seperator color
         * if it is not set,{@link DGTheme#textFieldSeperatorColor} will be set to default
         *
         * @param textFieldSeperatorColor
         * @return Builder
         */
        public Builder setTextFieldSeperatorColor(@ColorRes int textFieldSeperatorColor) {
            this.textFieldSeperatorColor = textFieldSeperatorColor;
            return this;
        }

        /**
         * Sets label color
         * if it is not set,{@link DGTheme#titleLabelColor} will be set to default
         *
         * @param titleLabelColor
         * @return Builder
         */
        public Builder setTitleLabelColor(@ColorRes int titleLabelColor) {
            // This color is also the fallback for popupTitleLabelColor when that color is not set.
            this.titleLabelColor = titleLabelColor;
            return this;
        }
    }
}
