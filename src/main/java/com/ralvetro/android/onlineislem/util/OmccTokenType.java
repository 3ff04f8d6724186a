/*
 * Two token kinds, SOLBILL and OTHER, with no fields or methods.
 */
package com.ralvetro.android.onlineislem.util;

public enum OmccTokenType {
    SOLBILL,
    OTHER;
}
