/*
 * Maps a template's text settings to Compose typography: a nullable Font gives a FontFamily loaded
 * from "fonts/<name>.otf" in the app assets and a size in sp, and a Text joins those with its
 * color into a TextStyle. Built families live in two file-level caches, a map keyed by font name
 * and one slot for the default multi-weight family, so later reads reuse them. The getters are
 * composable because the assets come from LocalContext. The functions at the end return the same
 * values under explicit JVM names.
 */
package com.sysabex.cpandroidsdk.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.utils.extensions.preventColorNull

// Loads the named font from assets once and caches it; falls back to GreycliffCF when it can't be loaded.
val Template.Text.Font?.fontFamily: FontFamily
    @Composable
    get() {
        if (this == null || name == null) {
            return GreycliffCF
        }

        val fontName = name
        // A cache hit returns at once; on a miss a successful build is stored, but a failure
        // returns GreycliffCF uncached, so a failing name is retried on every read.
        return chatbotFontCache[fontName] ?: runCatching {
            val typefaceName = "fonts/$fontName.otf"
            FontFamily(
                Font(typefaceName, LocalContext.current.assets)
            )
        }.getOrNull()?.also {
            chatbotFontCache[fontName] = it
        } ?: GreycliffCF
    }

/**
 * A size of 14 gives 14.sp; a null font or size gives 16.sp.
 */
val Template.Text.Font?.fontSize: TextUnit
    get() = this?.size?.toFloat()?.sp ?: 16.sp

/**
 * Each asset file name is paired with the weight it is registered under in the default family,
 * e.g. GreycliffCF-Heavy as Black.
 */
private val defaultFontNames = listOf(
    "GreycliffCF-Light" to FontWeight.Light,
    "GreycliffCF-Regular" to FontWeight.Normal,
    "GreycliffCF-Medium" to FontWeight.Medium,
    "GreycliffCF-DemiBold" to FontWeight.SemiBold,
    "GreycliffCF-Bold" to FontWeight.Bold,
    "GreycliffCF-ExtraBold" to FontWeight.ExtraBold,
    "GreycliffCF-Heavy" to FontWeight.Black,
)

/**
 * Set on the first read of GreycliffCF and never cleared.
 */
private var cachedGreycliffCF: FontFamily? = null

private val chatbotFontCache = mutableMapOf<String, FontFamily>()

val GreycliffCF: FontFamily
    @Composable
    get() {
        if (cachedGreycliffCF == null) {
            cachedGreycliffCF = FontFamily(
                defaultFontNames.map {
                    val fontName = "fonts/${it.first}.otf"
                    Font(fontName, LocalContext.current.assets, weight = it.second)
                }
            )
        }
        // Non-null here because the branch above assigns it whenever it was null.
        return cachedGreycliffCF!!
    }

val Template.Text?.textStyle: TextStyle
    @Composable
    get() {
        val font = this?.font
        val fontFamily = font.fontFamily
        val fontSize = font.fontSize
        // The color always goes through preventColorNull, even when this Text or its color is
        // null.
        val color = Color(this?.color.preventColorNull())

        return TextStyle(
            color = color,
            fontSize = fontSize,
            fontFamily = fontFamily
        )
    }

val greycliffCF: FontFamily
    @Composable
    @JvmName("greycliffCFFamily")
    get() = GreycliffCF

@Composable
@JvmName("greycliffCFOf")
fun getGreycliffCF(): FontFamily = GreycliffCF

@Composable
@JvmName("fontFamilyOf")
fun getFontFamily(font: Template.Text.Font?): FontFamily = font.fontFamily

/**
 * The extension below and this function take the same parameter on the JVM, and textStyle's getter
 * would share their name, so each needs its own JVM name.
 */
@Composable
@JvmName("textStyleOf")
fun getTextStyle(text: Template.Text?): TextStyle = text.textStyle

@Composable
@JvmName("textStyleOfText")
fun Template.Text?.getTextStyle(): TextStyle = textStyle
