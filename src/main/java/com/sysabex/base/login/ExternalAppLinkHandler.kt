package com.sysabex.base.login

import com.ralvetro.data.model.response.GetExternalAppDeepLinkResponseDTO

interface ExternalAppLinkHandler {
    /**
     * Loading dialog callbacks bracket the request; onSuccess receives the response, the package
     * name and the auto-login flag, all possibly null except the package.
     */
    fun getExternalAppDeeplink(
        appType: String,
        packageName: String,
        onSuccess: (externalAppDeepLink: GetExternalAppDeepLinkResponseDTO?, packageName: String, isAutoLoginEnabled: String?) -> Unit,
        onError: (errorCode: String) -> Unit,
        showLoadingDialog: () -> Unit,
        hideLoadingDialog: () -> Unit
    )
}
