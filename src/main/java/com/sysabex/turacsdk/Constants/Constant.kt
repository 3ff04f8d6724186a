/*
 * Holds shared string settings as public vars, so any caller can change them at runtime.
 */
package com.sysabex.turacsdk.Constants

object Constant{
    var baseUrl:String = "https://api.service.example"
    var workerName:String = "UploadWork"
    var huawei:String = "Huawei"
    var google:String = "Google"
    var Live:String = "Live"
    var Cache:String = "Cache"
}
