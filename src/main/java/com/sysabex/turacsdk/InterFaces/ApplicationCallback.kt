package com.sysabex.turacsdk.InterFaces

import com.sysabex.turacsdk.Data.Model.Application.Application

interface ApplicationCallback {
    fun onSuccess(app: Application)
    fun onFailure(t: Throwable)
}
