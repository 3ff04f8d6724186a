/*
 * Holds one message text for each status named by the fields below, such as success, timeout, a
 * face not found or a failed liveness check. Every field defaults to an empty string, so an
 * instance can be built without arguments.
 */
package com.ralvetro.data.model.digitalsubscription

/**
 * Fields are var, so each text can be assigned after construction.
 */
data class DigitalSubscriptionNeuroSdkMessages(

    var nfvcsNone: String = "",
    var nfvcsSuccess: String = "",
    var nfvcsTimeout: String = "",
    var nfvcsBadQuality: String = "",
    var nfvcsMatchNotFound: String = "",
    var nfvcsCameraNotFound: String = "",
    var nfvcsFaceNotFound: String = "",
    var nfvcsLivenessCheckFailed: String = "",
    var nfvcsBadSharpness: String = "",
    var nfvcsTooNoisy: String = "",
    var nfvcsBadLighting: String = "",
    var nfvcsOcclusion: String = "",
    var nfvcsBadPose: String = "",
    var nfvcsTooManyObjects: String = "",
    var nfvcsInternalError: String = "",

    )
