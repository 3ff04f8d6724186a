/*
 * Keeps the fields read from the last scanned document in process-wide static state that other
 * classes in the package read and write through static accessors. clear resets every field before
 * a new scan. A bill uses the payment date and the similarity score, and an identity document uses
 * the type, number, names, birth date, serial and father's name.
 */
package com.cylatec.samobilecapture.activity;

import com.cylatec.samobilecapture.define.SADefineIdentity.SAIdentityType;
import com.cylatec.samobilecapture.utility.SADate;

/**
 * What the last scanned document gave: a bill's payment date, holder and similarity score, or an
 * identity document's type, number, names, birth date, serial number and father's name. Cleared
 * before each scan.
 */
final class BillData {
    private static SAIdentityType identityType;
    private static String documentNumber;
    private static String firstName;
    private static String lastName;
    private static String address;
    private static String serialNumber;
    private static String fatherName;
    private static SADate birthDate;
    private static SADate paymentDate;
    /**
     * After clear this reads 0, which cannot be told apart from a real score of zero.
     */
    private static double similarityScore;

    private BillData() {
    }

    /**
     * synchronized locks on the BillData class, so two clear calls cannot interleave.
     */
    static synchronized void clear() {
        identityType = null;
        // The chained assignment sets all six strings to null in one statement.
        documentNumber = firstName = lastName = address = serialNumber = fatherName = null;
        birthDate = paymentDate = null;
        // The score is a primitive, so it is reset to 0 rather than null.
        similarityScore = 0;
    }

    static SAIdentityType getIdentityType() { return identityType; }
    static void setIdentityType(SAIdentityType value) { identityType = value; }
    static String getDocumentNumber() { return documentNumber; }
    static void setDocumentNumber(String value) { documentNumber = value; }
    static String getFirstName() { return firstName; }
    static void setFirstName(String value) { firstName = value; }
    static String getLastName() { return lastName; }
    static void setLastName(String value) { lastName = value; }
    static String getAddress() { return address; }
    static String getSerialNumber() { return serialNumber; }
    static void setSerialNumber(String value) { serialNumber = value; }
    static String getFatherName() { return fatherName; }
    static void setFatherName(String value) { fatherName = value; }
    static SADate getBirthDate() { return birthDate; }
    static void setBirthDate(SADate value) { birthDate = value; }
    static SADate getPaymentDate() { return paymentDate; }
    static void setPaymentDate(SADate value) { paymentDate = value; }
    static double getSimilarityScore() { return similarityScore; }
    static void setSimilarityScore(double value) { similarityScore = value; }
}
