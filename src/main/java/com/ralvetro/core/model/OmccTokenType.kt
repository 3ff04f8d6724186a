package com.ralvetro.core.model

/**
 * Which OMCC service an OmccService talks to: the SOL bill service or the other (Sysabex) one.
 */
enum class OmccTokenType {
    SOLBILL,
    OTHER
}
