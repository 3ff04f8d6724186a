/*
 * Bound function reference to BaseActivity.onErrorGetExternalAppDeeplink taking one String; invoke
 * casts the stored receiver to BaseActivity and forwards the message.
 */
package com.sysabex.base

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

private class GetExternalAppDeeplinkErrorRef(
    receiver: Any
) : FunctionReferenceImpl(1, receiver, BaseActivity::class.java, "onErrorGetExternalAppDeeplink", "onErrorGetExternalAppDeeplink(Ljava/lang/String;)V", 0),
    Function1<String, Any?> {
    override fun invoke(p1: String) = (receiver as BaseActivity).onErrorGetExternalAppDeeplink(p1)
}
