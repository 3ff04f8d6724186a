/*
 * Holds one entry of a line-settings screen as Gson fills it from JSON, with each field bound to a
 * fixed JSON key by its SerializedName annotation. An entry carries a primary key, name, value,
 * switch URL and on/off messages, a parallel set of extra* fields with the same shape, free-form
 * custom fields, and a list of LineSettingsSection objects as sub-settings. The getters and
 * setters only read and write the fields; nothing is validated or derived.
 */
package com.ralvetro.android.onlineislem.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * Serializable lets a whole entry pass through Java serialization, which also serializes the
 * sub-section list and the custom-field map, so every object placed in them must be serializable
 * too or writing throws NotSerializableException.
 */
public class LineSettingsEntryItem implements Serializable {
	
	/**
	 * Fixed version tag for Java serialization; changing it makes entries serialized under the old
	 * value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -6155408874492251720L;
	/**
	 * Gson matches JSON keys against these annotation values, so renaming a Java field is harmless
	 * but changing an annotation value breaks parsing of the JSON as it arrives; a key missing
	 * from the JSON leaves its field null.
	 */
	@SerializedName(value = "key")
	private String entryItemKey;
	@SerializedName(value = "name")
	private String entryItemName;
	@SerializedName(value = "value")
	private String entryItemValue;
	@SerializedName(value = "switchUrl")
	private String entryItemSwitchUrl;
	@SerializedName(value = "onMessage")
	private String entryItemOnMessage;
	@SerializedName(value = "offMessage")
	private String entryItemOffMessage;
	/**
	 * A missing key leaves this null rather than an empty list, so callers must check for null
	 * before iterating.
	 */
	@SerializedName(value = "subLineSettings")
	private ArrayList<LineSettingsSection> subLineSettingsSections;

	/**
	 * Arbitrary JSON object kept untyped; with default Gson handling, nested objects become maps,
	 * arrays become lists and every JSON number becomes a Double, so a value sent as 5 reads back
	 * as 5.0.
	 */
	@SerializedName(value = "customFields")
	private Map<String, Object> customFields;

	@SerializedName(value = "description")
	private String entryItemDescription;
	@SerializedName(value = "tooltip")
	private String entryItemTooltip;
	/**
	 * Second set of key/name/value/url/message fields mirroring the primary ones above, stored
	 * independently with no link enforced between the two sets.
	 */
	@SerializedName(value = "extraUrl")
	private String entryItemExtraUrl;
	@SerializedName(value = "extraValue")
	private String entryItemExtraValue;
	@SerializedName(value = "extraName")
	private String entryItemExtraName;
	@SerializedName(value = "extraKey")
	private String entryItemExtraKey;
	@SerializedName(value = "extraOnMessage")
	private String entryItemExtraOnMessage;
	@SerializedName(value = "extraOffMessage")
	private String entryItemExtraOffMessage;

	/**
	 * servicePostfix and extraServicePostfix pair with the primary and extra field sets by name
	 * only; this class applies neither to anything.
	 */
	@SerializedName(value = "servicePostfix")
	private String servicePostfix;

	@SerializedName(value = "extraServicePostfix")
	private String extraServicePostfix;

	@SerializedName(value = "offerDownsell")
	private String offerDownsell;


	public String getEntryItemKey() {
		return entryItemKey;
	}

	public void setEntryItemKey(String entryItemKey) {
		this.entryItemKey = entryItemKey;
	}

	public String getEntryItemSwitchUrl() {
		return entryItemSwitchUrl;
	}

	public void setEntryItemSwitchUrl(String entryItemSwitchUrl) {
		this.entryItemSwitchUrl = entryItemSwitchUrl;
	}

	public String getEntryItemName() {
		return entryItemName;
	}

	public void setEntryItemName(String entryItemName) {
		this.entryItemName = entryItemName;
	}

	public String getEntryItemValue() {
		return entryItemValue;
	}

	public void setEntryItemValue(String entryItemValue) {
		this.entryItemValue = entryItemValue;
	}

	public String getEntryItemOnMessage() {
		return entryItemOnMessage;
	}

	public void setEntryItemOnMessage(String entryItemOnMessage) {
		this.entryItemOnMessage = entryItemOnMessage;
	}

	public String getEntryItemOffMessage() {
		return entryItemOffMessage;
	}

	public void setEntryItemOffMessage(String entryItemOffMessage) {
		this.entryItemOffMessage = entryItemOffMessage;
	}

	/**
	 * Returns the stored list itself, so changes the caller makes to it alter this entry.
	 */
	public ArrayList<LineSettingsSection> getSubLineSettingsSections() {
		return subLineSettingsSections;
	}

	public void setSubLineSettingsSections(ArrayList<LineSettingsSection> subLineSettingsSections) {
		this.subLineSettingsSections = subLineSettingsSections;
	}

	public Map<String, Object> getCustomFields() {
		return customFields;
	}

	public void setCustomFields(Map<String, Object> customFields) {
		this.customFields = customFields;
	}

	public String getEntryItemDescription() {
		return entryItemDescription;
	}

	public void setEntryItemDescription(String entryItemDescription) {
		this.entryItemDescription = entryItemDescription;
	}

	public String getEntryItemTooltip() {
		return entryItemTooltip;
	}

	public void setEntryItemTooltip(String entryItemTooltip) {
		this.entryItemTooltip = entryItemTooltip;
	}

	public String getEntryItemExtraUrl() {
		return entryItemExtraUrl;
	}

	public void setEntryItemExtraUrl(String entryItemExtraUrl) {
		this.entryItemExtraUrl = entryItemExtraUrl;
	}

	public String getEntryItemExtraValue() {
		return entryItemExtraValue;
	}

	public void setEntryItemExtraValue(String entryItemExtraValue) {
		this.entryItemExtraValue = entryItemExtraValue;
	}

	public String getEntryItemExtraName() {
		return entryItemExtraName;
	}

	public void setEntryItemExtraName(String entryItemExtraName) {
		this.entryItemExtraName = entryItemExtraName;
	}

	public String getEntryItemExtraKey() {
		return entryItemExtraKey;
	}

	public void setEntryItemExtraKey(String entryItemExtraKey) {
		this.entryItemExtraKey = entryItemExtraKey;
	}

	public String getEntryItemExtraOnMessage() {
		return entryItemExtraOnMessage;
	}

	public void setEntryItemExtraOnMessage(String entryItemExtraOnMessage) {
		this.entryItemExtraOnMessage = entryItemExtraOnMessage;
	}

	public String getEntryItemExtraOffMessage() {
		return entryItemExtraOffMessage;
	}

	public void setEntryItemExtraOffMessage(String entryItemExtraOffMessage) {
		this.entryItemExtraOffMessage = entryItemExtraOffMessage;
	}

	public String getServicePostfix() {
		return servicePostfix;
	}

	public void setServicePostfix(String servicePostfix) {
		this.servicePostfix = servicePostfix;
	}

	public String getExtraServicePostfix() {
		return extraServicePostfix;
	}

	public void setExtraServicePostfix(String extraServicePostfix) {
		this.extraServicePostfix = extraServicePostfix;
	}

	public String getOfferDownsell() {
		return offerDownsell;
	}

	public void setOfferDownsell(String offerDownsell) {
		this.offerDownsell = offerDownsell;
	}
}
