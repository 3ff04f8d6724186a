/*
 * Pairs the classification item that was recognised with the identity data read from it; both are
 * fixed at construction.
 */
package com.cylatec.samobilecapture.activity;

import com.cylatec.samobilecapture.define.SADefineClassification.SAClassificationItem;

/** Which document side DocumentClassifier recognised (None when none), with what it read. */
class ClassificationResult {
    private final SAClassificationItem item;
    private final IdentityData identityData;

    ClassificationResult(SAClassificationItem item, IdentityData identityData) {
        this.item = item;
        this.identityData = identityData;
    }

    boolean isFound() {
        // Only the None item counts as not found, so a null item reports found.
        return item != SAClassificationItem.None;
    }

    SAClassificationItem getItem() {
        return item;
    }

    IdentityData getIdentityData() {
        return identityData;
    }

    @Override
    public String toString() {
        // Lists both fields for logging.
        return "ClassificationResult{item=" + item + ", identityData=" + identityData + '}';
    }
}
