/*
 * Zero-argument bound reference to BaseActivity.showLoadingDialog; invoke casts the stored
 * receiver to BaseActivity and calls that method.
 */
package com.sysabex.base

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

private class ShowLoadingDialogRef(
    receiver: Any
) : FunctionReferenceImpl(0, receiver, BaseActivity::class.java, "showLoadingDialog", "showLoadingDialog()V", 0),
    Function0<Any?> {
    override fun invoke() = (receiver as BaseActivity).showLoadingDialog()
}
