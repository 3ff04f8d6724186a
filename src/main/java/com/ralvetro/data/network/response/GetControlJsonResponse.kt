/*
 * Holds a control response as a tree of java.io.Serializable objects whose fields all start null
 * and are plain strings, so callers must null-check and parse any flag or version code.
 */
package com.ralvetro.data.network.response

import java.io.Serializable

class GetControlJsonResponse : Serializable{
    /**
     * Being inner, each nested instance keeps a reference to its enclosing response, can only be
     * created through one, and serializes that response along with itself.
     */
    inner class Status : Serializable{
        var code:String? = null
        var messageTr:String? = null
        var messageEn:String? = null
    }

    inner class IosParameters : Serializable{
        var targetPackageUrl:String? = null
        var packageName:String? = null
        var appVersionCode:String? = null
    }

    inner class AndroidParameters : Serializable{
        var appVersionCode:String? = null
        var targetPackageUrl:String? = null
        var packageName:String? = null
        var forceList:String? = null
    }

    var status: Status? = null
    var androidForceUpdate:String? = null
    var iosForceUpdate:String? = null
    var androidIconType:String? = null
    var iosIconType:String? = null
    var buttonTextTr:String? = null
    var buttonTextEn:String? = null
    var titleTr:String? = null
    var titleEn:String? = null
    var descriptionTr:String? = null
    var descriptionEn:String? = null
    var allowLogin:String? = null
    var iosParameters: IosParameters? = null
    var androidParameters: AndroidParameters? = null


}
