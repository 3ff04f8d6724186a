package com.sysabex.turacsdk.Data.Model.PermissionStatusModel

/**
 * Holds the status of a device permission.
 *
 * @property permissionStatus The status value of the permission.
 * @property permissionType The name of the permission this status refers to.
 */
data class PermissionStatusModel(
    val permissionStatus: String,
    val permissionType: String,
)
