/*
 * Bound function reference to BaseActivity.onGetExternalAppDeeplink taking three arguments; invoke
 * casts the stored receiver to BaseActivity and forwards the response, the nullable deep link and
 * the non-null app id, in that order.
 */
package com.sysabex.base

import com.ralvetro.data.model.response.GetExternalAppDeepLinkResponseDTO
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

private class GetExternalAppDeeplinkRef(
    receiver: Any
) : FunctionReferenceImpl(3, receiver, BaseActivity::class.java, "onGetExternalAppDeeplink", "onGetExternalAppDeeplink(Lcom/ralvetro/data/model/response/GetExternalAppDeepLinkResponseDTO;Ljava/lang/String;Ljava/lang/String;)V", 0),
    Function3<GetExternalAppDeepLinkResponseDTO, String?, String, Any?> {
    override fun invoke(
        getExternalAppDeepLinkResponseDTO: GetExternalAppDeepLinkResponseDTO,
        deepLink: String?,
        appId: String
    ) = (receiver as BaseActivity).onGetExternalAppDeeplink(getExternalAppDeepLinkResponseDTO, deepLink, appId)
}
