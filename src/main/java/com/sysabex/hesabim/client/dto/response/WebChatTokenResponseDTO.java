/*
 * Holds one web chat token string for the client, with a getter, a setter and a toString.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;

public class WebChatTokenResponseDTO	extends BaseResponseDto {

	private static final long serialVersionUID = 1L;
	String webChatToken;

	public String getWebChatToken() {
		return webChatToken;
	}

	public void setWebChatToken(String webChatToken) {
		this.webChatToken = webChatToken;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("WebChatTokenResponseDTO{");
		sb.append("webChatToken=");
		// The token is wrapped in single quotes, so a null token shows as 'null'.
		sb.append("'");
		sb.append(webChatToken);
		sb.append("'");
		sb.append('}');
		return sb.toString();
	}
}
