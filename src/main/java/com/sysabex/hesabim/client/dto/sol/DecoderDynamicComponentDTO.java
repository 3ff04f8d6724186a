/*
 * Describes one dynamic component of a decoder form, tagged with a DecoderComponentType. The
 * static create methods each pick the component type and call a private constructor that fills
 * only the fields that type uses, so the remaining fields stay null, 0 or false. The public
 * no-argument constructor and the setters allow building or changing a component field by field
 * instead. Setting the type through setDecoderComponentType does not touch any other field, so the
 * type and the filled fields are kept in step only by the factories.
 */
package com.sysabex.hesabim.client.dto.sol;

import com.sysabex.hesabim.client.dto.base.BaseDto;
import com.sysabex.hesabim.client.dto.enums.DecoderComponentType;

import java.util.Map;

public class DecoderDynamicComponentDTO extends BaseDto{

	private static final long serialVersionUID = 5564683532102780310L;
	private DecoderComponentType decoderComponentType; 
	private String componentLabel;
	private String componentKey;
	/**
	 * Filled by createControlList; null for every other factory-built type.
	 */
	private Map<String, Boolean> controlResultMap;
	/**
	 * Filled by createRadioList, whose components also get the fixed key signal; null for other
	 * factory-built types.
	 */
	private Map<String, String> radioButtonMap;
	private String defaultText;
	/**
	 * Set only by createTextArea and createTextBox; every other component keeps 0.
	 */
	private int  maxTextLength;
	/**
	 * False unless the check box, text area or text box factory is passed true.
	 */
	private boolean isMandatory;
	
	public DecoderDynamicComponentDTO() {}
	
	/**
	 * Used by createOutputText: an information text has a label but no key, so componentKey stays
	 * null.
	 */
	private DecoderDynamicComponentDTO(DecoderComponentType decoderComponentType, String componentLabel) {
		super();
		this.decoderComponentType = decoderComponentType;
		this.componentLabel = componentLabel;
	}
	
	private DecoderDynamicComponentDTO(DecoderComponentType decoderComponentType, String componentKey, String componentLabel,
			int maxTextLength, boolean isMandatory) {
		super();
		this.decoderComponentType = decoderComponentType;
		this.componentKey = componentKey;
		this.componentLabel = componentLabel;
		this.maxTextLength = maxTextLength;
		this.isMandatory = isMandatory;
	}
	
	private DecoderDynamicComponentDTO(DecoderComponentType decoderComponentType, String componentKey, String componentLabel, String defaultText, int maxTextLength, boolean isMandatory) {
		super();
		this.decoderComponentType = decoderComponentType;
		this.componentKey = componentKey;
		this.componentLabel = componentLabel;
		this.defaultText = defaultText;
		this.maxTextLength = maxTextLength;
		this.isMandatory = isMandatory;
	}
	
	// The map goes to the radio button or control result field depending on the component type
	@SuppressWarnings("unchecked")
	private DecoderDynamicComponentDTO(DecoderComponentType decoderComponentType, Map<String, ?> componentResultMap) {
		super();
		this.decoderComponentType = decoderComponentType;
		// The cast is unchecked at runtime because of erasure, so the map value types are
		// guaranteed only by createRadioList and createControlList; any other type leaves both
		// maps null and stores only the type.
		if (decoderComponentType == DecoderComponentType.RADIO_BUTTON) {
			this.radioButtonMap = (Map<String, String>) componentResultMap;
			// Radio components get the fixed key signal, while control lists keep componentKey
			// null.
			this.componentKey = "signal";
		}else if (decoderComponentType == DecoderComponentType.CONTROL_LIST) {
			this.controlResultMap = (Map<String, Boolean>) componentResultMap;
		}
	}
	
	/**
	 * Used for check boxes, which have a key, label and mandatory flag but no text length or
	 * default text.
	 */
	private DecoderDynamicComponentDTO(DecoderComponentType decoderComponentType, String componentKey,
			String componentLabel, boolean isMandatory) {
		super();
		this.decoderComponentType = decoderComponentType;
		this.componentKey = componentKey;
		this.componentLabel = componentLabel;
		this.isMandatory = isMandatory;
	}
	
	public static DecoderDynamicComponentDTO createCheckBox(String componentKey, String componentLabel, boolean isMandatory) {
		return new DecoderDynamicComponentDTO(DecoderComponentType.CHECK_BOX, componentKey, componentLabel, isMandatory);
	}
	
	public static DecoderDynamicComponentDTO createControlList(Map<String, Boolean> componentResultMap) {
		return new DecoderDynamicComponentDTO(DecoderComponentType.CONTROL_LIST, componentResultMap);
	}
	
	public static DecoderDynamicComponentDTO createOutputText(String componentLabel) {
		return new DecoderDynamicComponentDTO(DecoderComponentType.INFORMATION_TEXT, componentLabel);
	}
	
	public static DecoderDynamicComponentDTO createRadioList(Map<String, String> componentResultMap) {
		return new DecoderDynamicComponentDTO(DecoderComponentType.RADIO_BUTTON, componentResultMap);
	}
	
	/**
	 * Same fields as a text box except the default text, which stays null.
	 */
	public static DecoderDynamicComponentDTO createTextArea(String componentKey, String componentLabel, int maxTextLength, boolean isMandatory) {
		return new DecoderDynamicComponentDTO(DecoderComponentType.TEXT_AREA, componentKey, componentLabel, maxTextLength, isMandatory);
	}
	
	/**
	 * Example: createTextBox("city", "City", "Ankara", 30, false) gives a TEXT_BOX with key city,
	 * label City, default text Ankara, maxTextLength 30 and not mandatory.
	 */
	public static DecoderDynamicComponentDTO createTextBox(String componentKey, String componentLabel, String defaultText, int maxTextLength, boolean isMandatory) {
		return new DecoderDynamicComponentDTO(DecoderComponentType.TEXT_BOX, componentKey, componentLabel, defaultText, maxTextLength, isMandatory);
	}
	
	public String getComponentKey() {
		return componentKey;
	}
	public String getComponentLabel() {
		return componentLabel;
	}

	public Map<String, Boolean> getControlResultMap() {
		return controlResultMap;
	}

	public DecoderComponentType getDecoderComponentType() {
		return decoderComponentType;
	}
	 
	public String getDefaultText() {
		return defaultText;
	}
	
	public int getMaxTextLength() {
		return maxTextLength;
	}

	public Map<String, String> getRadioButtonMap() {
		return radioButtonMap;
	}

	public boolean isMandatory() {
		return isMandatory;
	}

	public void setComponentKey(String componentKey) {
		this.componentKey = componentKey;
	}

	public void setComponentLabel(String componentLabel) {
		this.componentLabel = componentLabel;
	}

	public void setControlResultMap(Map<String, Boolean> controlResultMap) {
		this.controlResultMap = controlResultMap;
	}

	/**
	 * Changes only the type tag; the maps and key set by the original factory stay as they were.
	 */
	public void setDecoderComponentType(DecoderComponentType decoderComponentType) {
		this.decoderComponentType = decoderComponentType;
	}

	public void setDefaultText(String defaultText) {
		this.defaultText = defaultText;
	}
	public void setMandatory(boolean isMandatory) {
		this.isMandatory = isMandatory;
	}

	public void setMaxTextLength(int maxTextLength) {
		this.maxTextLength = maxTextLength;
	}

	public void setRadioButtonMap(Map<String, String> radioButtonMap) {
		this.radioButtonMap = radioButtonMap;
	}

	/**
	 * Prints every field, including both maps, whatever the component type is.
	 */
	@Override
	public String toString() {
		return "DecoderDynamicComponentDTO [decoderComponentType=" + decoderComponentType + ", componentLabel="
				+ componentLabel + ", componentKey=" + componentKey + ", controlResultMap=" + controlResultMap
				+ ", radioButtonMap=" + radioButtonMap + ", defaultText=" + defaultText + ", maxTextLength="
				+ maxTextLength + ", isMandatory=" + isMandatory + "]";
	}

	
	
}
