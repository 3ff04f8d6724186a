package com.sysabex.turacsdk.InterFaces

import com.sysabex.turacsdk.Data.Model.PermissionStatusModel.PermissionStatusModel

interface PermissionStatusListCallback {
    fun onSuccess(permissionList: List<PermissionStatusModel>)
    fun onFailure(t: Throwable)
}
