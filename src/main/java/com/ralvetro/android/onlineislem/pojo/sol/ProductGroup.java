package com.ralvetro.android.onlineislem.pojo.sol;

/**
 * Each constant carries a numeric value that does not follow declaration order, for example
 * SYSABEX_TV is 3 but VOICE_OR_QUOTA_VOICE is 5. Product parcels use ordinal(), not this value.
 */
public enum ProductGroup {
    FIBER(1),
    ADSL(2),
    VOICE_OR_QUOTA_VOICE(5),
    SYSABEX_TV(3),
    PROMOTION_PACKAGE(4);

    private final int value;

    ProductGroup(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
