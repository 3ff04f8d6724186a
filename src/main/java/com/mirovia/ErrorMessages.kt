/*
 * Turns an MPError plus a free-text detail into the message stored in ServiceError. The when is an
 * expression with no else branch, so every MPError constant must appear; a new constant stops
 * compilation until a message is added here.
 */
package com.mirovia

import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.enums.MPError.*

internal object ErrorMessages {

    // errorDesc is appended for some cases, returned as-is for others and ignored by the rest;
    // e.g. ParameterNull with "cardNo" yields "Needed parameter is null. cardNo".
    fun errorMessage(errorType: MPError, errorDesc: String) = when (errorType) {
        ParameterNull -> "Needed parameter is null. $errorDesc"
        // Validation errors and decode failures pass the detail through unchanged, so an empty
        // detail gives an empty message.
        Validation3dError -> errorDesc
        ValidationLoanError -> errorDesc
        CardNoEmpty -> "Card number is empty."
        CardNoWrong -> "Card number is wrong."
        WrongExpiryDate -> "Expiry date is wrong."
        CvvInvalid -> "Cvv invalid."
        ResponseDecodeFailure -> errorDesc
        HttpStatusNotSuccess -> "Http status not returned 200..299 Error: $errorDesc"
        TokenIsEmpty -> "Flow Token is empty."
        NotMPTextField -> "Expecting MPText type, other types are unacceptable"
        WrongEditTextType -> "MPText type must $errorDesc enum"
        InSecureTextField -> "TextFields -`isContentReadable` parameter cannot be true, Masterpass cannot use."
        CheckboxNotSelected -> "Terms and condition is not selected, Masterpass can not save the card."
        WrongMimeType -> "Wrong mime or http header type for api call, mime type is not application/json"
        FireEventTypeMismatch -> "Occurred events type cannot match"
        FireEventNotRegistered -> "Occurred event is not registered"
        ResponseTypeMismatch -> "Response type is mismatch"
        WrongOtpFormat -> "OTP format is wrong"
        DigitalLoanUrlIsEmpty -> "Digital loan url is empty"
        DigitalLoanIFrameSignatureIsEmpty -> "Digital loan IFrame signature is empty"
        DigitalLoanReturnUrlIsEmpty -> "Digital loan return url is empty"
        RestrictedMethod -> "Restricted Method: $errorDesc Cannot use this method"
        ThreeDUrlIsEmpty -> "3D Url is empty"
        ACCOUNT_NOT_LINKED_TO_MERCHANT -> "Account not linked to merchant: $errorDesc"
        ACCOUNT_NOT_FOUND -> "Account not found with current accountKey"
    }

}
