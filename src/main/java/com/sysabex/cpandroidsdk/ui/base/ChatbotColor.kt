/*
 * Defines a fixed color palette for the chatbot UI as Compose Color constants held in one
 * singleton object, so screens can refer to shades by name instead of repeating hex literals.
 * Shades are grouped into Primary, Secondary and Neutral families of nine steps each, followed by
 * single-step Graphic accent colors and White. Nothing here holds mutable state or depends on call
 * order.
 */
package com.sysabex.cpandroidsdk.ui.base

import androidx.compose.ui.graphics.Color

/**
 * As a Kotlin object, its vals are created once, when the object is first accessed, and every
 * caller shares them.
 */
object ChatbotColor {
    /**
     * Each literal is 0xAARRGGBB packed into a Long, and every value in this object starts with
     * FF, so all colors are fully opaque. Within each family the last three digits run from 100 to
     * 900 and the shade darkens as they rise: Primary1100 is near-white 0xE7F1FD and Primary1900
     * is dark 0x152D5B.
     */
    val Primary1100 = Color(0xFFE7F1FD)
    val Primary1200 = Color(0xFFB0C9E6)
    val Primary1300 = Color(0xFF7AA1CE)
    val Primary1400 = Color(0xFF4378B7)
    val Primary1500 = Color(0xFF0C509F)
    val Primary1600 = Color(0xFF0B488F)
    val Primary1700 = Color(0xFF0A407F)
    val Primary1800 = Color(0xFF08386F)
    val Primary1900 = Color(0xFF152D5B)

    /**
     * The digit after the family name selects a hue series, so Primary2 is a yellow-orange ramp
     * while Primary1 above is blue.
     */
    val Primary2100 = Color(0xFFFFF3D7)
    val Primary2200 = Color(0xFFFFE7AD)
    val Primary2300 = Color(0xFFFEDB84)
    val Primary2400 = Color(0xFFFECE5A)
    val Primary2500 = Color(0xFFFDC230)
    val Primary2600 = Color(0xFFD7A324)
    val Primary2700 = Color(0xFFB18518)
    val Primary2800 = Color(0xFF8B670D)
    val Primary2900 = Color(0xFF654801)

    val Primary3100 = Color(0xFFD6F5FF)
    val Primary3200 = Color(0xFFA1E3F9)
    val Primary3300 = Color(0xFF6BD1F3)
    val Primary3400 = Color(0xFF36BFEE)
    val Primary3500 = Color(0xFF00ADE8)
    val Primary3600 = Color(0xFF0095C8)
    val Primary3700 = Color(0xFF007DA7)
    val Primary3800 = Color(0xFF006487)
    val Primary3900 = Color(0xFF004C66)

    /**
     * The Secondary series follow the same three hue groups as Primary but use different values,
     * so swapping a Primary name for a Secondary one changes the rendered color.
     */
    val Secondary1100 = Color(0xFFECF3FD)
    val Secondary1200 = Color(0xFFB4C4DD)
    val Secondary1300 = Color(0xFF7C96BD)
    val Secondary1400 = Color(0xFF44689C)
    val Secondary1500 = Color(0xFF0C397C)
    val Secondary1600 = Color(0xFF0B3370)
    val Secondary1700 = Color(0xFF0A2E63)
    val Secondary1800 = Color(0xFF082857)
    val Secondary1900 = Color(0xFF07224A)

    val Secondary2100 = Color(0xFFFEF7EC)
    val Secondary2200 = Color(0xFFFCE3BE)
    val Secondary2300 = Color(0xFFFACF8F)
    val Secondary2400 = Color(0xFFF7BA61)
    val Secondary2500 = Color(0xFFF5A632)
    val Secondary2600 = Color(0xFFCA8827)
    val Secondary2700 = Color(0xFF9F6A1B)
    val Secondary2800 = Color(0xFF744B10)
    val Secondary2900 = Color(0xFF492D04)

    val Secondary3100 = Color(0xFFEBF9FF)
    val Secondary3200 = Color(0xFFB0DBEE)
    val Secondary3300 = Color(0xFF76BEDD)
    val Secondary3400 = Color(0xFF3BA0CC)
    val Secondary3500 = Color(0xFF0082BB)
    val Secondary3600 = Color(0xFF0070A1)
    val Secondary3700 = Color(0xFF005E87)
    val Secondary3800 = Color(0xFF004B6C)
    val Secondary3900 = Color(0xFF003952)

    /**
     * Neutral1 is a pure gray ramp with equal red, green and blue; the Neutral2 to Neutral5 ramps
     * carry a slight blue tint.
     */
    val Neutral1100 = Color(0xFFFAFAFA)
    val Neutral1200 = Color(0xFFCBCBCB)
    val Neutral1300 = Color(0xFF9D9D9D)
    val Neutral1400 = Color(0xFF6F6F6F)
    val Neutral1500 = Color(0xFF404040)
    val Neutral1600 = Color(0xFF3A3A3A)
    val Neutral1700 = Color(0xFF353535)
    val Neutral1800 = Color(0xFF2F2F2F)
    val Neutral1900 = Color(0xFF292929)

    val Neutral2100 = Color(0xFFDEE5ED)
    val Neutral2200 = Color(0xFFB0B9C2)
    val Neutral2300 = Color(0xFF828C98)
    val Neutral2400 = Color(0xFF53606D)
    val Neutral2500 = Color(0xFF253342)
    val Neutral2600 = Color(0xFF1D2833)
    val Neutral2700 = Color(0xFF151C25)
    val Neutral2800 = Color(0xFF0C1116)
    val Neutral2900 = Color(0xFF040507)

    val Neutral3100 = Color(0xFFE3E6E8)
    val Neutral3200 = Color(0xFFC2C7CC)
    val Neutral3300 = Color(0xFFA1A9AF)
    val Neutral3400 = Color(0xFF808A93)
    val Neutral3500 = Color(0xFF5F6B76)
    val Neutral3600 = Color(0xFF545E68)
    val Neutral3700 = Color(0xFF49525A)
    val Neutral3800 = Color(0xFF3D454C)
    val Neutral3900 = Color(0xFF32383E)

    val Neutral4100 = Color(0xFFE1E6EA)
    val Neutral4200 = Color(0xFFCCD4DB)
    val Neutral4300 = Color(0xFFB8C3CC)
    val Neutral4400 = Color(0xFFA3B1BC)
    val Neutral4500 = Color(0xFF8E9FAD)
    val Neutral4600 = Color(0xFF768692)
    val Neutral4700 = Color(0xFF5F6C77)
    val Neutral4800 = Color(0xFF47535C)
    val Neutral4900 = Color(0xFF2F3941)

    /**
     * Neutral5 stays very light through step 500 (0xDEE3ED) and darkens sharply only from step 600
     * (0xB1B7C4), unlike the more even ramps above.
     */
    val Neutral5100 = Color(0xFFF8F9FB)
    val Neutral5200 = Color(0xFFF2F3F7)
    val Neutral5300 = Color(0xFFEBEEF4)
    val Neutral5400 = Color(0xFFE5E9F1)
    val Neutral5500 = Color(0xFFDEE3ED)
    val Neutral5600 = Color(0xFFB1B7C4)
    val Neutral5700 = Color(0xFF838B9B)
    val Neutral5800 = Color(0xFF565F72)
    val Neutral5900 = Color(0xFF283349)

    /** Graphic Colors */
    val Graphic1500 = Color(0xFF6807F9)
    /**
     * Each Graphic color has only a 500 step, numbered 1 to 16 by series, so these are separate
     * accent colors rather than a light-to-dark ramp.
     */
    val Graphic2500 = Color(0xFF9900F0)
    val Graphic3500 = Color(0xFF8F7100)
    val Graphic4500 = Color(0xFFF900BF)
    val Graphic5500 = Color(0xFFEB5183)
    val Graphic6500 = Color(0xFF017777)
    val Graphic7500 = Color(0xFFF47340)
    val Graphic8500 = Color(0xFFFBCB0A)
    val Graphic9500 = Color(0xFF0A97B0)
    val Graphic10500 = Color(0xFF17B978)
    val Graphic11500 = Color(0xFF1EE3CF)
    /**
     * This has the same value as Primary1500 but is a separate constant, so editing one leaves the
     * other unchanged.
     */
    val Graphic12500 = Color(0xFF0C509F)
    val Graphic13500 = Color(0xFF3D6CB9)
    val Graphic14500 = Color(0xFF5F81E4)
    val Graphic15500 = Color(0xFF82ACFF)
    val Graphic16500 = Color(0xFF1EAFED)

    /** White */
    val White = Color(0xFFFFFFFF)
}
