/*
 * A flat value record that carries one travel document's data as text, covering holder identity,
 * document numbers, MRZ fields with their check digits and the signer certificate's validity
 * dates.
 */
package com.sysabex.tourist.main.data.remote.dto.model

/**
 * Every property is a nullable String that defaults to null, so an instance can be built from any
 * subset of fields, and absent values stay null rather than empty. Ages, dates, check digits and
 * remainingMonthCount are kept unparsed, so callers must convert and validate them themselves.
 */
data class TouristDocumentModel(
    val address: String? = null,
    val age: String? = null,
    val ageAtIssue: String? = null,
    val authority: String? = null,
    val birthDate: String? = null,
    val birthDateCheckDigit: String? = null,
    val birthPlace: String? = null,
    val documentClassNo: String? = null,
    val documentNo: String? = null,
    val documentNumberCheckDigit: String? = null,
    val documentStateNo: String? = null,
    val dsCertificateIssuer: String? = null,
    val dsCertificateValidFrom: String? = null,
    val dsCertificateValidUntil: String? = null,
    val expiryDate: String? = null,
    val expiryDateCheckDigit: String? = null,
    val fullName: String? = null,
    val gender: String? = null,
    val givenNames: String? = null,
    val issueDate: String? = null,
    val lastCheckDigit: String? = null,
    val mrzLines: String? = null,
    val mrzType: String? = null,
    val name: String? = null,
    val nationality: String? = null,
    val nationalityCode: String? = null,
    val optionalData: String? = null,
    val optionalDataCheckDigit: String? = null,
    val otherName: String? = null,
    val personalizationDate: String? = null,
    val personalNumber: String? = null,
    val publishCountry: String? = null,
    val remainingMonthCount: String? = null,
    val surname: String? = null,
    val yearsSinceIssue: String? = null
)
