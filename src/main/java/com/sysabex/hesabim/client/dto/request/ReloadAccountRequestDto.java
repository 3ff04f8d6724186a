package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

/**
 * Request that asks for the account to be reloaded.
 */
public class ReloadAccountRequestDto extends BaseRequestDto {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Defaults to false, so the Sysabex account update is forced only when the client sets this
	 * to true.
	 */
	private boolean forceSysabexAccountUpdate = false;
	
	public ReloadAccountRequestDto() {
	}
	public boolean getForceSysabexAccountUpdate() {
		return forceSysabexAccountUpdate;
	}
	public void setForceSysabexAccountUpdate(boolean forceSysabexAccountUpdate) {
		this.forceSysabexAccountUpdate = forceSysabexAccountUpdate;
	}
	@Override
	public String toString() {
		return "ReloadAccountRequestDto [forceSysabexAccountUpdate=" + forceSysabexAccountUpdate + "]";
	}

	

}
