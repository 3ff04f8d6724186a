/*
 * Response carrying a single deep-link string.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;

public class DeepLinkResponseDto extends BaseResponseDto {

	private static final long serialVersionUID = -2298982222062253608L;

	private String deepLink;

	public String getDeepLink() {
		return deepLink;
	}

	/**
	 * This setter is named setDeepLinkStr but writes the same field that getDeepLink reads.
	 */
	public void setDeepLinkStr(String deeplinkStr) {
		this.deepLink = deeplinkStr;
	}

	@Override
	public String toString() {
		// The log label is spelled "deeplink" in lowercase.
		return "DeepLinkResponseDto [deeplink=" + deepLink + "]";
	}

}
