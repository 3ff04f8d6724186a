/*
 * Returns a determinationId and a reloadPage flag, both null until set.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;

public class NetworkProblemCorrectionResponseDto extends BaseResponseDto {

	private static final long serialVersionUID = -6428874458279666349L;
	
	/**
	 * A boxed Boolean, so it can be null as well as true or false. Unboxing a null into a boolean
	 * throws NullPointerException, and toString prints null.
	 */
	private Boolean reloadPage;
	
	private String determinationId;
	
	public String getDeterminationId() {
		return determinationId;
	}
	
	public Boolean getReloadPage() {
		return reloadPage;
	}

	public void setDeterminationId(String determinationId) {
		this.determinationId = determinationId;
	}
	
	public void setReloadPage(Boolean reloadPage) {
		this.reloadPage = reloadPage;
	}
	
	@Override
	public String toString() {
		return "NetworkProblemCorrectionResponseDto [reloadPage=" + reloadPage + ", determinationId=" + determinationId
				+ "]";
	}
}
