/*
 * Copies flat card-level properties from one JSON object: integer codes, baud-rate and identifier
 * strings, and two support flags. There is no nesting, so each key maps straight to one field.
 */
package com.ralnevio.documentreader.api.results.rfid;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class CardProperties {
	public int      aTQA;
	@Nullable
    public String aTQB;
	@Nullable
    public String aTR;
	@Nullable
    public String baudrate1;
	@Nullable
    public String baudrate2;
	public int      bitRateR;
	public int      bitRateS;
	public int      chipTypeA;
	public int      mifareMemory;
	public int      rfidType;
	public int      sAK;
	public boolean  support4;
	public boolean  supportMifare;
	@Nullable
    public String uID;

	@Nullable
	public static CardProperties fromJson(JSONObject jobject) {

		if (jobject != null) {
			CardProperties newInstance = new CardProperties();
			newInstance.aTQA = jobject.optInt("ATQ_A");
			newInstance.aTQB = jobject.optString("ATQ_B");
			newInstance.aTR = jobject.optString("ATR");
			newInstance.baudrate1 = jobject.optString("Baudrate1");
			newInstance.baudrate2 = jobject.optString("Baudrate2");
			newInstance.bitRateR = jobject.optInt("BitRateR");
			newInstance.bitRateS = jobject.optInt("BitRateS");
			newInstance.chipTypeA = jobject.optInt("ChipType_A");
			newInstance.mifareMemory = jobject.optInt("MifareMemory");
			newInstance.rfidType = jobject.optInt("RFID_Type");
			newInstance.sAK = jobject.optInt("SAK");
			newInstance.support4 = jobject.optBoolean("Support_4");
			newInstance.supportMifare = jobject.optBoolean("Support_Mifare");
			newInstance.uID = jobject.optString("UID");
			return newInstance;
		}
		return null;
	}
}
