package com.cylatec.samobilecapture.utility;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.cylatec.samobilecapture.R;
import com.cylatec.samobilecapture.helper.SAFontType;
import com.cylatec.samobilecapture.helper.SALocalization;

/**
 * <p>The configurable parameters when signing a pdf file</p>
 */
@Keep
public class SASignPdfParams implements Parcelable
{
    private int signaturePadBackgroundColor;

    private int buttonsBackgroundColor;

    private SAFontType buttonsFontType;
    private float buttonsFontSize;

    private String clearSignatureButtonTitle;
    private String nextSignatureButtonTitle;
    private String completeSignatureButtonTitle;

    private int descriptionLabelColor;

    private SAFontType descriptionLabelFontType;
    private float descriptionLabelFontSize;

    private int agreementLabelColor;

    private SAFontType agreementLabelFontType;
    private float agreementLabelFontSize;

    private String agreementLabelText;
    private int lineColor;

    private int cancelButtonColor;

    private int signatureCanvasColor;

    private int minSignaturePenWidth;
    private int maxSignaturePenWidth;
    private int signaturePenColor;

    private boolean trimBlankSpaceInSignature;

    private String invalidSignatureMessage;

    /**
     * Constructor with default values
     */
    public SASignPdfParams(@NonNull final Context context)
    {
        // All resource-backed colors are resolved inside one try block. If any lookup throws, the
        // catch block reassigns every color from literal values, so no color field is left unset.
        // Colors already resolved before the failure are overwritten by the literals.
        try
        {
            this.signaturePadBackgroundColor = ResourcesCompat.getColor(context.getResources(),
                                                                        R.color.SAPdfSignPadBackgroundColor,
                                                                        null);
            this.buttonsBackgroundColor = ResourcesCompat.getColor(context.getResources(),
                                                                   R.color.SAPrimaryColor,
                                                                   null);
            // The description label color comes from a constant rather than a resource, so both
            // branches set it to the same value.
            this.descriptionLabelColor = Color.RED;
            this.agreementLabelColor = ResourcesCompat.getColor(context.getResources(),
                                                                R.color.SASecondaryTextColor,
                                                                null);
            this.lineColor = ResourcesCompat.getColor(context.getResources(), R.color.SAPdfSignPadDividerColor, null);
            this.cancelButtonColor = ResourcesCompat.getColor(context.getResources(), R.color.SAPrimaryColor, null);
            this.signatureCanvasColor = ResourcesCompat.getColor(context.getResources(), R.color.SAWhiteColor, null);
            this.signaturePenColor = ResourcesCompat.getColor(context.getResources(), R.color.SABlackColor, null);
        }
        catch (Exception e)
        {
            // These literal fallbacks are the values the getter docs list as defaults. Keep them
            // in step with those docs if either changes.
            this.signaturePadBackgroundColor = Color.parseColor("#F2F2F2");
            this.buttonsBackgroundColor = Color.parseColor("#2855AC");
            this.descriptionLabelColor = Color.RED;
            this.agreementLabelColor = Color.parseColor("#89000000");
            this.lineColor = Color.parseColor("#89000000");
            this.cancelButtonColor = Color.parseColor("#2855AC");
            this.signatureCanvasColor = Color.WHITE;
            this.signaturePenColor = Color.BLACK;
        }

        // Font, title, width and trim defaults are assigned after the try/catch, so they do not
        // depend on the color lookups succeeding.
        this.buttonsFontType = SAFontType.Bold;
        this.buttonsFontSize = 18f;

        // Button titles are looked up through SALocalization with the given context, so they
        // follow whatever locale that helper resolves. They are fixed at construction time and do
        // not update if the locale changes later.
        this.clearSignatureButtonTitle = SALocalization.getString(context, R.string.sa_pdf_sign_clear_signature);
        this.nextSignatureButtonTitle = SALocalization.getString(context, R.string.sa_pdf_sign_next_signature);
        this.completeSignatureButtonTitle = SALocalization.getString(context,
                                                                     R.string.sa_pdf_sign_complete_signature);

        this.descriptionLabelFontType = SAFontType.Bold;
        this.descriptionLabelFontSize = 18f;

        this.agreementLabelFontType = SAFontType.Bold;
        this.agreementLabelFontSize = 16f;
        this.agreementLabelText = SALocalization.getString(context, R.string.sa_pdf_sign_pad_description);

        // These are the default pen widths in pixels, 3 and 7. The setters do not compare min
        // against max, so a caller changing one should keep min no greater than max.
        this.minSignaturePenWidth = 3;
        this.maxSignaturePenWidth = 7;

        // By default the blank space around the signature is kept, not trimmed.
        this.trimBlankSpaceInSignature = false;

        // This message is resolved through SALocalization, like the button titles.
        this.invalidSignatureMessage = SALocalization.getString(context, R.string.sa_pdf_invalid_signature);
    }

    /**
     * Restores an instance from a Parcel made by writeToParcel. The read sequence mirrors that
     * method one to one: int, int, font index, float, three strings, and so on.
     */
    private SASignPdfParams(Parcel in)
    {
        this.signaturePadBackgroundColor = in.readInt();
        this.buttonsBackgroundColor = in.readInt();

        // A stored -1 means the font type was null when written. Any other value is an ordinal
        // that indexes SAFontType.values(). This only works while the enum's declaration order is
        // the same on the reading side as on the writing side.
        final int buttonsFontTypeIndex = in.readInt();
        this.buttonsFontType = (buttonsFontTypeIndex == -1 ? null : SAFontType.values()[buttonsFontTypeIndex]);
        this.buttonsFontSize = in.readFloat();

        this.clearSignatureButtonTitle = in.readString();
        this.nextSignatureButtonTitle = in.readString();
        this.completeSignatureButtonTitle = in.readString();

        this.descriptionLabelColor = in.readInt();

        // Same null-or-ordinal encoding as the buttons font type above.
        final int descriptionLabelFontTypeIndex = in.readInt();
        this.descriptionLabelFontType = (descriptionLabelFontTypeIndex == -1 ? null
                                                                             : SAFontType.values()[descriptionLabelFontTypeIndex]);
        this.descriptionLabelFontSize = in.readFloat();

        this.agreementLabelColor = in.readInt();

        // Same null-or-ordinal encoding as the buttons font type above.
        final int agreementLabelFontTypeIndex = in.readInt();
        this.agreementLabelFontType = (agreementLabelFontTypeIndex == -1 ? null
                                                                         : SAFontType.values()[agreementLabelFontTypeIndex]);
        this.agreementLabelFontSize = in.readFloat();
        this.agreementLabelText = in.readString();

        this.lineColor = in.readInt();

        this.cancelButtonColor = in.readInt();

        this.signatureCanvasColor = in.readInt();
        this.minSignaturePenWidth = in.readInt();
        this.maxSignaturePenWidth = in.readInt();
        this.signaturePenColor = in.readInt();

        // The boolean travels as a single byte. Any non-zero value reads back as true, matching
        // the 1 or 0 written in writeToParcel.
        this.trimBlankSpaceInSignature = in.readByte() != 0;

        this.invalidSignatureMessage = in.readString();
    }

    /**
     * Android locates this factory by the field name CREATOR when unparceling, so the name and the
     * public static final modifiers must stay as they are.
     */
    public static final Creator<SASignPdfParams> CREATOR = new Creator<SASignPdfParams>()
    {
        @Override
        public SASignPdfParams createFromParcel(Parcel in)
        {
            return new SASignPdfParams(in);
        }

        @Override
        public SASignPdfParams[] newArray(int size)
        {
            // The returned array has all slots null. The framework fills it in after creating it.
            return new SASignPdfParams[size];
        }
    };

    /**
     * @return The signature pad background color.
     * <p> The default color is #F2F2F2 </p>
     */
    @ColorInt
    public int getSignaturePadBackgroundColor()
    {
        return signaturePadBackgroundColor;
    }

    /**
     * Set the signature pad background color
     *
     * @param signaturePadBackgroundColor The new signature background color
     */
    public void setSignaturePadBackgroundColor(@ColorInt final int signaturePadBackgroundColor)
    {
        this.signaturePadBackgroundColor = signaturePadBackgroundColor;
    }

    /**
     * @return Buttons background color.
     * <p> The default color is #2855AC </p>
     */
    @ColorInt
    public int getButtonsBackgroundColor()
    {
        return buttonsBackgroundColor;
    }

    /**
     * Set the buttons background color
     *
     * @param buttonsBackgroundColor The new buttons background color
     */
    public void setButtonsBackgroundColor(@ColorInt final int buttonsBackgroundColor)
    {
        this.buttonsBackgroundColor = buttonsBackgroundColor;
    }

    /**
     * @return The buttons font type.
     * <p> The default font type is bold</p>
     */
    public SAFontType getButtonsFontType()
    {
        return buttonsFontType;
    }

    /**
     * Set the buttons font type
     *
     * @param buttonsFontType The new buttons font type.
     */
    public void setButtonsFontType(final SAFontType buttonsFontType)
    {
        this.buttonsFontType = buttonsFontType;
    }

    /**
     * @return The buttons font size.
     * <p> The default font size is 18</p>
     */
    public float getButtonsFontSize()
    {
        return buttonsFontSize;
    }

    /**
     * Set the buttons font size
     *
     * @param buttonsFontSize The new buttons font size.
     */
    public void setButtonsFontSize(final float buttonsFontSize)
    {
        this.buttonsFontSize = buttonsFontSize;
    }

    /**
     * Returns the value set at construction from SALocalization, or the last value passed to the
     * setter.
     */
    @NonNull
    public String getClearSignatureButtonTitle()
    {
        return clearSignatureButtonTitle;
    }

    /**
     * Set the clear signature button title
     *
     * @param clearSignatureButtonTitle The clear signature button title
     */
    public void setClearSignatureButtonTitle(@NonNull final String clearSignatureButtonTitle)
    {
        this.clearSignatureButtonTitle = clearSignatureButtonTitle;
    }

    @NonNull
    public String getNextSignatureButtonTitle()
    {
        return nextSignatureButtonTitle;
    }

    /**
     * Set the next signature button title
     *
     * @param nextSignatureButtonTitle The next signature button title
     */
    public void setNextSignatureButtonTitle(@NonNull final String nextSignatureButtonTitle)
    {
        this.nextSignatureButtonTitle = nextSignatureButtonTitle;
    }

    @NonNull
    public String getCompleteSignatureButtonTitle()
    {
        return completeSignatureButtonTitle;
    }

    /**
     * Set the complete signature button title
     *
     * @param completeSignatureButtonTitle The complete signature button title
     */
    public void setCompleteSignatureButtonTitle(@NonNull final String completeSignatureButtonTitle)
    {
        this.completeSignatureButtonTitle = completeSignatureButtonTitle;
    }

    /**
     * @return The description label color.
     * <p> The default color is Red</p>
     */
    @ColorInt
    public int getDescriptionLabelColor()
    {
        return descriptionLabelColor;
    }

    /**
     * Set the description label color
     *
     * @param descriptionLabelColor The new description label color.
     */
    public void setDescriptionLabelColor(@ColorInt final int descriptionLabelColor)
    {
        this.descriptionLabelColor = descriptionLabelColor;
    }

    /**
     * @return The description label font type.
     * <p> The default font type is bold</p>
     */
    public SAFontType getDescriptionLabelFontType()
    {
        return descriptionLabelFontType;
    }

    /**
     * Set the description label font type
     *
     * @param descriptionLabelFontType The new description label font type.
     */
    public void setDescriptionLabelFontType(final SAFontType descriptionLabelFontType)
    {
        this.descriptionLabelFontType = descriptionLabelFontType;
    }

    /**
     * @return The description label font size.
     * <p> The default font size is 18</p>
     */
    public float getDescriptionLabelFontSize()
    {
        return descriptionLabelFontSize;
    }

    /**
     * Set the description label font size
     *
     * @param descriptionLabelFontSize The new description label font size.
     */
    public void setDescriptionLabelFontSize(final float descriptionLabelFontSize)
    {
        this.descriptionLabelFontSize = descriptionLabelFontSize;
    }

    /**
     * @return The agreement label color.
     * <p> The default color is #89000000</p>
     */
    @ColorInt
    public int getAgreementLabelColor()
    {
        return agreementLabelColor;
    }

    /**
     * Set the agreement label color
     *
     * @param agreementLabelColor The new agreement label color.
     */
    public void setAgreementLabelColor(@ColorInt final int agreementLabelColor)
    {
        this.agreementLabelColor = agreementLabelColor;
    }

    /**
     * @return The agreement label font type.
     * <p> The default font type is bold</p>
     */
    public SAFontType getAgreementLabelFontType()
    {
        return agreementLabelFontType;
    }

    /**
     * Set the agreement label font type
     *
     * @param agreementLabelFontType The new agreement label font type.
     */
    public void setAgreementLabelFontType(final SAFontType agreementLabelFontType)
    {
        this.agreementLabelFontType = agreementLabelFontType;
    }

    /**
     * @return The agreement label font size.
     * <p> The default font size is 16</p>
     */
    public float getAgreementLabelFontSize()
    {
        return agreementLabelFontSize;
    }

    /**
     * Set the agreement label font size
     *
     * @param agreementLabelFontSize The new agreement label font size.
     */
    public void setAgreementLabelFontSize(final float agreementLabelFontSize)
    {
        this.agreementLabelFontSize = agreementLabelFontSize;
    }

    /**
     * @return The agreement label text.
     */
    @NonNull
    public String getAgreementLabelText()
    {
        return agreementLabelText;
    }

    /**
     * Set the agreement label text
     *
     * @param agreementLabelText The new agreement label text.
     */
    public void setAgreementLabelText(@NonNull final String agreementLabelText)
    {
        this.agreementLabelText = agreementLabelText;
    }

    /**
     * @return The line color.
     * <p> The default color is #89000000</p>
     */
    @ColorInt
    public int getLineColor()
    {
        return lineColor;
    }

    /**
     * Set the line color
     *
     * @param lineColor The new line color.
     */
    public void setLineColor(@ColorInt final int lineColor)
    {
        this.lineColor = lineColor;
    }

    /**
     * @return The cancel button color.
     * <p> The default color is #2855AC</p>
     */
    @ColorInt
    public int getCancelButtonColor()
    {
        return cancelButtonColor;
    }

    /**
     * Set the cancel button color
     *
     * @param cancelButtonColor The new cancel button color.
     */
    public void setCancelButtonColor(@ColorInt final int cancelButtonColor)
    {
        this.cancelButtonColor = cancelButtonColor;
    }

    /**
     * @return The signature canvas color.
     * <p> The default color is White</p>
     */
    @ColorInt
    public int getSignatureCanvasColor()
    {
        return signatureCanvasColor;
    }

    /**
     * Set the signature canvas color
     *
     * @param signatureCanvasColor The new signature canvas color.
     */
    public void setSignatureCanvasColor(@ColorInt final int signatureCanvasColor)
    {
        this.signatureCanvasColor = signatureCanvasColor;
    }

    /**
     * @return The min pen width value in pixel.
     * <p> The default value is 3</p>
     */
    @IntRange(from = 1)
    public int getMinSignaturePenWidth()
    {
        return minSignaturePenWidth;
    }

    /**
     * Set the min pen width
     *
     * @param minSignaturePenWidth The new min pen width value in pixel.
     */
    public void setMinSignaturePenWidth(@IntRange(from = 1)final int minSignaturePenWidth)
    {
        // Stored as given, with no check against maxSignaturePenWidth.
        this.minSignaturePenWidth = minSignaturePenWidth;
    }

    /**
     * @return The max pen width value in pixel.
     * <p> The default value is 7</p>
     */
    @IntRange(from = 1)
    public int getMaxSignaturePenWidth()
    {
        return maxSignaturePenWidth;
    }

    /**
     * Set the max pen width
     *
     * @param maxSignaturePenWidth The new max pen width value in pixel.
     */
    public void setMaxSignaturePenWidth(@IntRange(from = 1) final int maxSignaturePenWidth)
    {
        // Stored as given, with no check against minSignaturePenWidth.
        this.maxSignaturePenWidth = maxSignaturePenWidth;
    }

    /**
     * @return The signature pen color.
     * <p> The default color is Black</p>
     */
    @ColorInt
    public int getSignaturePenColor()
    {
        return signaturePenColor;
    }

    /**
     * Set the signature pen color
     *
     * @param signaturePenColor The new signature pen color.
     */
    public void setSignaturePenColor(@ColorInt final int signaturePenColor)
    {
        this.signaturePenColor = signaturePenColor;
    }

    /**
     * @return true if the blank space in signature will be trimmed.
     *         <p>
     *         The default value is false
     *         </p>
     */
    public boolean isTrimBlankSpaceInSignature()
    {
        return trimBlankSpaceInSignature;
    }

    /**
     * Set if we can trim the blank space in signature
     *
     * @param trimBlankSpaceInSignature if we can trim blank space in signature.
     */
    public void setTrimBlankSpaceInSignature(final boolean trimBlankSpaceInSignature)
    {
        this.trimBlankSpaceInSignature = trimBlankSpaceInSignature;
    }

    /**
     * Returns the value set at construction from SALocalization, or the last value passed to the
     * setter.
     */
    @NonNull
    public String getInvalidSignatureMessage()
    {
        return invalidSignatureMessage;
    }

    /**
     * Set the invalid signature message
     *
     * @param invalidSignatureMessage the string for the invalid signature message
     */
    public void setInvalidSignatureMessage(@NonNull final String invalidSignatureMessage)
    {
        this.invalidSignatureMessage = invalidSignatureMessage;
    }

    @NonNull
    @Override
    public String toString()
    {
        // String fields are wrapped in single quotes, so empty titles stay visible in the output.
        // Colors print as signed ints, not hex, so an opaque color such as the default pen color
        // shows as a negative number.
        return "SASignPdfParams{" +
               "signaturePadBackgroundColor=" +
               signaturePadBackgroundColor +
               ", buttonsBackgroundColor=" +
               buttonsBackgroundColor +
               ", buttonsFontType=" +
               buttonsFontType +
               ", buttonsFontSize=" +
               buttonsFontSize +
               ", clearSignatureButtonTitle='" +
               clearSignatureButtonTitle +
               '\'' +
               ", nextSignatureButtonTitle='" +
               nextSignatureButtonTitle +
               '\'' +
               ", completeSignatureButtonTitle='" +
               completeSignatureButtonTitle +
               '\'' +
               ", descriptionLabelColor=" +
               descriptionLabelColor +
               ", descriptionLabelFontType=" +
               descriptionLabelFontType +
               ", descriptionLabelFontSize=" +
               descriptionLabelFontSize +
               ", agreementLabelColor=" +
               agreementLabelColor +
               ", agreementLabelFontType=" +
               agreementLabelFontType +
               ", agreementLabelFontSize=" +
               agreementLabelFontSize +
               ", agreementLabelText='" +
               agreementLabelText +
               '\'' +
               ", lineColor=" +
               lineColor +
               ", cancelButtonColor=" +
               cancelButtonColor +
               ", signatureCanvasColor=" +
               signatureCanvasColor +
               ", minSignaturePenWidth=" +
               minSignaturePenWidth +
               ", maxSignaturePenWidth=" +
               maxSignaturePenWidth +
               ", signaturePenColor=" +
               signaturePenColor +
               ", trimBlankSpaceInSignature=" +
               trimBlankSpaceInSignature +
               ", invalidSignatureMessage='" +
               invalidSignatureMessage +
               '\'' +
               '}';
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Fields are written in a fixed order, and the private Parcel constructor reads them back
        // in exactly the same order with the same types. Adding, removing or reordering a field
        // here needs the identical change there. Otherwise every later value is read from the
        // wrong offset.
        dest.writeInt(this.signaturePadBackgroundColor);
        dest.writeInt(this.buttonsBackgroundColor);
        // Enums travel as their ordinal, with -1 standing in for null. The Parcel constructor
        // checks for this exact sentinel before indexing SAFontType.values().
        dest.writeInt(this.buttonsFontType == null ? -1 : this.buttonsFontType.ordinal());
        dest.writeFloat(this.buttonsFontSize);
        dest.writeString(this.clearSignatureButtonTitle);
        dest.writeString(this.nextSignatureButtonTitle);
        dest.writeString(this.completeSignatureButtonTitle);
        dest.writeInt(this.descriptionLabelColor);
        dest.writeInt(this.descriptionLabelFontType == null ? -1 : this.descriptionLabelFontType.ordinal());
        dest.writeFloat(this.descriptionLabelFontSize);
        dest.writeInt(this.agreementLabelColor);
        dest.writeInt(this.agreementLabelFontType == null ? -1 : this.agreementLabelFontType.ordinal());
        dest.writeFloat(this.agreementLabelFontSize);
        dest.writeString(this.agreementLabelText);
        dest.writeInt(this.lineColor);
        dest.writeInt(this.cancelButtonColor);
        dest.writeInt(this.signatureCanvasColor);
        dest.writeInt(this.minSignaturePenWidth);
        dest.writeInt(this.maxSignaturePenWidth);
        dest.writeInt(this.signaturePenColor);
        // Written as a byte, 1 for true and 0 for false, because the Parcel constructor reads it
        // with readByte.
        dest.writeByte(this.trimBlankSpaceInSignature ? (byte) 1 : (byte) 0);
        dest.writeString(this.invalidSignatureMessage);
    }
}
