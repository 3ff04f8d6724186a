/*
 * Wraps the list of installments for a bill. The list starts empty, and toString joins each
 * entry's string form.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.ralvetro.data.model.bill.InstallmentDTO;

import java.util.ArrayList;
import java.util.List;

public class InstallmentResponseDTO extends BaseResponseDto {

	private static final long serialVersionUID = 4265523072308108971L;

	/**
	 * The list starts empty, so a loop over it runs zero times instead of failing, unless a setter
	 * has replaced it with null.
	 */
	private List<InstallmentDTO> installmentDTOList = new ArrayList<InstallmentDTO>();

	public List<InstallmentDTO> getInstallmentDTOList() {
		return installmentDTOList;
	}

	public void setInstallmentDTOList(List<InstallmentDTO> installmentDTOList) {
		this.installmentDTOList = installmentDTOList;
	}

	@Override
	public String toString() {
		// The entries are added one after another with no separator. For example, two installments
		// A and B produce InstallmentResponseDTO{ followed by A's text and then B's text.
		StringBuilder builder = new StringBuilder();
		builder.append("InstallmentResponseDTO{");
		// A null list throws a NullPointerException at this loop, and a null entry throws one at
		// toString.
		for (InstallmentDTO installmentDTO : installmentDTOList) {
			builder.append(installmentDTO.toString());
		}
		return builder.toString();
	}


}
