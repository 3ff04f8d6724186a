package com.ralvetro.android.onlineislem.pojo.sol;

/**
 * Kullannılan detayı için seçme
 * Data
 * Arama mı veri mi olduğunu belirtir.
 */
public enum ItemisedType {
    /**
     * Used by SolItemised to tell a data record from a call record.
     */
    Data, Call
}
