/*
 * Describes a combo box by name, placeholder, title, a type string, a visibility flag and a list
 * of ComboItem entries, and can be copied through an Android Parcel. writeToParcel sets the field
 * order, and readFromParcel and the Parcel constructor repeat it exactly, rebuilding the list
 * through ComboItem.CREATOR. CREATOR lets Android rebuild single instances and arrays.
 */
package com.ralvetro.data.model.network.complaint;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

@SuppressWarnings("unused")
public class ComboBox implements Parcelable {

    //comboName
    private String comboName;

    //comboPlaceHolder
    private String comboPlaceHolder;

    //comboTitle
    private String comboTitle;

    //type
    private String type;

    //isComboVisibility?
    private boolean comboVisibility;

    //comboBoxValues
    private List<ComboItem> comboBoxValue;

    @Override
    public String toString() {
        return "ComboBox [comboName=" + comboName + ", comboPlaceHolder=" + comboPlaceHolder + ", comboTitle=" + comboTitle + ", type=" + type
                + ", comboVisibility=" + comboVisibility + ", comboBoxValue=" + comboBoxValue + "]";
    }


    //*******writeToParcel method
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Order is name, placeholder, title, type, visibility, items; both readers depend on it.
        parcel.writeString(comboName);
        parcel.writeString(comboPlaceHolder);
        parcel.writeString(comboTitle);
        parcel.writeString(type);
        // The flag is written as one byte, 1 or 0.
        parcel.writeByte((byte) (comboVisibility ? 1 : 0));
        // writeTypedList records the item count and then each ComboItem in turn; a null list is
        // written as a count of -1.
        parcel.writeTypedList(comboBoxValue);
    }
    //**********writeToParcel method

    //*******readFromParcel method
    public void readFromParcel(Parcel parcel) {

        // Replaces all six fields of an existing instance, reading in write order.
        comboName = parcel.readString();
        comboPlaceHolder = parcel.readString();
        comboTitle = parcel.readString();
        type = parcel.readString();
        comboVisibility = parcel.readByte() != 0;
        // Yields a new ArrayList built with ComboItem.CREATOR, or null if a null list was written.
        comboBoxValue = parcel.createTypedArrayList(ComboItem.CREATOR);

    }
    //**********readFromParcel method

    //*******stay default constructor
    public ComboBox() {

    }
    //*******stay default constructor

    //********Constructor
    protected ComboBox(Parcel parcel) {

        comboName = parcel.readString();
        comboPlaceHolder = parcel.readString();
        comboTitle = parcel.readString();
        type = parcel.readString();
        comboVisibility = parcel.readByte() != 0;
        // Same list rule as readFromParcel: a null list written out comes back as null, not empty.
        comboBoxValue = parcel.createTypedArrayList(ComboItem.CREATOR);

    }
    //********Constructor

    @Override
    public int describeContents() {
        // Returns a fixed 0 regardless of the list contents.
        return 0;
    }

    //*******creator
    public static final Creator<ComboBox> CREATOR = new Creator<ComboBox>() {
        @Override
        public ComboBox createFromParcel(Parcel in) {
            // Rebuilds through the Parcel constructor, including the item list.
            return new ComboBox(in);
        }

        @Override
        public ComboBox[] newArray(int size) {
            return new ComboBox[size];
        }
    };
    //*******creator

    //getter setters for whole class whit all atributes

    public List<ComboItem> getComboBoxValue() {
        // Returns the list as stored, with no copy, so changes to it affect this object.
        return comboBoxValue;
    }

    public String getComboName() {
        return comboName;
    }

    public String getComboPlaceHolder() {
        return comboPlaceHolder;
    }

    public String getComboTitle() {
        return comboTitle;
    }

    public String getType() {
        return type;
    }

    public boolean isComboVisibility() {
        return comboVisibility;
    }

    public void setComboBoxValue(List<ComboItem> comboBoxValue) {
        this.comboBoxValue = comboBoxValue;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    public void setComboPlaceHolder(String comboPlaceHolder) {
        this.comboPlaceHolder = comboPlaceHolder;
    }

    public void setComboTitle(String comboTitle) {
        this.comboTitle = comboTitle;
    }

    public void setComboVisibility(boolean comboVisibility) {
        this.comboVisibility = comboVisibility;
    }

    public void setType(String type) {
        this.type = type;
    }


}
