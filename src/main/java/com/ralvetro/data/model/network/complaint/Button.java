/*
 * Describes a button by name, title, URL and a visibility flag, and can be written to and rebuilt
 * from an Android Parcel. writeToParcel, readFromParcel and the Parcel constructor all use the
 * same field order, and CREATOR lets Android rebuild single instances and arrays.
 */
package com.ralvetro.data.model.network.complaint;

import android.os.Parcel;
import android.os.Parcelable;

public class Button implements Parcelable {

	//buttonName
	private String buttonName;

	//buttonTitle
	private String buttonTitle;

	//buttonUrl
	private String buttonUrl;

	//isButtonVisibility?
	private boolean buttonVisibility;

	@Override
	public String toString(){
		return "Button [buttonName=" + buttonName + ", buttonTitle=" + buttonTitle + ", buttonUrl=" + buttonUrl
				+ ", buttonVisibility=" + buttonVisibility + "]";
	}


	//*******writeToParcel method
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Write order is name, title, URL, visibility; the readers below must read in this same
		// order or fields will be swapped.
		parcel.writeString(buttonName);
		parcel.writeString(buttonTitle);
		parcel.writeString(buttonUrl);
		// The flag is stored as one byte, 1 for true and 0 for false.
		parcel.writeByte((byte)(buttonVisibility ? 1 : 0));
	}
	//**********writeToParcel method

	//*******readFromParcel method
	public void readFromParcel(Parcel parcel){

		// Overwrites every field of an existing instance from the parcel, using the same order as
		// writeToParcel.
		buttonName = parcel.readString();
		buttonTitle = parcel.readString();
		buttonUrl = parcel.readString();
		// Any nonzero byte reads as true.
		buttonVisibility = parcel.readByte()!=0;

	}
	//**********readFromParcel method

	//*******stay default constructor
	public Button(){

	}
	//*******stay default constructor

	//********Constructor
	protected Button(Parcel parcel){

		buttonName = parcel.readString();
		buttonTitle = parcel.readString();
		buttonUrl = parcel.readString();
		buttonVisibility = parcel.readByte()!=0;

	}
	//********Constructor

	@Override
	public int describeContents() {
		// Zero means the parcel holds no file descriptors.
		return 0;
	}

	//*******creator
	public static final Creator<Button> CREATOR = new Creator<Button>() {
		@Override
		public Button createFromParcel(Parcel in) {
			// Delegates to the Parcel constructor, which reads the fields in write order.
			return new Button(in);
		}

		@Override
		public Button[] newArray(int size) {
			// Returns an array of the given size with every slot null.
			return new Button[size];
		}
	};
	//*******creator

	//getter setters for whole class whit all atributes

	public String getButtonName(){
		return buttonName;
	}

	public String getButtonTitle(){
		return buttonTitle;
	}

	public String getButtonUrl(){
		return buttonUrl;
	}

	public boolean isButtonVisibility(){
		return buttonVisibility;
	}

	public void setButtonName(String buttonName){
		this.buttonName = buttonName;
	}

	public void setButtonTitle(String buttonTitle){
		this.buttonTitle = buttonTitle;
	}

	public void setButtonUrl(String buttonUrl){
		this.buttonUrl = buttonUrl;
	}

	public void setButtonVisibility(boolean buttonVisibility){
		this.buttonVisibility = buttonVisibility;
	}






}
