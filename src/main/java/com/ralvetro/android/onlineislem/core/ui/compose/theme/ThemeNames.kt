/*
 * Gives lower-case, top-level aliases for the app theme's dimensions, font family, typography and
 * colours, so callers can write dimens, greyCliff, appTypography or Color.primary. Every alias is
 * a getter with no backing field. Each read forwards to the capitalised value or getter it names,
 * so it yields what that value holds at that moment, and nothing is stored here. Only the two
 * dimension readers are composable; the rest can be read from any code.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimensions.AppDimens

// The theme's values under the lower-case names that most callers read (Kotlin's property names
// for the getters getDimens(), getGreyCliff(), getPrimary(), getC_FF253342() ...): each reads the
// value of Theme.kt, Type.kt or Color.kt.

val dimens: AppDimens
    /**
     * The getter is composable, so dimens can be read only inside composable code; reading it from
     * a plain function or a view class does not compile.
     */
    @Composable
    get() = Dimens

/**
 * This getter is not composable, so text styles and other plain code can read it. Each read calls
 * getGreyCliff() again rather than keeping the family.
 */
val greyCliff: FontFamily get() = getGreyCliff()

/**
 * Extensions on Color.Companion let a caller write Color.primary next to built-ins such as
 * Color.Unspecified. The alias only forwards, so a colour is changed where its capitalised value
 * is defined, and a new colour that callers should reach in lower case needs its own line here.
 */
val Color.Companion.primary get() = Color.Primary
val Color.Companion.color82Black get() = Color.Color82Black
val Color.Companion.primary200 get() = Color.Primary200
val Color.Companion.secondary get() = Color.Secondary
val Color.Companion.secondary200 get() = Color.Secondary200
val Color.Companion.tertiary get() = Color.Tertiary
val Color.Companion.tertiary200 get() = Color.Tertiary200
val Color.Companion.success get() = Color.Success
val Color.Companion.error get() = Color.Error
val Color.Companion.warning get() = Color.Warning
val Color.Companion.orangeApp get() = Color.OrangeApp
val Color.Companion.blueApp get() = Color.BlueApp
val Color.Companion.purpeleApp get() = Color.PurpeleApp
val Color.Companion.iceBlue get() = Color.IceBlue
val Color.Companion.blackApp get() = Color.BlackApp
val Color.Companion.blackApp60 get() = Color.BlackApp60
val Color.Companion.blackApp20 get() = Color.BlackApp20
val Color.Companion.grey600 get() = Color.Grey600
val Color.Companion.grey500 get() = Color.Grey500
val Color.Companion.grey400 get() = Color.Grey400
val Color.Companion.grey300 get() = Color.Grey300
val Color.Companion.grey200 get() = Color.Grey200
val Color.Companion.greyShadow get() = Color.GreyShadow
val Color.Companion.grey100 get() = Color.Grey100
val Color.Companion.paleGray get() = Color.PaleGray
/**
 * The code-like names repeat the spelling of their capitalised values exactly, including mixed
 * case and the 0x in c_0xFFBFCCE6. Callers must use that same spelling, and renaming an alias here
 * breaks every caller of it.
 */
val Color.Companion.c_80000000 get() = Color.C_80000000
val Color.Companion.blackTextColor get() = Color.BlackTextColor
val Color.Companion.c_FF8F8E94 get() = Color.C_FF8F8E94
val Color.Companion.c_FF8E9FAD get() = Color.C_FF8E9FAD
val Color.Companion.c_FF2D3C49 get() = Color.C_FF2D3C49
val Color.Companion.c_FF91949B get() = Color.C_FF91949B
val Color.Companion.c_FF3FB0E8 get() = Color.C_FF3FB0E8
val Color.Companion.c_263170 get() = Color.C_263170
val Color.Companion.c_004ca4 get() = Color.C_004ca4
val Color.Companion.c_fdba12 get() = Color.C_fdba12
val Color.Companion.c_FF253342 get() = Color.C_FF253342
val Color.Companion.lightBlue2 get() = Color.LightBlue2
val Color.Companion.lightBlue1 get() = Color.LightBlue1
val Color.Companion.darkBlue1 get() = Color.DarkBlue1
val Color.Companion.darkBlue2 get() = Color.DarkBlue2
val Color.Companion.orange1 get() = Color.Orange1
val Color.Companion.orange2 get() = Color.Orange2
val Color.Companion.c_FFF76B1C get() = Color.C_FFF76B1C
val Color.Companion.c_FF20CBFC get() = Color.C_FF20CBFC
val Color.Companion.c_FF99A6C0 get() = Color.C_FF99A6C0
val Color.Companion.c_273A7D get() = Color.C_273A7D
val Color.Companion.c_116BE1 get() = Color.C_116BE1
val Color.Companion.c_FF999999 get() = Color.C_FF999999
val Color.Companion.c_FF303F9F get() = Color.C_FF303F9F
val Color.Companion.c_164193 get() = Color.C_164193
val Color.Companion.c_00a8e4 get() = Color.C_00a8e4
val Color.Companion.c_fdc400 get() = Color.C_fdc400
val Color.Companion.c_FFF2F2F2 get() = Color.C_FFF2F2F2
val Color.Companion.c_F5F7F9 get() = Color.C_F5F7F9
val Color.Companion.c_FF1B55B4 get() = Color.C_FF1B55B4
val Color.Companion.c_FFFFcb03 get() = Color.C_FFFFcb03
val Color.Companion.c_FFeb5685 get() = Color.C_FFeb5685
val Color.Companion.c_FF272B2F get() = Color.C_FF272B2F
val Color.Companion.c_28253342 get() = Color.C_28253342
val Color.Companion.c_FFD8D8D8 get() = Color.C_FFD8D8D8
val Color.Companion.c_0xFFBFCCE6 get() = Color.C_0xFFBFCCE6
val Color.Companion.c_FF1F3A93 get() = Color.C_FF1F3A93
val Color.Companion.c_34FFFFFF get() = Color.C_34FFFFFF
val Color.Companion.c_FF002E5F get() = Color.C_FF002E5F
val Color.Companion.c_FFF5F5F9 get() = Color.C_FFF5F5F9
val Color.Companion.c_FFFFDE00 get() = Color.C_FFFFDE00
val Color.Companion.c_33332855 get() = Color.C_33332855
val Color.Companion.c_8098f9fe get() = Color.C_8098f9fe
val Color.Companion.c_ff98f9fe get() = Color.C_ff98f9fe
val Color.Companion.c_ff8f9bb3 get() = Color.C_ff8f9bb3
val Color.Companion.c_ff1f315d get() = Color.C_ff1f315d
val Color.Companion.c_FF7B1FA2 get() = Color.C_FF7B1FA2
val Color.Companion.c_ff0059BD get() = Color.C_ff0059BD
val Color.Companion.c_ff0C2987 get() = Color.C_ff0C2987
val Color.Companion.c_ff020D4B get() = Color.C_ff020D4B
val Color.Companion.c_ff1CB5E0 get() = Color.C_ff1CB5E0
val Color.Companion.c_ff29ABE5 get() = Color.C_ff29ABE5
val Color.Companion.c_ff1B85E7 get() = Color.C_ff1B85E7
val Color.Companion.c_ff1244CA get() = Color.C_ff1244CA
val Color.Companion.c_5F5F5 get() = Color.C_5F5F5
val Color.Companion.c_ffffd5ac get() = Color.C_ffffd5ac
val Color.Companion.c_ff004EA1 get() = Color.C_ff004EA1
val Color.Companion.c_ff05147B get() = Color.C_ff05147B

/**
 * JvmName is needed because the dimens property's getter already compiles to a JVM method named
 * getDimens with the same parameters, and the two would clash. Kotlin callers still write
 * getDimens(), Java callers call readDimens(), and both return Dimens, as the property does.
 */
@Composable
@JvmName("readDimens")
fun getDimens(): AppDimens = Dimens
/**
 * Material 3 Typography is named in full here. The getter forwards to getAppTypography() on each
 * read and, unlike dimens, is not composable.
 */
val appTypography: androidx.compose.material3.Typography get() = getAppTypography()
