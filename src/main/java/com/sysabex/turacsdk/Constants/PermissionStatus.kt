/*
 * Maps each permission state to the string code held in status.
 */
package com.sysabex.turacsdk.Constants

enum class PermissionStatus(val status: String){
    ONAY("permissionGranted"),
    RED("noPermission"),
    KAYIT_YOK("permissionNotGranted")
}
