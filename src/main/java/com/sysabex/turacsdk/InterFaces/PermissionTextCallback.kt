package com.sysabex.turacsdk.InterFaces

import com.sysabex.turacsdk.Data.Model.PermissionText.PermissionTextModel

interface PermissionTextCallback {
    fun onSuccess(textList: List<PermissionTextModel>)
    fun onFailure(t: Throwable)
}
