/*
 * Lists three account kinds, SOL, SYSABEX and NONE, with no extra data.
 */
package com.ralvetro.android.onlineislem.pojo.sol;

public enum AccountType {
    SOL,
    SYSABEX,
    NONE
}
