/*
 * Holds the text fields, portrait and document bitmaps, and chip and NFC flags of one document
 * result. Almost every property is a nullable var, so a caller can start from an empty instance
 * and fill in values as they become known.
 */
package com.sysabex.regula.models

import android.graphics.Bitmap
import com.ralvetro.data.model.digitalsubscription.IdentityType

/**
 * Every parameter has a default, so MutableRegulaResult() builds an empty result with both flags
 * false. combinedImageDocument and identityType are val, so they can only be set at construction
 * or through copy(); all other properties can be reassigned later. Dates, ages and check digits
 * are stored as plain strings and are never parsed or checked here.
 */
data class MutableRegulaResult(
    var serialNo: String? = null,
    var birthDate: String? = null,
    var tckn: String? = null,
    var surname: String? = null,
    var name: String? = null,
    var fullName: String? = null,
    var age: String? = null,
    var fatherName: String? = null,
    var imagePortrait: Bitmap? = null,
    var imageDocument: Bitmap? = null,
    val combinedImageDocument: Bitmap? = null,
    val identityType: IdentityType? = null,
    var chipPage: Boolean = false,
    var nfcPossible: Boolean = false,

    var dateOfExpiry: String? = null,
    var birthDateCheckDigit: String? = null,
    var documentClassNo: String? = null,
    var authority: String? = null,
    var ageAtIssue: String? = null,
    var birthPlace: String? = null,
    var documentNumberCheckDigit: String? = null,
    var documentStateNo: String? = null,
    var gender: String? = null,
    var lastCheckDigit: String? = null,
    var mrzLines: String? = null,
    var mrzType: String? = null,
    var nationality: String? = null,
    var nationalityCode: String? = null,
    var optionalData: String? = null,
    var optionalDataCheckDigit: String? = null,
    var publishCountry: String? = null,
    var remainingMonthCount: String? = null,

    var dsCertificateIssuer: String? = null,
    var dsCertificateValidFrom: String? = null,
    var dsCertificateValidUntil: String? = null,
    var expiryDateCheckDigit: String? = null,
    var givenNames: String? = null,
    var issueDate: String? = null,
    var otherName: String? = null,
    var personalizationDate: String? = null,
    var yearsSinceIssue: String? = null,
    var address: String? = null,
)
