package com.cylatec.samobilecapture.activity;

/**
 * Pixel steps by which SADefineSize lowers its sizes on low-memory devices.
 */
class ReductionValues {
    static int getSizeReduction() {
        return 100;
    }

    static int getFrameSizeIncrease() {
        return 50;
    }

    static int getMaxSizeReduction() {
        return 200;
    }
}
