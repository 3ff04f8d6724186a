/*
 * Turns a permission entry into a no-argument click handler that forwards it to a request
 * callback.
 */
package com.sysabex.turac.presentation

import com.ralvetro.data.model.turac.PermissionType
import com.sysabex.turac.util.PermissionTypeKey

internal class PermissionRowOnClick(
    private val onRequestPermission: (PermissionTypeKey, String) -> Unit,
    private val permissionType: PermissionType
) : () -> Unit {
    override fun invoke() {
        // If the type maps to no key, the click is dropped, and a null offer id is sent as empty.
        PermissionTypeKey.from(permissionType.type.orEmpty())?.let {
            onRequestPermission(it, permissionType.offerId.orEmpty())
        }
    }
}
