package com.cylatec.samobilecapture.activity;

import com.cylatec.samobilecapture.utility.SADate;

/**
 * What the last scanned document gave: a bill's payment date, holder and similarity score, or an
 * identity document's number, dates and places. Cleared before each scan.
 */
final class BillData {
    private static String documentNumber;
    private static String firstName;
    private static String lastName;
    private static String address;
    private static String city;
    private static String birthPlace;
    private static SADate birthDate;
    private static SADate issueDate;
    private static SADate expiryDate;
    private static SADate paymentDate;
    private static double similarityScore;

    private BillData() {
    }

    static synchronized void clear() {
        documentNumber = firstName = lastName = address = city = birthPlace = null;
        birthDate = issueDate = expiryDate = paymentDate = null;
        similarityScore = 0;
    }

    static String getDocumentNumber() { return documentNumber; }
    static void setDocumentNumber(String value) { documentNumber = value; }
    static String getFirstName() { return firstName; }
    static void setFirstName(String value) { firstName = value; }
    static String getLastName() { return lastName; }
    static void setLastName(String value) { lastName = value; }
    static String getAddress() { return address; }
    static void setAddress(String value) { address = value; }
    static String getCity() { return city; }
    static void setCity(String value) { city = value; }
    static String getBirthPlace() { return birthPlace; }
    static void setBirthPlace(String value) { birthPlace = value; }
    static SADate getBirthDate() { return birthDate; }
    static void setBirthDate(SADate value) { birthDate = value; }
    static SADate getIssueDate() { return issueDate; }
    static void setIssueDate(SADate value) { issueDate = value; }
    static SADate getExpiryDate() { return expiryDate; }
    static void setExpiryDate(SADate value) { expiryDate = value; }
    static SADate getPaymentDate() { return paymentDate; }
    static void setPaymentDate(SADate value) { paymentDate = value; }
    static double getSimilarityScore() { return similarityScore; }
    static void setSimilarityScore(double value) { similarityScore = value; }
}
