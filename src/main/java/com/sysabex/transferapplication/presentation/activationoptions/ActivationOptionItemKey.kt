/*
 * Maps each index to a null key, first reading items at that index so an out-of-range index
 * throws.
 */
package com.sysabex.transferapplication.presentation.activationoptions

import com.sysabex.transferapplication.domain.model.activationoptions.ActivationOptionItem

internal class ActivationOptionItemKey(
    private val items: List<ActivationOptionItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
