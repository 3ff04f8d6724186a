package com.sysabex.turacsdk.InterFaces

interface PermissionTypeCallback {
    fun onSuccess(permissionList: List<String>)
    fun onFailure(t: Throwable)
}
