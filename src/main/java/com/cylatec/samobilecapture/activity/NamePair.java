package com.cylatec.samobilecapture.activity;

/**
 * A first and last name; as BillMatcher's answer, also whether the bill showed it and how
 * similar the text read was (1 for an exact read).
 */
class NamePair {
    private final String firstName;
    private final String lastName;
    private final boolean match;
    private final double similarity;
    private String documentNumber;

    NamePair(String firstName, String lastName) {
        this(firstName, lastName, false, 0);
    }

    NamePair(String firstName, String lastName, boolean match, double similarity) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.match = match;
        this.similarity = similarity;
    }

    /** The customer number printed by the name on a bill, when one was read. */
    String getDocumentNumber() {
        return documentNumber;
    }

    NamePair withDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
        return this;
    }

    String getFirstName() {
        return firstName;
    }

    String getLastName() {
        return lastName;
    }

    boolean isMatch() {
        return match;
    }

    double similarity() {
        return similarity;
    }

    String matchedName() {
        return firstName;
    }

    String matchedDetails() {
        return lastName;
    }
}
