package com.cylatec.samobilecapture.activity;

import com.cylatec.samobilecapture.utility.SADate;

/** The fields DocumentClassifier read from an identity document; null where a field wasn't read. */
class IdentityData {
    String number;
    String address;
    String city;
    String birthPlace;
    SADate birthDate;
    SADate issueDate;
    SADate expiryDate;

    String getNumber() { return number; }
    String getAddress() { return address; }
    String getCity() { return city; }
    String getBirthPlace() { return birthPlace; }
    SADate getBirthDate() { return birthDate; }
    SADate getIssueDate() { return issueDate; }
    SADate getExpiryDate() { return expiryDate; }

    @Override
    public String toString() {
        return "IdentityData{number=" + (number == null ? null : "***") + ", birthDate=" + birthDate + ", issueDate=" + issueDate
                + ", expiryDate=" + expiryDate + '}';
    }
}
