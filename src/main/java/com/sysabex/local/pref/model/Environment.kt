/*
 * Enum of ten named environment constants that carry no properties.
 */
package com.sysabex.local.pref.model

enum class Environment(
) {
    PROD,
    STB,
    STB_WITHOUT_LOGIN,
    STB_DEBUG,
    STB_WITHOUT_LOGIN_DEBUG,
    STB_3,
    PRP,
    BGFX,
    SPROD,
    MOCK,
}
