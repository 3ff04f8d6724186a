/*
 * Defines the app's named palette as extension properties on Color.Companion, so callers can write
 * Color.Primary or Color.C_FF263170 in the same way as the built-in Color.Red. Each getter builds
 * a Color from a 32-bit ARGB literal every time it is read. The top byte is alpha, and the next
 * three bytes are red, green and blue. Nothing is stored or shared, so editing one literal changes
 * only that name, even where other names hold the same value.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * 0xFF2855AC is larger than Int.MAX_VALUE, so Kotlin types it as Long, and the Color(Long)
 * overload reads it as ARGB with alpha 0xFF, fully opaque.
 */
val Color.Companion.Primary get() = Color(0xFF2855AC)
/**
 * The alpha byte 0x82 is 130/255, about 51% opacity over pure black.
 */
val Color.Companion.Color82Black get() = Color(0x82000000)

/**
 * Holds the same value as C_263170 and C_FF263170. Color compares by value, so these three are
 * equal, but each literal must be edited on its own.
 */
val Color.Companion.Primary200 get() = Color(0xFF263170)

val Color.Companion.Secondary get() = Color(0xFFFFC900)
val Color.Companion.Secondary200 get() = Color(0xFFEEB116)

val Color.Companion.Tertiary get() = Color(0xFF00BAFC)
val Color.Companion.Tertiary200 get() = Color(0xFF009ED8)

val Color.Companion.Success get() = Color(0xFF00D665)
val Color.Companion.Error get() = Color(0xFFFF3D71)
val Color.Companion.Warning get() = Color(0xFFFFA12C)

val Color.Companion.OrangeApp get() = Color(0xfff76b1c)
val Color.Companion.BlueApp get() = Color(0xFF007CE0)
val Color.Companion.PurpeleApp get() = Color(0xff7E30EA)
val Color.Companion.IceBlue get() = Color(0xffD3F0FD)

val Color.Companion.BlackApp get() = Color(0xFF253342)
/**
 * Uses the same RGB as BlackApp with alpha 0x99, which is 153/255 = 60%. BlackApp20 below uses
 * 0x33, which is 51/255 = 20%. Kotlin reads hex digits and the 0X prefix without regard to case.
 */
val Color.Companion.BlackApp60 get() = Color(0X99253342)
val Color.Companion.BlackApp20 get() = Color(0X33253342)
val Color.Companion.Grey600 get() = Color(0xFF5F6B76)
val Color.Companion.Grey500 get() = Color(0xFF99A6C0)
val Color.Companion.Grey400 get() = Color(0xFFDEE3ED)
val Color.Companion.Grey300 get() = Color(0xFFECF0F2)
/**
 * 0x1F99A6C0 fits in an Int, so this call goes to Color(Int), which also reads ARGB. The alpha
 * 0x1F is 31/255, about 12% of Grey500's RGB.
 */
val Color.Companion.Grey200 get() = Color(0x1F99A6C0)
val Color.Companion.GreyShadow get() = Color(0X25334229)
val Color.Companion.Grey100 get() = Color(0xFFFAFAFA)
val Color.Companion.PaleGray get() = Color(0xFFF5F7F9)

/**
 * The alpha byte 0x80 is 128/255, about 50% black.
 */
val Color.Companion.C_80000000 get() = Color(0x80000000)
val Color.Companion.BlackTextColor get() = Color(0xff2d3c49)

val Color.Companion.C_FF8F8E94 get() = Color(0xFF8F8E94)
/**
 * The name leaves out the alpha byte, but the literal sets it to FF, so the color is opaque.
 */
val Color.Companion.C_0F052B get() = Color(0xFF0F052B)


val Color.Companion.C_FF8E9FAD get() = Color(0xFF8E9FAD)
val Color.Companion.C_FF0D4BA0 get() = Color(0xFF0D4BA0)
val Color.Companion.C_FF00b6f1 get() = Color(0xFF00b6f1)
val Color.Companion.C_FF2D3C49 get() = Color(0xFF2d3c49)
val Color.Companion.C_FF91949B get() = Color(0xFF91949B)
val Color.Companion.C_FF8E8F94 get() = Color(0xFF8E8F94)
val Color.Companion.C_FF3FB0E8 get() = Color(0xFF3FB0E8)

val Color.Companion.C_263170 get() = Color(0xFF263170)
val Color.Companion.C_004ca4 get() = Color(0xFF004ca4)
val Color.Companion.C_fdba12 get() = Color(0xFFfdba12)
val Color.Companion.C_FF253342 get() = Color(0xFF253342)
val Color.Companion.C_FF373535 get() = Color(0xFF373535)

/**
 * LightBlue1 repeats BlueApp, Orange1 repeats OrangeApp and C_FFF76B1C, and DarkBlue1 and
 * DarkBlue2 repeat C_273A7D and C_116BE1. These pairs are equal Colors defined separately.
 */
val Color.Companion.LightBlue2 get() = Color(0xFF20CBFC)
val Color.Companion.LightBlue1 get() = Color(0xFF007CE0)
val Color.Companion.DarkBlue1 get() = Color(0xFF273A7D)
val Color.Companion.DarkBlue2 get() = Color(0xFF116BE1)
val Color.Companion.Orange1 get() = Color(0xFFF76B1C)
val Color.Companion.Orange2 get() = Color(0xFFFAD961)
val Color.Companion.C_FFF9B349 get() = Color(0xFFF9B349)
val Color.Companion.C_FFF76B1C get() = Color(0xFFF76B1C)
val Color.Companion.C_FF20CBFC get() = Color(0xFF20CBFC)

val Color.Companion.C_FF99A6C0 get() = Color(0xFF99A6C0)


val Color.Companion.C_273A7D get() = Color(0xFF273A7D)
val Color.Companion.C_116BE1 get() = Color(0xFF116BE1)


val Color.Companion.C_FF999999 get() = Color(0xFF999999)
val Color.Companion.C_FF303F9F get() = Color(0xFF303F9F)


val Color.Companion.C_164193 get() = Color(0xFF164193)



val Color.Companion.C_00a8e4 get() = Color(0xFF00A8E4)
val Color.Companion.C_fdc400 get() = Color(0xFFFDC400)

val Color.Companion.C_FF8E8E93 get() = Color(0xFF8E8E93)

val Color.Companion.C_FFF2F2F2 get() = Color(0xFFF2F2F2)
val Color.Companion.C_E8E8E8 get() = Color(0xFFE8E8E8)
val Color.Companion.C_FF324D67 get() = Color(0xFF324D67)
val Color.Companion.C_FF1D242D get() = Color(0xFF1D242D)
/**
 * The alpha 0x4D is 77/255, about 30% white. C_34FFFFFF below uses 0x34, which is 52/255, about
 * 20%.
 */
val Color.Companion.C_4DFFFFFF get() = Color(0x4DFFFFFF)
val Color.Companion.C_F5F7F9 get() = Color(0xFFF5F7F9)


val Color.Companion.C_FF1B55B4 get() = Color(0xFF1B55B4)
val Color.Companion.C_FFFFcb05 get() = Color(0xFFFFcb05)
val Color.Companion.C_FFFFcb03 get() = Color(0xFFFFcb03)
val Color.Companion.C_FFeb5685 get() = Color(0xFFeb5685)
val Color.Companion.C_FF272B2F get() = Color(0xFF272B2F)
/**
 * Equal to C_X_SMALL_SHADOW_COLOR and C_MEDIUM_2_SHADOW_COLOR. It is BlackApp's RGB at alpha 0x28,
 * which is 40/255, about 16%.
 */
val Color.Companion.C_28253342 get() = Color(0x28253342)

val Color.Companion.C_FF263170 get() = Color(0xFF263170)

//region SHADOW COLORS
val Color.Companion.C_X_SMALL_SHADOW_COLOR get() = Color(0x28253342)
/**
 * The shadow colors all reuse BlackApp's 0x253342 and differ only in alpha. 0x1E is 30/255, about
 * 12%, and 0x28 is about 16%, so several sizes resolve to equal Colors.
 */
val Color.Companion.C_SMALL_SHADOW_COLOR get() = Color(0x1E253342)
val Color.Companion.C_MEDIUM_SHADOW_COLOR get() = Color(0x1E253342)
val Color.Companion.C_MEDIUM_2_SHADOW_COLOR get() = Color(0x28253342)
val Color.Companion.C_LARGE_SHADOW_COLOR get() = Color(0x1E253342)
val Color.Companion.C_X_LARGE_SHADOW_COLOR get() = Color(0x1E253342)
/**
 * The alpha 0x2E is 46/255, about 18%, the most opaque of the shadow group.
 */
val Color.Companion.C_XX_LARGE_SHADOW_COLOR get() = Color(0x2E253342)
//endregion

val Color.Companion.C_FFFFC72C get() = Color(0xFFFFC72C)

/**
 * Grey400's RGB at alpha 0x33, which is 51/255 = 20%.
 */
val Color.Companion.C_33DEE3ED get() = Color(0x33DEE3ED)

val Color.Companion.C_FF6C8FE7 get() = Color(0xFF6C8FE7)

val Color.Companion.C_FFD8D8D8 get() = Color(0xFFD8D8D8)
val Color.Companion.C_0xFFBFCCE6 get() = Color(0xFFBFCCE6)
val Color.Companion.C_0x979797 get() = Color(0xDD979797)

val Color.Companion.C_FF1F3A93 get() = Color(0xFF1F3A93)


val Color.Companion.C_34FFFFFF get() = Color(0x34FFFFFF)


val Color.Companion.C_FF002E5F get() = Color(0xFF002E5F)
val Color.Companion.C_FFE26B77 get() = Color(0xFFE26B77)

val Color.Companion.C_FF749EF5 get() = Color(0xFF749EF5)

val Color.Companion.C_FFF5F5F9 get() = Color(0xFFF5F5F9)

val Color.Companion.C_FF000315 get() = Color(0xFF000315)

val Color.Companion.C_FFFED295 get() = Color(0xFFFED295)
val Color.Companion.C_FFE56205 get() = Color(0xFFE56205)
val Color.Companion.C_FFEFF4F7 get() = Color(0xFFEFF4F7)
val Color.Companion.C_FF034EA2 get() = Color(0xFF034EA2)
val Color.Companion.C_FF6BBAE7 get() = Color(0xFF6BBAE7)
val Color.Companion.C_FFFFDE00 get() = Color(0xffFFDE00)
val Color.Companion.C_33332855 get() = Color(0x33332855)

/**
 * Same RGB as C_ff98f9fe below, but with alpha 0x80, about 50%, instead of fully opaque.
 */
val Color.Companion.C_8098f9fe get() = Color(0x8098f9fe)
val Color.Companion.C_ff98f9fe get() = Color(0xff98f9fe)
val Color.Companion.C_ff8f9bb3 get() = Color(0xff8f9bb3)
val Color.Companion.C_ff1f315d get() = Color(0xff1f315d)
val Color.Companion.C_FF7B1FA2 get() = Color(0xff7b1fa2)
val Color.Companion.C_ff263238 get() = Color(0xff263238)
val Color.Companion.C_ff2e7d32 get() = Color(0xff2e7d32)
val Color.Companion.C_ffcccccc get() = Color(0xffcccccc)
val Color.Companion.C_ff001484 get() = Color(0xff001484)
val Color.Companion.C_ff0014f2 get() = Color(0xff0014f2)
val Color.Companion.C_ff0059BD get()=Color(0xFF0059BD)
val Color.Companion.C_ff0C2987 get()=Color(0xFF0C2987)
val Color.Companion.C_ff020D4B get()=Color(0xFF020D4B)

val Color.Companion.C_ff1CB5E0 get() = Color(0xFF1CB5E0)
val Color.Companion.C_ff29ABE5 get() = Color(0xFF29ABE5)
val Color.Companion.C_ff1B85E7 get() = Color(0xFF1B85E7)
val Color.Companion.C_ff1244CA get() = Color(0xFF1244CA)

/**
 * The literal's lowercase hex gives the same value as uppercase, and the ff alpha makes this
 * opaque even though the name omits it.
 */
val Color.Companion.C_AFD4FE get()=Color(0xffafd4fe)
val Color.Companion.C_DCECFE get() =Color(0xffdcecfe)
val Color.Companion.C_78B6FD get() = Color(0xff78b6fd)

val Color.Companion.C_288AFB get() = Color(0xff288afb)

val Color.Companion.C_5F5F5 get() = Color(0xfff5f5f5)
val Color.Companion.C_03438C get() = Color(0xff03438c)
val Color.Companion.C_FF455366 get() = Color(0xff455366)
val Color.Companion.C_ffffd5ac get() = Color(0xffffd5ac)
val Color.Companion.C_ff004EA1 get() = Color(0xff004ea1)
val Color.Companion.C_ff05147B get() = Color(0xff05147b)
val Color.Companion.C_ff52B4F2 get() = Color(0xff52b4f2)
val Color.Companion.C_ff2F59EF get() = Color(0xff2f59ef)
/**
 * Differs from BlackApp's 0x253342 by 3 in red and 1 in blue, so the two are distinct Colors that
 * compare unequal.
 */
val Color.Companion.C_ff283341 get() = Color(0xff283341)
