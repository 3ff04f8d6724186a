/*
 * Carries a network complaint form from the client: the selected voice, number-type and internet
 * categories, free-text numbers, roaming operator, explanation, address, floor, coordinates and
 * how long the problem has lasted. Every field is a plain property with a getter and a setter and
 * no validation, so any combination, including all nulls, is accepted, and checking is left to
 * whoever reads the request. Latitude and longitude travel as strings. Location is a MapLocation
 * object that Jackson leaves out of JSON, so only code can set it, through setLocation.
 */
package com.sysabex.hesabim.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.ralvetro.data.model.base.BaseRequestDto;
import com.ralvetro.data.model.network.complaint.MapLocation;
import com.sysabex.hesabim.client.dto.network.complaint.enums.NetworkComplaintCategoryType;
import com.sysabex.hesabim.client.dto.network.complaint.enums.ProblemDuration;

public class NetworkComplaintRequestDtoV3_1 extends BaseRequestDto {

	private static final long serialVersionUID = 1L;

	/**
	 * A primitive flag, so a request that never sets it reads as false.
	 */
	private boolean offline;
	/**
	 * The three NetworkComplaintCategoryType fields are separate selections; nothing here ties one
	 * to another or requires any of them to be set.
	 */
	private NetworkComplaintCategoryType voiceComboBox;
	private NetworkComplaintCategoryType numberTypeComboBox;
	/**
	 * Held as free text: nothing here checks that it is a number or that it matches the other
	 * number fields.
	 */
	private String urgentNumberComboBox;
	private String otherNumberTextBox;
	private NetworkComplaintCategoryType internetComboBox;
	private String roamingOperatorComboBox;
	private String explanationTextBoxValue;
	private String addressTextBox;
	private String floorComboBox;
	/**
	 * Kept as text exactly as received; nothing here parses or range-checks either coordinate, so
	 * a non-numeric value passes through unchanged.
	 */
	private String longitude;
	private String latitude;
	private ProblemDuration problemDurationRadioBox;
	@JsonIgnore
	private MapLocation location;

	public NetworkComplaintRequestDtoV3_1() {
		super();
	}

	public String getAddressTextBox() {
		return addressTextBox;
	}

	public String getExplanationTextBoxValue() {
		return explanationTextBoxValue;
	}

	public String getFloorComboBox() {
		return floorComboBox;
	}

	public NetworkComplaintCategoryType getInternetComboBox() {
		return internetComboBox;
	}

	public String getLatitude() {
		return latitude;
	}

	public MapLocation getLocation() {
		return location;
	}

	public String getLongitude() {
		return longitude;
	}

	public NetworkComplaintCategoryType getNumberTypeComboBox() {
		return numberTypeComboBox;
	}

	public String getOtherNumberTextBox() {
		return otherNumberTextBox;
	}

	public ProblemDuration getProblemDurationRadioBox() {
		return problemDurationRadioBox;
	}

	public String getRoamingOperatorComboBox() {
		return roamingOperatorComboBox;
	}

	public String getUrgentNumberComboBox() {
		return urgentNumberComboBox;
	}

	public NetworkComplaintCategoryType getVoiceComboBox() {
		return voiceComboBox;
	}

	public boolean isOffline() {
		return offline;
	}

	public void setAddressTextBox(String addressTextBox) {
		this.addressTextBox = addressTextBox;
	}

	public void setExplanationTextBoxValue(String explanationTextBoxValue) {
		this.explanationTextBoxValue = explanationTextBoxValue;
	}

	public void setFloorComboBox(String floorComboBox) {
		this.floorComboBox = floorComboBox;
	}

	public void setInternetComboBox(NetworkComplaintCategoryType internetComboBox) {
		this.internetComboBox = internetComboBox;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLocation(MapLocation location) {
		this.location = location;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setNumberTypeComboBox(NetworkComplaintCategoryType numberTypeComboBox) {
		this.numberTypeComboBox = numberTypeComboBox;
	}

	public void setOffline(boolean offline) {
		this.offline = offline;
	}

	public void setOtherNumberTextBox(String otherNumberTextBox) {
		this.otherNumberTextBox = otherNumberTextBox;
	}

	public void setProblemDurationRadioBox(ProblemDuration problemDurationRadioBox) {
		this.problemDurationRadioBox = problemDurationRadioBox;
	}

	public void setRoamingOperatorComboBox(String roamingOperatorComboBox) {
		this.roamingOperatorComboBox = roamingOperatorComboBox;
	}

	public void setUrgentNumberComboBox(String urgentNumberComboBox) {
		this.urgentNumberComboBox = urgentNumberComboBox;
	}

	public void setVoiceComboBox(NetworkComplaintCategoryType voiceComboBox) {
		this.voiceComboBox = voiceComboBox;
	}

	@Override
	public String toString() {
		// Builds the text by string concatenation, so null fields appear as the word null;
		// location is not included.
		return "NetworkComplaintRequestDtoV3 [offline=" + offline + ", voiceComboBox=" + voiceComboBox + ", numberTypeComboBox="
			+ numberTypeComboBox + ", urgentNumberComboBox=" + urgentNumberComboBox + ", otherNumberTextBox="
			+ otherNumberTextBox + ", internetComboBox=" + internetComboBox + ", roamingOperatorComboBox="
			+ roamingOperatorComboBox + ", explanationTextBoxValue=" + explanationTextBoxValue + ", addressTextBox="
			+ addressTextBox + ", floorComboBox=" + floorComboBox + ", problemDurationRadioBox="
			+ problemDurationRadioBox + ", latitude=" + latitude + ", longitude=" + longitude + "]";
	}

}
