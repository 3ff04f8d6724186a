/*
 * Describes a text box by name, placeholder, title and a visibility flag, and can be copied
 * through an Android Parcel. writeToParcel fixes the field order, readFromParcel and the Parcel
 * constructor read it back identically, and CREATOR lets Android rebuild single instances and
 * arrays.
 */
package com.ralvetro.data.model.network.complaint;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unused")
public class TextBox implements Parcelable {

    //textBoxName
    private String textBoxName;

    //textBoxPlaceHolder
    private String textBoxPlaceHolder;

    //textBoxTitle
    private String textBoxTitle;

    //isTextBoxVisibility?
    private boolean textBoxVisibility;

    @Override
    public String toString() {
        // Lists all four fields; null strings appear as null.
        return "TextBox [textBoxName=" + textBoxName + ", textBoxPlaceHolder=" + textBoxPlaceHolder + ", textBoxTitle=" + textBoxTitle + ", textBoxVisibility="
                + textBoxVisibility + "]";
    }


    //*******writeToParcel method
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Order is name, placeholder, title, visibility; any change must be made identically in
        // both readers.
        parcel.writeString(textBoxName);
        parcel.writeString(textBoxPlaceHolder);
        parcel.writeString(textBoxTitle);
        // Visibility is stored as a byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (textBoxVisibility ? 1 : 0));
    }
    //**********writeToParcel method

    //*******readFromParcel method
    public void readFromParcel(Parcel parcel) {

        // Updates an existing instance in place, overwriting all four fields in write order.
        textBoxName = parcel.readString();
        textBoxPlaceHolder = parcel.readString();
        textBoxTitle = parcel.readString();
        // Any nonzero byte counts as true.
        textBoxVisibility = parcel.readByte() != 0;

    }
    //**********readFromParcel method

    //*******stay default constructor
    public TextBox() {

    }
    //*******stay default constructor

    //********Constructor
    protected TextBox(Parcel parcel) {

        textBoxName = parcel.readString();
        textBoxPlaceHolder = parcel.readString();
        textBoxTitle = parcel.readString();
        textBoxVisibility = parcel.readByte() != 0;

    }
    //********Constructor

    @Override
    public int describeContents() {
        // Always 0: no file descriptors are written.
        return 0;
    }

    //*******creator
    public static final Creator<TextBox> CREATOR = new Creator<TextBox>() {
        @Override
        public TextBox createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor.
            return new TextBox(in);
        }

        @Override
        public TextBox[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new TextBox[size];
        }
    };
    //*******creator

    //getter setters for whole class whit all atributes

    public String getTextBoxName() {
        return textBoxName;
    }

    public String getTextBoxPlaceHolder() {
        return textBoxPlaceHolder;
    }

    public String getTextBoxTitle() {
        return textBoxTitle;
    }

    public boolean isTextBoxVisibility() {
        // False unless set, or read back from a parcel as a nonzero byte.
        return textBoxVisibility;
    }

    public void setTextBoxName(String textBoxName) {
        this.textBoxName = textBoxName;
    }

    public void setTextBoxPlaceHolder(String textBoxPlaceHolder) {
        this.textBoxPlaceHolder = textBoxPlaceHolder;
    }

    public void setTextBoxTitle(String textBoxTitle) {
        this.textBoxTitle = textBoxTitle;
    }

    public void setTextBoxVisibility(boolean textBoxVisibility) {
        this.textBoxVisibility = textBoxVisibility;
    }


}
