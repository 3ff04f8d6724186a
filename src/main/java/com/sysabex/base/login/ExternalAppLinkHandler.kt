package com.sysabex.base.login

import com.ralvetro.data.model.response.GetExternalAppDeepLinkResponseDTO

interface ExternalAppLinkHandler {
    /**
     * Loading dialog callbacks bracket the request; onSuccess receives the response, the package
     * name (possibly null) and the app type.
     */
    fun getExternalAppDeeplink(
        appType: String,
        packageName: String?,
        onSuccess: (externalAppDeepLink: GetExternalAppDeepLinkResponseDTO, packageName: String?, appType: String) -> Unit,
        onError: (errorCode: String) -> Unit,
        showLoadingDialog: () -> Unit,
        hideLoadingDialog: () -> Unit
    )
}
