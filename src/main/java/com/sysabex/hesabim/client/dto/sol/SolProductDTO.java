/*
 * Carries one SOL product: a string id and name, a popup object and a list of SolProblemDTO
 * entries, all changeable through setters. It can be built empty or with only id and name, and in
 * both cases the popup and problem list stay null until they are set.
 */
package com.sysabex.hesabim.client.dto.sol;

import com.ralvetro.data.model.sol.SolProblemDTO;

import com.sysabex.hesabim.client.dto.base.BaseDto;
import com.sysabex.hesabim.client.dto.base.BasePopupDTO;

import java.util.List;

public class SolProductDTO extends BaseDto {

	private static final long serialVersionUID = 6558477296047698066L;

	private BasePopupDTO popUpDto;

	private List<SolProblemDTO> problemList;

	private String id;

	private String name;

	public SolProductDTO() {
		super();
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public BasePopupDTO getPopUpDto() {
		return popUpDto;
	}

	public List<SolProblemDTO> getProblemList() {
		// Returns the stored list reference itself, so changes the caller makes to the list are
		// seen by this object.
		return problemList;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPopUpDto(BasePopupDTO popUpDto) {
		this.popUpDto = popUpDto;
	}

	public void setProblemList(List<SolProblemDTO> problemList) {
		this.problemList = problemList;
	}

	@Override
	public String toString() {
		// The popup is left out of this text, and the problem list prints through its own
		// toString.
		return "SolProductDTO [id=" + id + ", name=" + name + ", problemList=" + problemList + "]";
	}

	public SolProductDTO(String id, String name) {
		super();
		this.id = id;
		this.name = name;
	}

}
