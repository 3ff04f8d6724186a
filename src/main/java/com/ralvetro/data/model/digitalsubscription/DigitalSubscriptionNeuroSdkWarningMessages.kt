/*
 * Holds one text message for each face-capture warning, covering detection, expression, eyewear,
 * lighting, head pose, distance, position in frame, image quality and background, with every
 * message starting as an empty string.
 */
package com.ralvetro.data.model.digitalsubscription

/**
 * Every property is a var with a default, so the class has a no-argument constructor and can be
 * filled in field by field after creation. Being a data class, equality, hashCode, copy and
 * toString all cover all 29 messages.
 */
data class DigitalSubscriptionNeuroSdkWarningMessages (
    var warningFaceNotDetected : String = "",
    var warningMessageExpression : String = "",
    var warningMessageDarkGlasses : String = "",
    var warningMessageBlink : String = "",
    var warningMessageMouthOpen : String = "",
    var warningMessageLookingAway : String = "",
    var warningMessageRedEye : String = "",
    var warningMessageFaceDarkness : String = "",
    var warningMessageSkinTone : String = "",
    var warningMessageWashed : String = "",
    var warningMessagePixelation : String = "",
    var warningMessageSkinReflection : String = "",
    var warningMessageGlassesReflection : String = "",
    var warningMessageRollLeft : String = "",
    var warningMessageRollRight : String = "",
    var warningMessageYawLeft : String = "",
    var warningMessageYawRight : String = "",
    var warningMessagePitchUp : String = "",
    var warningMessagePitchDown : String = "",
    var warningMessageTooNear : String = "",
    var warningMessageTooFar : String = "",
    var warningMessageTooNorth : String = "",
    var warningmessageTooSouth : String = "",
    var warningMessageTooWest : String = "",
    var warningMessageTooEast : String = "",
    var warningMessageSharpness : String = "",
    var warningMessageDensity : String = "",
    var warningMessageSaturation : String = "",
    var warningMessageBgUniformity : String = ""

)
