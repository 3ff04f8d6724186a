/*
 * Singleton no-op callback taking a nullable String; it is ignored.
 */
package com.sysabex.acquisition.core.presentation.addressSelection

internal object AddressSelectionScreen8 : (String?) -> Unit {
    override fun invoke(text: String?) {}
}
