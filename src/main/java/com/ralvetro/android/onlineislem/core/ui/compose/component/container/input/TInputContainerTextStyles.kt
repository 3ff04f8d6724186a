/*
 * Defines the Compose text styles for an input container's title, input text, limit text and error
 * text, each with a default. Several defaults are built from earlier parameters, so overriding a
 * base style such as the idle title, filled title or active input also changes the styles derived
 * from it, unless those are passed too.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.container.input

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff

/**
 * Parameter order matters because defaults may only reference earlier parameters. The two private
 * colors only feed defaults. For example, passing only defaultFilledTextColor as red turns the
 * filled title, filled disabled title and bold limit text red. Passing a custom
 * filledStateTitleStyle makes that color unused.
 */
data class TInputContainerTextStyles(
    private val defaultFilledTextColor: Color = Color(0xFF99A6C0),
    private val defaultErrorTextColor: Color = Color(0xFFFF3D71),
    val idleStateTitleStyle: TextStyle = TextStyle(
        color = Color(0xFF253342),
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = greyCliff,
        letterSpacing = (-0.1).sp,
        textAlign = TextAlign.Start,
        lineHeight = 24.sp
    ),
    val idleDisabledStateTitleStyle: TextStyle = idleStateTitleStyle.copy(
        color = Color(0xFF5F6B76)
    ),
    val filledStateTitleStyle: TextStyle = TextStyle(
        color = defaultFilledTextColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = greyCliff,
        textAlign = TextAlign.Start,
        lineHeight = 16.sp
    ),
    val filledDisabledStateTitleStyle: TextStyle = filledStateTitleStyle,
    val activeInputStyle: TextStyle = TextStyle(
        color = Color(0xFF253342),
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = greyCliff,
        textAlign = TextAlign.Start,
        lineHeight = 24.sp
    ),
    val editableInputStyle: TextStyle = activeInputStyle,
    val inactiveInputStyle: TextStyle = activeInputStyle.copy(
        color = Color(0xFF5F6B76)
    ),
    val limitStyle: TextStyle = filledStateTitleStyle.copy(
        fontWeight = FontWeight.Bold
    ),
    val errorTextStyle: TextStyle = TextStyle(
        color = defaultErrorTextColor,
        fontSize = 11.sp,
        fontFamily = greyCliff,
        letterSpacing = (-0.4).sp,
        lineHeight = 16.sp
    )
)
