/*
 * Describes a network complaint form as lists of combo boxes, text boxes, buttons and check boxes,
 * plus a roaming flag. The lists start null and are set independently.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.ralvetro.data.model.network.complaint.Button;
import com.sysabex.hesabim.client.dto.network.complaint.CheckBox;
import com.sysabex.hesabim.client.dto.network.complaint.ComboBox;
import com.sysabex.hesabim.client.dto.network.complaint.TextBox;

import java.util.List;

public class NetworkComplaintResponseDtoV3_1 extends BaseResponseDto {

	private static final long serialVersionUID = 1L;

	private List<ComboBox> combos;
	
	private List<TextBox> textBoxes;
	
	private List<Button> buttons;
	
	private List<CheckBox> checkBoxes;
	
	/**
	 * Although the field is named isRoaming, its accessors are isRoaming() and setRoaming, which
	 * give the bean property name roaming.
	 */
	private boolean isRoaming;
	
	/**
	 * The buttons list is reached through getButons and setButons, so callers must use that
	 * spelling.
	 */
	public List<Button> getButons() {
		return buttons;
	}
	
	public List<CheckBox> getCheckBoxes() {
		return checkBoxes;
	}
	
	public List<ComboBox> getCombos() {
		return combos;
	}
	
	public List<TextBox> getTextBoxes() {
		return textBoxes;
	}
	
	public boolean isRoaming() {
		return isRoaming;
	}
	
	public void setButons(List<Button> buttons) {
		this.buttons = buttons;
	}
	
	public void setCheckBoxes(List<CheckBox> checkBoxes) {
		this.checkBoxes = checkBoxes;
	}
	
	public void setCombos(List<ComboBox> combos) {
		this.combos = combos;
	}
	
	public void setRoaming(boolean isRoaming) {
		this.isRoaming = isRoaming;
	}
	
	public void setTextBoxes(List<TextBox> textBoxes) {
		this.textBoxes = textBoxes;
	}

	@Override
	public String toString() {
		// The output is labelled NetworkComplaintResponseDtoV3 and prints null for any list that
		// was never set.
		return "NetworkComplaintResponseDtoV3 [combos=" + combos
				+ ", textBoxes=" + textBoxes + ", buttons=" + buttons
				+ ", checkBoxes=" + checkBoxes + ", isRoaming=" + isRoaming
				+ "]";
	}
}
