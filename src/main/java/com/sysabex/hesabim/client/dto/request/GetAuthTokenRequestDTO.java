/*
 * Carries a single web-view prefix string on top of BaseRequestDto; it is null until set, and the
 * class has no toString of its own.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class GetAuthTokenRequestDTO extends BaseRequestDto {

    private static final long serialVersionUID = -5302175262798618682L;

    private String webViewPrefix;

    public String getWebViewPrefix() {
        return webViewPrefix;
    }

    public void setWebViewPrefix(String webViewPrefix) {
        this.webViewPrefix = webViewPrefix;
    }
}
