/*
 * popUpTo setting that leaves the target destination itself on the back stack.
 */
package com.sysabex.payment.presentation

import androidx.navigation.PopUpToBuilder

internal object PopUpToNotInclusive : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = false
    }
}
