package com.sysabex.turacsdk.Data.Model.PermissionText

/**
 * Holds text for a device permission.
 *
 * @property permissionText The text shown for the [permissionType] permission.
 * @property permissionType The name of the permission this text describes.
 */
data class PermissionTextModel(
    val permissionText: String,
    val permissionType: String,
)
