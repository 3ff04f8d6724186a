/*
 * Describes a checkbox by name, placeholder, title and a visibility flag, and can be copied
 * through an Android Parcel. writeToParcel fixes the field order that readFromParcel and the
 * Parcel constructor both repeat, and CREATOR lets Android rebuild single instances and arrays.
 */
package com.ralvetro.data.model.network.complaint;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckBox implements Parcelable {

	//checkBoxName
	private String checkBoxName;

	//checkBoxPlaceHolder
	private String checkBoxPlaceHolder;

	//checkBoxTitle
	private String checkBoxTitle;

	//isCheckBoxVisibility?
	private boolean checkBoxVisibility;

	@Override
	public String toString(){
		return "CheckBox [checkBoxName=" + checkBoxName + ", checkBoxPlaceHolder=" + checkBoxPlaceHolder + ", checkBoxTitle=" + checkBoxTitle
				+ ", checkBoxVisibility=" + checkBoxVisibility + "]";
	}


	//*******writeToParcel method
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Order is name, placeholder, title, visibility; adding a field means adding it at the
		// same place in both readers.
		parcel.writeString(checkBoxName);
		parcel.writeString(checkBoxPlaceHolder);
		parcel.writeString(checkBoxTitle);
		// Visibility goes out as a single byte, 1 or 0.
		parcel.writeByte((byte)(checkBoxVisibility ? 1 : 0));
	}
	//**********writeToParcel method

	//*******readFromParcel method
	public void readFromParcel(Parcel parcel) {

		// Fills an existing instance in place, replacing all four fields with values read in write
		// order.
		checkBoxName = parcel.readString();
		checkBoxPlaceHolder = parcel.readString();
		checkBoxTitle = parcel.readString();
		// Any byte other than 0 becomes true.
		checkBoxVisibility = parcel.readByte() != 0;

	}
	//**********readFromParcel method

	//*******stay default constructor
	public CheckBox(){

	}
	//*******stay default constructor

	//********Constructor
	protected CheckBox(Parcel parcel){

		checkBoxName = parcel.readString();
		checkBoxPlaceHolder = parcel.readString();
		checkBoxTitle = parcel.readString();
		checkBoxVisibility = parcel.readByte() != 0;

	}
	//********Constructor

	@Override
	public int describeContents() {
		// Returns 0 because no file descriptors are written.
		return 0;
	}

	//*******creator
	public static final Creator<CheckBox> CREATOR = new Creator<CheckBox>() {
		@Override
		public CheckBox createFromParcel(Parcel in) {
			// Rebuilds through the protected Parcel constructor.
			return new CheckBox(in);
		}

		@Override
		public CheckBox[] newArray(int size) {
			// Returns an array of the given size with every slot null.
			return new CheckBox[size];
		}
	};
	//*******creator

	//getter setters for whole class whit all atributes

	public String getCheckBoxName(){
		return checkBoxName;
	}

	public String getCheckBoxPlaceHolder(){
		return checkBoxPlaceHolder;
	}

	public String getCheckBoxTitle(){
		return checkBoxTitle;
	}

	public boolean isCheckBoxVisibility(){
		return checkBoxVisibility;
	}

	public void setCheckBoxName(String checkBoxName){
		this.checkBoxName = checkBoxName;
	}

	public void setCheckBoxPlaceHolder(String checkBoxPlaceHolder){
		this.checkBoxPlaceHolder = checkBoxPlaceHolder;
	}

	public void setCheckBoxTitle(String checkBoxTitle){
		this.checkBoxTitle = checkBoxTitle;
	}

	public void setCheckBoxVisibility(boolean checkBoxVisibility){
		this.checkBoxVisibility = checkBoxVisibility;
	}



}
