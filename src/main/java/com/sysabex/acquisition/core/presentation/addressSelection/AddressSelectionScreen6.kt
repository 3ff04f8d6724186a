/*
 * Singleton no-op callback taking a Long and Int; both ignored.
 */
package com.sysabex.acquisition.core.presentation.addressSelection

internal object AddressSelectionScreen6 : Function2<Long, Int, Unit> {
    override fun invoke(id: Long, index: Int) {}
}
