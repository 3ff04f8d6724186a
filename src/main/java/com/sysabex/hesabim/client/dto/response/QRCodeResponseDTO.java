/*
 * Returns a deep link and an ActionType for a QR code response on top of BaseResponseDto.
 */
package com.sysabex.hesabim.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.ralvetro.data.model.base.BaseResponseDto;

/**
 * Jackson leaves every null property out of the JSON, so a response without a deepLink has no
 * deepLink key at all.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class QRCodeResponseDTO extends BaseResponseDto {

	private static final long serialVersionUID = -4967756835930653993L;

	private String deepLink;
	
	private ActionType actionType;

	public ActionType getActionType() {
		return actionType;
	}

	public String getDeepLink() {
		return deepLink;
	}

	public void setActionType(ActionType actionType) {
		this.actionType = actionType;
	}

	public void setDeepLink(String deepLink) {
		this.deepLink = deepLink;
	}

	@Override
	public String toString() {
		// Also prints the result code and message inherited from BaseResponseDto.
		return "QRCodeResponseDTO [actionType=" + actionType + ", deepLink=" + deepLink + ", code=" + this.getResultCode() + ", message=" + this.getResultMessage() + "]";
	}
	
	/**
	 * Each constant carries a fixed int returned by value(): NO_ACTION is 0, DEEPLINK is 1 and
	 * POPUP is 2. Unlike ordinal(), these numbers stay the same if the constants are reordered.
	 */
	public static enum ActionType {

		NO_ACTION(0),

		DEEPLINK(1),

		POPUP(2);

		private final int type;

		private ActionType(int type) {

			this.type = type;
		}

		public int value() {

			return this.type;
		}
	}

}
