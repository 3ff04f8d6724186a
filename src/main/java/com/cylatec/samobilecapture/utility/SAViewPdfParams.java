package com.cylatec.samobilecapture.utility;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.cylatec.samobilecapture.R;
import com.cylatec.samobilecapture.config.SAConfig;
import com.cylatec.samobilecapture.helper.SAFontType;
import com.cylatec.samobilecapture.helper.SALocalization;

/**
 * View PDF parameters
 */
@Keep
public class SAViewPdfParams implements Parcelable {

    private String navBarTitle;
    private int pdfViewBackgroundColor;
    private int buttonBackgroundColor;
    private SAFontType buttonFontType;
    private float buttonFontSize;
    private String signButtonTitle;
    private String confirmButtonTitle;
    private int pageNumberLabelBackgroundColor;
    private int pageNumberLabelTextColor;
    private SAFontType pageNumberLabelFontType;
    private float pageNumberLabelFontSize;
    private String tipMessage;
    private boolean annotationRendering;
    private boolean improveRendering;
    private int spacingBetweenPages;
    private int invalidPageBackgroundColor;

    public static final Parcelable.Creator<SAViewPdfParams> CREATOR
            = new Parcelable.Creator<SAViewPdfParams>() {
        public SAViewPdfParams createFromParcel(Parcel in) {
            return new SAViewPdfParams(in);
        }

        public SAViewPdfParams[] newArray(int size) {
            return new SAViewPdfParams[size];
        }
    };

    /**
     * Fields are read in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field means changing both methods together.
     */
    private SAViewPdfParams(Parcel in) {
        navBarTitle = in.readString();
        pdfViewBackgroundColor = in.readInt();
        buttonBackgroundColor = in.readInt();
        // A font type is stored as its enum ordinal, with -1 meaning null. Reordering or inserting
        // SAFontType constants would make parcels written before the change decode to a different
        // font.
        int fontIndex = in.readInt();
        buttonFontType = fontIndex == -1 ? null : SAFontType.values()[fontIndex];
        buttonFontSize = in.readFloat();
        signButtonTitle = in.readString();
        confirmButtonTitle = in.readString();
        pageNumberLabelBackgroundColor = in.readInt();
        pageNumberLabelTextColor = in.readInt();
        fontIndex = in.readInt();
        pageNumberLabelFontType = fontIndex == -1 ? null : SAFontType.values()[fontIndex];
        pageNumberLabelFontSize = in.readFloat();
        tipMessage = in.readString();
        // Booleans travel as one byte each: 1 for true, 0 for false. Any non-zero byte reads back
        // as true.
        annotationRendering = in.readByte() != 0;
        improveRendering = in.readByte() != 0;
        spacingBetweenPages = in.readInt();
        invalidPageBackgroundColor = in.readInt();
    }

    /**
     * Constructs a ViewPdfParams object with default data
     *
     * @param context Application's context
     */
    public SAViewPdfParams(@NonNull Context context) {
        // The app name becomes the default nav bar title. If the resolver returns null or an empty
        // string, the localized app_name resource is used instead.
        String appName = SAAppInfo.getAppName(SAConfig.createConfig(context).isDebuggable(), context);
        if (TextUtils.isEmpty(appName))
            appName = SALocalization.getString(context, R.string.app_name);

        // All five colors are resolved inside one try block. If any lookup throws, every color,
        // including any already set, is replaced by the hard-coded fallbacks below.
        try {
            this.pdfViewBackgroundColor = ResourcesCompat.getColor(context.getResources(), R.color.SAPdfViewBackgroundColor, null);
            this.buttonBackgroundColor = ResourcesCompat.getColor(context.getResources(), R.color.SAPrimaryColor, null);
            this.pageNumberLabelBackgroundColor = ResourcesCompat.getColor(context.getResources(), R.color.SAPrimaryColor, null);
            this.pageNumberLabelTextColor = ResourcesCompat.getColor(context.getResources(), R.color.SAWhiteColor, null);
            this.invalidPageBackgroundColor = ResourcesCompat.getColor(context.getResources(), R.color.SAWhiteColor, null);
        } catch (Exception e) {
            this.pdfViewBackgroundColor = Color.parseColor("#F2F2F2");
            this.buttonBackgroundColor = Color.parseColor("#2855AC");
            this.pageNumberLabelBackgroundColor = Color.parseColor("#2855AC");
            this.pageNumberLabelTextColor = Color.WHITE;
            this.invalidPageBackgroundColor = Color.WHITE;
        }

        // tipMessage defaults to null and annotationRendering to false. improveRendering defaults
        // to true and page spacing to 12.
        this.navBarTitle = appName;
        this.buttonFontType = SAFontType.Bold;
        this.buttonFontSize = 18.0f;
        this.signButtonTitle = SALocalization.getString(context, R.string.sa_pdf_view_sign_contract);
        this.confirmButtonTitle = SALocalization.getString(context, R.string.sa_pdf_view_confirm_contract);
        this.pageNumberLabelFontType = SAFontType.Bold;
        this.pageNumberLabelFontSize = 16.0f;
        this.tipMessage = null;
        this.annotationRendering = false;
        this.improveRendering = true;
        this.spacingBetweenPages = 12;
    }

    /**
     * Returns the NavBar title
     */
    @NonNull
    public String getNavBarTitle() {
        return navBarTitle;
    }

    /**
     * Sets the NavBar title
     * <p>
     * The default is the Application's name
     *
     * @param navBarTitle NavBar title
     */
    public void setNavBarTitle(@NonNull String navBarTitle) {
        this.navBarTitle = navBarTitle;
    }

    /**
     * Returns the background color of PDF view
     */
    @ColorInt
    public int getPdfViewBackgroundColor() {
        return pdfViewBackgroundColor;
    }

    /**
     * Sets the background color of PDF view
     * <p>
     * The default is color referred by SAPdfViewBackgroundColor color name
     *
     * @param pdfViewBackgroundColor The background color of PDF view
     */
    public void setPdfViewBackgroundColor(@ColorInt int pdfViewBackgroundColor) {
        this.pdfViewBackgroundColor = pdfViewBackgroundColor;
    }

    /**
     * Returns the background color of two buttons: Sign button and Confirm button
     */
    @ColorInt
    public int getButtonBackgroundColor() {
        return buttonBackgroundColor;
    }

    /**
     * Sets the background color of two buttons: Sign button and Confirm button
     * <p>
     * The default is color referred by SAPrimaryColor color name
     *
     * @param buttonBackgroundColor Background color of buttons
     */
    public void setButtonBackgroundColor(@ColorInt int buttonBackgroundColor) {
        this.buttonBackgroundColor = buttonBackgroundColor;
    }

    /**
     * Returns the font type of two buttons: Sign button and Confirm button
     */
    public SAFontType getButtonFontType() {
        return buttonFontType;
    }

    /**
     * Sets the font type of two buttons: Sign button and Confirm button
     * <p>
     * The default is {@link SAFontType#Bold}
     *
     * @param buttonFontType Font type
     */
    public void setButtonFontType(SAFontType buttonFontType) {
        this.buttonFontType = buttonFontType;
    }

    /**
     * Returns the font size of two buttons: Sign button and Confirm button
     */
    public float getButtonFontSize() {
        return buttonFontSize;
    }

    /**
     * Sets the font size of two buttons: Sign button and Confirm button
     * <p>
     * The default size is 18
     *
     * @param buttonFontSize Font size
     */
    public void setButtonFontSize(float buttonFontSize) {
        this.buttonFontSize = buttonFontSize;
    }

    /**
     * Returns the sign button title
     */
    @NonNull
    public String getSignButtonTitle() {
        return signButtonTitle;
    }

    /**
     * Sets the sign button title
     * <p>
     * The default is the localized sa_pdf_view_sign_contract string
     *
     * @param signButtonTitle Sign button title
     */
    public void setSignButtonTitle(@NonNull String signButtonTitle) {
        this.signButtonTitle = signButtonTitle;
    }

    /**
     * Returns the confirm button title
     */
    @NonNull
    public String getConfirmButtonTitle() {
        return confirmButtonTitle;
    }

    /**
     * Sets the confirm button title
     * <p>
     * The default is the localized sa_pdf_view_confirm_contract string
     *
     * @param confirmButtonTitle Confirm button title
     */
    public void setConfirmButtonTitle(@NonNull String confirmButtonTitle) {
        this.confirmButtonTitle = confirmButtonTitle;
    }

    /**
     * Returns the background color of page numbers
     */
    @ColorInt
    public int getPageNumberLabelBackgroundColor() {
        return pageNumberLabelBackgroundColor;
    }

    /**
     * Sets the background color of page numbers
     * <p>
     * The default is color referred by SAPrimaryColor color name
     *
     * @param pageNumberLabelBackgroundColor The background color of page numbers
     */
    public void setPageNumberLabelBackgroundColor(@ColorInt int pageNumberLabelBackgroundColor) {
        this.pageNumberLabelBackgroundColor = pageNumberLabelBackgroundColor;
    }

    /**
     * Returns the text color of page numbers
     */
    @ColorInt
    public int getPageNumberLabelTextColor() {
        return pageNumberLabelTextColor;
    }

    /**
     * Sets the text color of page numbers
     * <p>
     * The default is white color
     *
     * @param pageNumberLabelTextColor The text color of page numbers
     */
    public void setPageNumberLabelTextColor(@ColorInt int pageNumberLabelTextColor) {
        this.pageNumberLabelTextColor = pageNumberLabelTextColor;
    }

    /**
     * Returns the font type of page numbers
     */
    public SAFontType getPageNumberLabelFontType() {
        return pageNumberLabelFontType;
    }

    /**
     * Sets the font type of page numbers
     * <p>
     * The default is {@link SAFontType#Bold}
     *
     * @param pageNumberLabelFontType Font type of numbers
     */
    public void setPageNumberLabelFontType(SAFontType pageNumberLabelFontType) {
        this.pageNumberLabelFontType = pageNumberLabelFontType;
    }

    /**
     * Returns the font size of page numbers
     */
    public float getPageNumberLabelFontSize() {
        return pageNumberLabelFontSize;
    }

    /**
     * Sets the font size of page numbers
     * <p>
     * The default size is 16
     *
     * @param pageNumberLabelFontSize Font size of numbers
     */
    public void setPageNumberLabelFontSize(float pageNumberLabelFontSize) {
        this.pageNumberLabelFontSize = pageNumberLabelFontSize;
    }

    /**
     * Returns the tip message
     */
    @Nullable
    public String getTipMessage() {
        return tipMessage;
    }

    /**
     * Sets the tip message
     * <p>
     * The default is null
     *
     * @param tipMessage Tip message
     */
    public void setTipMessage(@Nullable String tipMessage) {
        this.tipMessage = tipMessage;
    }

    /**
     * Returns if the annotation is rendering
     */
    public boolean isAnnotationRendering() {
        return annotationRendering;
    }

    /**
     * Sets the annotation rendering
     *
     * @param annotationRendering Annotation rendering
     */
    public void setAnnotationRendering(boolean annotationRendering) {
        this.annotationRendering = annotationRendering;
    }

    /**
     * Returns if the high quality rendering is on
     */
    public boolean isImproveRendering() {
        return improveRendering;
    }

    /**
     * Sets this parameter to enhance the rendering of PDF files
     *
     * @param improveRendering Enhance rendering
     */
    public void setImproveRendering(boolean improveRendering) {
        this.improveRendering = improveRendering;
    }

    /**
     * Returns the spacing between PDF pages
     */
    @IntRange(from = 0)
    public int getSpacingBetweenPages() {
        return spacingBetweenPages;
    }

    /**
     * Sets the spacing between PDF pages
     * <p>
     * The default is 12
     *
     * @param spacingBetweenPages Value of spacing
     */
    public void setSpacingBetweenPages(@IntRange(from = 0) int spacingBetweenPages) {
        this.spacingBetweenPages = spacingBetweenPages;
    }

    /**
     * Returns the background color of invalid pages
     */
    @ColorInt
    public int getInvalidPageBackgroundColor() {
        return invalidPageBackgroundColor;
    }

    /**
     * Sets the background color of invalid pages
     * <p>
     * The default is white color
     *
     * @param invalidPageBackgroundColor Background color of invalid pages
     */
    public void setInvalidPageBackgroundColor(@ColorInt int invalidPageBackgroundColor) {
        this.invalidPageBackgroundColor = invalidPageBackgroundColor;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor field for field. Null font types are
     * written as -1 because an ordinal cannot represent null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.navBarTitle);
        dest.writeInt(this.pdfViewBackgroundColor);
        dest.writeInt(this.buttonBackgroundColor);
        // A font ordinal of 3, for example, is written as the int 3 and read back as
        // SAFontType.values()[3].
        dest.writeInt(this.buttonFontType == null ? -1 : this.buttonFontType.ordinal());
        dest.writeFloat(this.buttonFontSize);
        dest.writeString(this.signButtonTitle);
        dest.writeString(this.confirmButtonTitle);
        dest.writeInt(this.pageNumberLabelBackgroundColor);
        dest.writeInt(this.pageNumberLabelTextColor);
        dest.writeInt(this.pageNumberLabelFontType == null ? -1 : this.pageNumberLabelFontType.ordinal());
        dest.writeFloat(this.pageNumberLabelFontSize);
        dest.writeString(this.tipMessage);
        dest.writeByte(this.annotationRendering ? (byte) 1 : (byte) 0);
        dest.writeByte(this.improveRendering ? (byte) 1 : (byte) 0);
        dest.writeInt(this.spacingBetweenPages);
        dest.writeInt(this.invalidPageBackgroundColor);
    }

    @NonNull
    @Override
    public String toString() {
        return "SAViewPdfParams{" + ", navBarTitle='" + navBarTitle + '\'' + ", pdfViewBackgroundColor="
                + pdfViewBackgroundColor + ", buttonBackgroundColor=" + buttonBackgroundColor
                + ", buttonFontType=" + buttonFontType + ", buttonFontSize=" + buttonFontSize
                + ", signButtonTitle='" + signButtonTitle + '\'' + ", confirmButtonTitle='"
                + confirmButtonTitle + '\'' + ", pageNumberLabelBackgroundColor="
                + pageNumberLabelBackgroundColor + ", pageNumberLabelTextColor="
                + pageNumberLabelTextColor + ", pageNumberLabelFontType="
                + pageNumberLabelFontType + ", pageNumberLabelFontSize="
                + pageNumberLabelFontSize + ", tipMessage='"
                + tipMessage + '\'' + ", annotationRendering=" + annotationRendering
                + ", improveRendering=" + improveRendering + ", spacingBetweenPages=" + spacingBetweenPages
                + ", invalidPageBackgroundColor=" + invalidPageBackgroundColor + '}';
    }
}
