/*
 * Error codes carried by ServiceError. The handlers report ResponseDecodeFailure when a body
 * cannot be decoded and HttpStatusNotSuccess when an ExceptionResponse arrives. The constants hold
 * no values.
 */
package com.mirovia.turkiye.enums

@Suppress("unused")
enum class MPError {
    FireEventTypeMismatch, FireEventNotRegistered,
    ResponseDecodeFailure, WrongMimeType, HttpStatusNotSuccess,
    ParameterNull, InSecureTextField, Validation3dError, ValidationLoanError,
    CardNoWrong, CardNoEmpty, TokenIsEmpty,
    NotMPTextField, CvvInvalid,
    ThreeDUrlIsEmpty,
    DigitalLoanUrlIsEmpty, DigitalLoanIFrameSignatureIsEmpty, DigitalLoanReturnUrlIsEmpty, WrongExpiryDate,
    RestrictedMethod, ResponseTypeMismatch, WrongEditTextType, WrongOtpFormat, CheckboxNotSelected,
    ACCOUNT_NOT_FOUND, ACCOUNT_NOT_LINKED_TO_MERCHANT;
}
