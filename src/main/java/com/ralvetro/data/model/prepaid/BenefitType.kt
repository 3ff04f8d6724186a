/*
 * The two kinds a BenefitDto type can take: internet or voice.
 */
package com.ralvetro.data.model.prepaid

enum class BenefitType {
    INTERNET, VOICE
}
