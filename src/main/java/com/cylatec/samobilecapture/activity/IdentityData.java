/*
 * Holds what DocumentClassifier reads from a document. It assigns the package-private fields
 * directly, and other classes read them through the getters.
 */
package com.cylatec.samobilecapture.activity;

import com.cylatec.samobilecapture.define.SADefineIdentity.SAIdentityType;
import com.cylatec.samobilecapture.utility.SADate;

/** The fields DocumentClassifier read from an identity document; null where a field wasn't read. */
class IdentityData {
    SAIdentityType identityType;
    String number;
    String firstName;
    String lastName;
    String serialNumber;
    String fatherName;
    SADate birthDate;

    SAIdentityType getIdentityType() { return identityType; }
    String getNumber() { return number; }
    String getFirstName() { return firstName; }
    String getLastName() { return lastName; }
    String getSerialNumber() { return serialNumber; }
    String getFatherName() { return fatherName; }
    SADate getBirthDate() { return birthDate; }

    @Override
    public String toString() {
        // Only the type, a masked number and the birth date are printed: a set number shows as
        // ***, and names and serial number are left out.
        return "IdentityData{identityType=" + identityType + ", number=" + (number == null ? null : "***") + ", birthDate=" + birthDate + '}';
    }
}
