/*
 * Singleton no-op callback taking one String; the argument is ignored.
 */
package com.sysabex.acquisition.core.presentation.addressSelection

internal object AddressSelectionScreen5 : (String) -> Unit {
    override fun invoke(it: String) {}
}
