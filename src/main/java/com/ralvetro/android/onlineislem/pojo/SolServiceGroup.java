/*
 * Declares eight constants that serve as the type of SolService's group field.
 */
package com.ralvetro.android.onlineislem.pojo;

public enum SolServiceGroup {
    SUPERE_SOR,
    OYUN_SEVER,
    EMAIL,
    JOKER_SPEED_AREA,
    JOKER_QUOTA,
    SECURITY_PACK,
    TURBO_YUKLE,
    TURBO_BUTTON
}
