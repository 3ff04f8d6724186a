/*
 * Singleton no-op callback taking no arguments; calling it does nothing.
 */
package com.sysabex.acquisition.core.presentation.addressSelection

internal object AddressSelectionScreen2 : () -> Unit {
    override fun invoke() {}
}
