/*
 * Reports the outcome of a refill-quota activation as a RefillQuotaStatus, with a result text and
 * a button label.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.sysabex.hesabim.client.dto.enums.RefillQuotaStatus;

public class RefillQuotaActivateResponseDTO extends BaseResponseDto {
	
	/**
	 * All three fields are null until set.
	 */
	private String resultButton;
	private String resultText;
	private RefillQuotaStatus status;

	public String getResultButton() {
		return resultButton;
	}

	public String getResultText() {
		return resultText;
	}

	public RefillQuotaStatus getStatus() {
		return status;
	}


	public void setResultButton(String resultButton) {
		this.resultButton = resultButton;
	}

	public void setResultText(String resultText) {
		this.resultText = resultText;
	}

	public void setStatus(RefillQuotaStatus status) {
		this.status = status;
	}

	@Override
	public String toString() {
		// Prints status, resultText and resultButton unquoted, so an unset status shows as
		// status=null.
		return "RefillQuotaActivateResponseDTO [status=" + status + ", resultText=" + resultText + ", resultButton=" + resultButton + "]";
	}

}
