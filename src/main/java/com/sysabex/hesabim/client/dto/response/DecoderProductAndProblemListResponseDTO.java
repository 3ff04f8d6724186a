/*
 * Response pairing a list of products for the decoder problem flow with one button, with a plain
 * toString for logging.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.ralvetro.data.model.common.ButtonDto;
import com.sysabex.hesabim.client.dto.sol.SolProductDTO;

import java.util.List;

public class DecoderProductAndProblemListResponseDTO extends BaseResponseDto {

	private static final long serialVersionUID = -122781709982030530L;

	/**
	 * Has no initializer, so it is null until set and prints as "null" in toString.
	 */
	private List<SolProductDTO> solProductList;
	private ButtonDto buttonDto;

	public ButtonDto getButtonDto() {
		return buttonDto;
	}

	public List<SolProductDTO> getSolProductList() {
		return solProductList;
	}

	public void setButtonDto(ButtonDto buttonDto) {
		this.buttonDto = buttonDto;
	}

	public void setSolProductList(List<SolProductDTO> solProductList) {
		this.solProductList = solProductList;
	}

	@Override
	public String toString() {
		return "DecoderProductAndProblemListResponseDTO [solProductList=" + solProductList + ", buttonDto=" + buttonDto + "]";
	}
}
