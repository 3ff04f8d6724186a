/*
 * Holds the text fields and images read from one document scan as an immutable value, built either
 * value by value through the primary constructor or in one step from a DocumentReaderResults
 * through the secondary constructor. The secondary constructor looks up each text field by a
 * numeric type code and each image by a graphic type code. It also derives the identity type, the
 * chip-page flag and a side-by-side page image from the same results. mutableCopy hands every
 * value to a MutableRegulaResult for later editing, while equals, hashCode and toString are
 * written by hand over the full field set. Any field added to the class has to be threaded through
 * each of these members to keep them in step.
 */
package com.sysabex.regula.models

import android.graphics.Bitmap
import com.ralnevio.documentreader.api.results.DocumentReaderResults
import com.ralvetro.core.extension.combineImagesHorizontally
import com.ralvetro.core.extension.formatToRegulaDate
import com.ralvetro.data.model.digitalsubscription.IdentityType

/**
 * Every parameter has a default, so callers name only the values they have and the rest stay null,
 * or false for the two flags. The parameters up to dateOfExpiry become read-only vals. From
 * birthDateCheckDigit onward they are plain parameters that only initialise the privately settable
 * properties declared in the body.
 */
class RegulaResult constructor(
    val serialNo: String? = null,
    val birthDate: String? = null,
    val tckn: String? = null,
    val surname: String? = null,
    val name: String? = null,
    val fullName: String? = null,
    val age: String? = null,
    val fatherName: String? = null,
    val imagePortrait: Bitmap? = null,
    val imageDocument: Bitmap? = null,
    val combinedImageDocument: Bitmap? = null,
    val identityType: IdentityType? = null,
    val chipPage: Boolean = false,
    val nfcPossible: Boolean = false,
    val dateOfExpiry: String? = null,
    birthDateCheckDigit: String? = null,
    documentClassNo: String? = null,
    authority: String? = null,
    ageAtIssue: String? = null,
    birthPlace: String? = null,
    documentNumberCheckDigit: String? = null,
    documentStateNo: String? = null,
    gender: String? = null,
    lastCheckDigit: String? = null,
    mrzLines: String? = null,
    mrzType: String? = null,
    nationality: String? = null,
    nationalityCode: String? = null,
    optionalData: String? = null,
    optionalDataCheckDigit: String? = null,
    publishCountry: String? = null,
    remainingMonthCount: String? = null,
    dsCertificateIssuer: String? = null,
    dsCertificateValidFrom: String? = null,
    dsCertificateValidUntil: String? = null,
    expiryDateCheckDigit: String? = null,
    givenNames: String? = null,
    issueDate: String? = null,
    otherName: String? = null,
    personalizationDate: String? = null,
    yearsSinceIssue: String? = null,
    address: String? = null,
) {

    // Each of these properties is set once from the constructor parameter of the same name and can
    // only be reassigned from inside this class. No member of this class reassigns any of them, so
    // to callers they behave like the vals above. Because equals and hashCode read them, a
    // reassignment added later would change the hash of an instance already held in a hash-based
    // collection.
    var birthDateCheckDigit = birthDateCheckDigit
        private set

    var documentClassNo = documentClassNo
        private set

    var authority = authority
        private set

    var ageAtIssue = ageAtIssue
        private set

    var birthPlace = birthPlace
        private set

    var documentNumberCheckDigit = documentNumberCheckDigit
        private set

    var documentStateNo = documentStateNo
        private set

    var gender = gender
        private set

    var lastCheckDigit = lastCheckDigit
        private set

    var mrzLines = mrzLines
        private set

    var mrzType = mrzType
        private set

    var nationality = nationality
        private set

    var nationalityCode = nationalityCode
        private set

    var optionalData = optionalData
        private set

    var optionalDataCheckDigit = optionalDataCheckDigit
        private set

    var publishCountry = publishCountry
        private set

    var remainingMonthCount = remainingMonthCount
        private set

    var dsCertificateIssuer = dsCertificateIssuer
        private set

    var dsCertificateValidFrom = dsCertificateValidFrom
        private set

    var dsCertificateValidUntil = dsCertificateValidUntil
        private set

    var expiryDateCheckDigit = expiryDateCheckDigit
        private set

    var givenNames = givenNames
        private set

    var issueDate = issueDate
        private set

    var otherName = otherName
        private set

    var personalizationDate = personalizationDate
        private set

    var yearsSinceIssue = yearsSinceIssue
        private set

    // Last field in the order shared by the constructors, mutableCopy, equals, hashCode and
    // toString; appending new fields after it in each of them keeps those members easy to compare
    // side by side.
    var address = address
        private set

    // With a null results every safe call gives null, so all text fields and single images are
    // null and chipPage is false, since null ?: 0 gives 0; any nonzero chipPage, such as 1, gives
    // true. nfcPossible is passed through. birthDate is formatted only when found. The
    // page-joining extension is called with a plain dot on a nullable receiver, so it runs even
    // with null pages and decides the result itself. identityType is the first documentType whose
    // documentID IdentityType.fromId recognises: IDs [unknown, known] give the second one's type;
    // none recognised gives null.
    constructor(
        results: DocumentReaderResults?,
        nfcPossible: Boolean = false,
    ) : this(
        serialNo = results?.getTextFieldValueByType(2),
        birthDate = results?.getTextFieldValueByType(5)?.formatToRegulaDate(),
        surname = results?.getTextFieldValueByType(8),
        tckn = results?.getTextFieldValueByType(7),
        name = results?.getTextFieldValueByType(645),
        fullName = results?.getTextFieldValueByType(9),
        age = results?.getTextFieldValueByType(185),
        fatherName = results?.getTextFieldValueByType(
            129,
            1055
        ),
        imagePortrait = results?.getGraphicFieldImageByType(201),
        imageDocument = results?.getGraphicFieldImageByType(207),
        // document image pages 0 and 1 joined side by side
        combinedImageDocument = results
            ?.getGraphicFieldImageByType(207, 1, 0)
            .combineImagesHorizontally(
                second = results
                    ?.getGraphicFieldImageByType(207, 1, 1),
            ),
        identityType = results
            ?.documentType
            ?.mapNotNull { IdentityType.fromId(it.documentID) }
            ?.getOrNull(0),
        chipPage = (results?.chipPage ?: 0) != 0,
        nfcPossible = nfcPossible,
        dateOfExpiry = results?.getTextFieldValueByType(3),
        birthDateCheckDigit = results?.getTextFieldValueByType(81),
        documentClassNo = results?.getTextFieldValueByType(0),
        authority = results?.getTextFieldValueByType(24),
        ageAtIssue = results?.getTextFieldValueByType(522),
        birthPlace = results?.getTextFieldValueByType(6),
        documentNumberCheckDigit = results?.getTextFieldValueByType(80),
        documentStateNo = results?.getTextFieldValueByType(682),
        gender = results?.getTextFieldValueByType(12),
        lastCheckDigit = results?.getTextFieldValueByType(84),
        mrzLines = results?.getTextFieldValueByType(51),
        mrzType = results?.getTextFieldValueByType(35),
        nationality = results?.getTextFieldValueByType(11),
        nationalityCode = results?.getTextFieldValueByType(26),
        optionalData = results?.getTextFieldValueByType(36),
        optionalDataCheckDigit = results?.getTextFieldValueByType(195),
        publishCountry = results?.getTextFieldValueByType(38),
        remainingMonthCount = results?.getTextFieldValueByType(671),
        dsCertificateIssuer = results?.getTextFieldValueByType(327),
        dsCertificateValidFrom = results?.getTextFieldValueByType(329),
        dsCertificateValidUntil = results?.getTextFieldValueByType(328),
        expiryDateCheckDigit = results?.getTextFieldValueByType(82),
        givenNames = results?.getTextFieldValueByType(25),
        issueDate = results?.getTextFieldValueByType(4),
        otherName = results?.getTextFieldValueByType(317),
        personalizationDate = results?.getTextFieldValueByType(320),
        yearsSinceIssue = results?.getTextFieldValueByType(523),
        address = results?.getTextFieldValueByType(17)
    )

    // Builds a MutableRegulaResult from the current value of every field of this class, passing
    // each by name so argument order does not matter. This instance is not changed by the call.
    // The privately settable properties are read through their getters, so the copy receives
    // whatever they hold at call time.
    fun mutableCopy(): MutableRegulaResult {
        return MutableRegulaResult(
            serialNo = serialNo,
            birthDate = birthDate,
            tckn = tckn,
            surname = surname,
            name = name,
            fullName = fullName,
            age = age,
            fatherName = fatherName,
            imagePortrait = imagePortrait,
            imageDocument = imageDocument,
            combinedImageDocument = combinedImageDocument,
            identityType = identityType,
            chipPage = chipPage,
            nfcPossible = nfcPossible,
            dateOfExpiry = dateOfExpiry,
            birthDateCheckDigit = birthDateCheckDigit,
            documentClassNo = documentClassNo,
            authority = authority,
            ageAtIssue = ageAtIssue,
            birthPlace = birthPlace,
            documentNumberCheckDigit = documentNumberCheckDigit,
            documentStateNo = documentStateNo,
            gender = gender,
            lastCheckDigit = lastCheckDigit,
            mrzLines = mrzLines,
            mrzType = mrzType,
            nationality = nationality,
            nationalityCode = nationalityCode,
            optionalData = optionalData,
            optionalDataCheckDigit = optionalDataCheckDigit,
            publishCountry = publishCountry,
            remainingMonthCount = remainingMonthCount,
            dsCertificateIssuer = dsCertificateIssuer,
            dsCertificateValidFrom = dsCertificateValidFrom,
            dsCertificateValidUntil = dsCertificateValidUntil,
            expiryDateCheckDigit = expiryDateCheckDigit,
            givenNames = givenNames,
            issueDate = issueDate,
            otherName = otherName,
            personalizationDate = personalizationDate,
            yearsSinceIssue = yearsSinceIssue,
            address = address,
        )
    }

    // Two results are equal only when every field matches, checked in declaration order and
    // returning false at the first difference. The identity check lets an instance equal itself
    // without reading any field, and strings compare by content, with null equal only to null.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // RegulaResult is not open, so this check admits only RegulaResult instances, which keeps
        // the comparison symmetric.
        if (other !is RegulaResult) return false
        if (serialNo != other.serialNo) return false
        if (birthDate != other.birthDate) return false
        if (tckn != other.tckn) return false
        if (surname != other.surname) return false
        if (name != other.name) return false
        if (fullName != other.fullName) return false
        if (age != other.age) return false
        if (fatherName != other.fatherName) return false
        // Bitmaps are compared with Bitmap's own equals, so whether two separately decoded copies
        // of one picture count as equal is decided by that method, not here.
        if (imagePortrait != other.imagePortrait) return false
        if (imageDocument != other.imageDocument) return false
        if (combinedImageDocument != other.combinedImageDocument) return false
        if (identityType != other.identityType) return false
        // The two flags are Booleans and compare by value, so a scan with chipPage true never
        // equals one with false, even when every text field matches.
        if (chipPage != other.chipPage) return false
        if (nfcPossible != other.nfcPossible) return false
        if (dateOfExpiry != other.dateOfExpiry) return false
        if (birthDateCheckDigit != other.birthDateCheckDigit) return false
        if (documentClassNo != other.documentClassNo) return false
        if (authority != other.authority) return false
        if (ageAtIssue != other.ageAtIssue) return false
        if (birthPlace != other.birthPlace) return false
        if (documentNumberCheckDigit != other.documentNumberCheckDigit) return false
        if (documentStateNo != other.documentStateNo) return false
        if (gender != other.gender) return false
        if (lastCheckDigit != other.lastCheckDigit) return false
        if (mrzLines != other.mrzLines) return false
        if (mrzType != other.mrzType) return false
        if (nationality != other.nationality) return false
        if (nationalityCode != other.nationalityCode) return false
        if (optionalData != other.optionalData) return false
        if (optionalDataCheckDigit != other.optionalDataCheckDigit) return false
        if (publishCountry != other.publishCountry) return false
        if (remainingMonthCount != other.remainingMonthCount) return false
        if (dsCertificateIssuer != other.dsCertificateIssuer) return false
        if (dsCertificateValidFrom != other.dsCertificateValidFrom) return false
        if (dsCertificateValidUntil != other.dsCertificateValidUntil) return false
        if (expiryDateCheckDigit != other.expiryDateCheckDigit) return false
        if (givenNames != other.givenNames) return false
        if (issueDate != other.issueDate) return false
        if (otherName != other.otherName) return false
        if (personalizationDate != other.personalizationDate) return false
        if (yearsSinceIssue != other.yearsSinceIssue) return false
        if (address != other.address) return false
        // Reached only after every field compared equal. hashCode folds in exactly the same
        // fields, so equal instances always hash alike.
        return true
    }

    // Folds each field into a running Int with the multiply-by-31-and-add scheme, using 0 for a
    // null field and the Boolean's own hash for the flags. Int arithmetic wraps silently on
    // overflow, which still gives the same value for the same contents.
    override fun hashCode(): Int {
        // The first field seeds the running value directly. For example, serialNo null and a
        // birthDate with hash h give 0 * 31 + h = h after the second step.
        var result = serialNo?.hashCode() ?: 0
        result = result * 31 + (birthDate?.hashCode() ?: 0)
        result = result * 31 + (tckn?.hashCode() ?: 0)
        result = result * 31 + (surname?.hashCode() ?: 0)
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + (fullName?.hashCode() ?: 0)
        result = result * 31 + (age?.hashCode() ?: 0)
        result = result * 31 + (fatherName?.hashCode() ?: 0)
        result = result * 31 + (imagePortrait?.hashCode() ?: 0)
        result = result * 31 + (imageDocument?.hashCode() ?: 0)
        result = result * 31 + (combinedImageDocument?.hashCode() ?: 0)
        result = result * 31 + (identityType?.hashCode() ?: 0)
        // chipPage and nfcPossible are the only non-nullable fields, so they are hashed directly
        // without a null fallback.
        result = result * 31 + chipPage.hashCode()
        result = result * 31 + nfcPossible.hashCode()
        result = result * 31 + (dateOfExpiry?.hashCode() ?: 0)
        result = result * 31 + (birthDateCheckDigit?.hashCode() ?: 0)
        result = result * 31 + (documentClassNo?.hashCode() ?: 0)
        result = result * 31 + (authority?.hashCode() ?: 0)
        result = result * 31 + (ageAtIssue?.hashCode() ?: 0)
        result = result * 31 + (birthPlace?.hashCode() ?: 0)
        result = result * 31 + (documentNumberCheckDigit?.hashCode() ?: 0)
        result = result * 31 + (documentStateNo?.hashCode() ?: 0)
        result = result * 31 + (gender?.hashCode() ?: 0)
        result = result * 31 + (lastCheckDigit?.hashCode() ?: 0)
        result = result * 31 + (mrzLines?.hashCode() ?: 0)
        result = result * 31 + (mrzType?.hashCode() ?: 0)
        result = result * 31 + (nationality?.hashCode() ?: 0)
        result = result * 31 + (nationalityCode?.hashCode() ?: 0)
        result = result * 31 + (optionalData?.hashCode() ?: 0)
        result = result * 31 + (optionalDataCheckDigit?.hashCode() ?: 0)
        result = result * 31 + (publishCountry?.hashCode() ?: 0)
        result = result * 31 + (remainingMonthCount?.hashCode() ?: 0)
        result = result * 31 + (dsCertificateIssuer?.hashCode() ?: 0)
        result = result * 31 + (dsCertificateValidFrom?.hashCode() ?: 0)
        result = result * 31 + (dsCertificateValidUntil?.hashCode() ?: 0)
        result = result * 31 + (expiryDateCheckDigit?.hashCode() ?: 0)
        result = result * 31 + (givenNames?.hashCode() ?: 0)
        result = result * 31 + (issueDate?.hashCode() ?: 0)
        result = result * 31 + (otherName?.hashCode() ?: 0)
        result = result * 31 + (personalizationDate?.hashCode() ?: 0)
        result = result * 31 + (yearsSinceIssue?.hashCode() ?: 0)
        result = result * 31 + (address?.hashCode() ?: 0)
        // The same contents give the same value on every call as long as the fields' own hashes
        // are stable. No member of this class reassigns a field, so an instance's hash does not
        // drift after construction.
        return result
    }

    // Lists every field as name=value in declaration order through string templates, so null
    // fields print as null, and bitmaps and identityType print through their own toString. The
    // output includes every personal text field, such as names, birth date and address, as plain
    // text.
    override fun toString(): String {
        // The literal is split into concatenated pieces only for line length. A field added to the
        // class needs its own name=value pair here to appear in the output.
        return "RegulaResult(serialNo=$serialNo, birthDate=$birthDate, tckn=$tckn, surname=$surname, " +
            "name=$name, fullName=$fullName, age=$age, fatherName=$fatherName, " +
            "imagePortrait=$imagePortrait, imageDocument=$imageDocument, " +
            "combinedImageDocument=$combinedImageDocument, identityType=$identityType, " +
            "chipPage=$chipPage, nfcPossible=$nfcPossible, dateOfExpiry=$dateOfExpiry, " +
            "birthDateCheckDigit=$birthDateCheckDigit, documentClassNo=$documentClassNo, " +
            "authority=$authority, ageAtIssue=$ageAtIssue, birthPlace=$birthPlace, " +
            "documentNumberCheckDigit=$documentNumberCheckDigit, documentStateNo=$documentStateNo, " +
            "gender=$gender, lastCheckDigit=$lastCheckDigit, mrzLines=$mrzLines, mrzType=$mrzType, " +
            "nationality=$nationality, nationalityCode=$nationalityCode, optionalData=$optionalData, " +
            "optionalDataCheckDigit=$optionalDataCheckDigit, publishCountry=$publishCountry, " +
            "remainingMonthCount=$remainingMonthCount, dsCertificateIssuer=$dsCertificateIssuer, " +
            "dsCertificateValidFrom=$dsCertificateValidFrom, dsCertificateValidUntil=$dsCertificateValidUntil, " +
            "expiryDateCheckDigit=$expiryDateCheckDigit, givenNames=$givenNames, issueDate=$issueDate, " +
            "otherName=$otherName, personalizationDate=$personalizationDate, " +
            "yearsSinceIssue=$yearsSinceIssue, address=$address)"
    }
}
