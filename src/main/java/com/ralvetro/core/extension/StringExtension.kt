/*
 * Extension helpers for strings used across the app: JSON decoding through Gson and Jackson,
 * deep-link and query parsing through android.net.Uri, HTML rendering, Turkish-aware case
 * handling, number, date and phone formatting, masking and input validation. Each helper reads
 * only its receiver and arguments. None keeps shared state, so they can be called in any order.
 * Several helpers catch their own failures and return null, an empty value or a default instead of
 * throwing. Others let a parse error reach the caller.
 */
package com.ralvetro.core.extension

import android.net.Uri
import android.text.Html
import android.text.Spanned
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralvetro.core.model.BasePopupDTO
import com.ralvetro.core.model.ButtonDto
import com.ralvetro.core.model.PopupType
import com.ralvetro.core.util.AndroidUtils
import com.ralvetro.core.util.TTagHandler
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

/**
 * Decodes the receiver into the given class with a new Gson instance. Any parse failure is logged
 * to FCrashlytics with its message and turned into null.
 */
fun <T> String.fromJsonOrNull(type: Class<T>): T? {
    return try {
        Gson().fromJson(this, type)
    } catch (e: Exception) {
        FCrashlytics.logIt(e.message.orEmpty())
        null
    }
}

/**
 * A null or blank url gives null, and so does a present but blank "packageUrl" value.
 */
fun extractPackageUrl(url: String?): String? {
    if (url.isNullOrBlank()) return null

    return try {
        val uri = Uri.parse(url)
        uri.getQueryParameter("packageUrl")?.takeIf { it.isNotBlank() }
    } catch (e: Exception) {
        TLogger.d("extractPackageUrl", e.message.toString())
        null
    }
}

/**
 * Builds a map whose "mainContent" is the part before the first "?"; a null receiver gives "".
 * Every other query pair is added as key to value.
 */
fun String?.parseUrlParametersInTheActionUrl() : Map<String, String> {
    val urlParams= mutableMapOf<String,String>()

    val mainUrl = this?.substringBefore("?") ?: ""
    urlParams["mainContent"] = mainUrl

    // Any receiver containing "hassolaccount" in any case skips normal parsing and keeps only
    // three named parameters, each defaulting to "".
    if (this?.lowercase()?.contains("hassolaccount") == true) {
        val uri = Uri.parse(this)

        urlParams["mainContent"] = "tcellhesabim://sol"
        urlParams["isLoginRequired"] = uri.getQueryParameter("isLoginRequired") ?: ""
        urlParams["isapp2app"] = uri.getQueryParameter("isapp2app") ?: ""
        urlParams["pageType"] = uri.getQueryParameter("pageType") ?: ""
        return urlParams
    }

    this?.takeIf {
        it.contains("?")
    }?.let { urlWithParam ->
        urlWithParam.substringAfter("?")
            .split("&")
            .forEach { urlParam ->
                val parameters = urlParam.split("=")
                val key = parameters[0]
                // A parameter without "=" has no parameters[1] and gets an empty value.
                val value = parameters.getOrElse(1) { "" }
                // A "tabweb" value takes all text after "tabweb=", so a nested URL keeps its own
                // "&" and "=". For "a?x=1&tabweb=b?c=2&d=3", tabweb becomes "b?c=2&d=3", while "d"
                // is still added as its own key.
                if(key == "tabweb"){
                    urlParams[key] = this.substringAfter("tabweb=")
                }else {
                    urlParams[key] = value
                }
            }
    }
    return urlParams
}

/**
 * Every match of regex is removed before parsing. On Nougat and later, legacy mode separates block
 * elements with two newlines.
 */
fun String.getHtmlString(regex: Regex? = null): Spanned {
    var htmlStr = this
    regex?.let {
        htmlStr =  htmlStr.replace(it, "")
    }
    return if (AndroidUtils.isAtLeastNougat()) {
        Html.fromHtml(htmlStr, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(htmlStr, null, TTagHandler())
    }
}

/**
 * Splits at the apostrophe and keeps it on the first part: "Ali'nin" gives ("Ali'", "nin"). Text
 * after a second apostrophe is dropped. Without an apostrophe, splits[1] throws and the result is
 * ("", "").
 */
fun String.splitClarificationText(): Pair<String,String>{
    try {
        val splits = this.split("\'")
        return Pair(splits[0]+"\'", splits[1])
    } catch (t: Throwable) {
        return Pair("","")
    }
}

/**
 * Compact mode separates block elements with a single newline, unlike getHtmlString.
 */
fun String.getHtmlStringCompactMode(): Spanned {
    return if (AndroidUtils.isAtLeastNougat()) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
    } else {
        Html.fromHtml(this, null, TTagHandler())
    }
}

fun String.removeUrlProtocol(): String {
    // Its callers name certificate pins by host: the port of a backend set by "backend.url" goes too.
    return this.replace(Regex("https?://"), "").substringBefore(':')
}

/**
 * Only the first character changes, titlecased under the Turkish locale, so "istanbul" becomes
 * "İstanbul" rather than "Istanbul".
 */
fun String.capitalizeTurkish(): String {
    return replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(Locale("TR", "tr")) else it.toString()
    }
}

fun String.lowerCaseTurkish(): String {
    return this.lowercase(Locale("TR","tr"))
}

/**
 * Lowercasing in the Turkish locale comes first so that "I" becomes "ı" and then "i": "IŞIK"
 * becomes "ışık" and then "isik".
 */
fun String.replaceTurkishCharacters(): String {
    return this.lowerCaseTurkish()
        .replace("ç", "c")
        .replace("ğ", "g")
        .replace("ı", "i")
        .replace("ö", "o")
        .replace("ş", "s")
        .replace("ü", "u")
}

/**
 * A fixed English locale keeps "I" mapped to "i" even on a device set to Turkish.
 */
fun String.lowerCaseEnglish(): String {
    return this.lowercase(Locale.ENGLISH)
}

/**
 * A receiver containing "MYACCOUNT" in any case is returned unchanged.
 */
fun String.removeQueryParamFromDeeplink(param: String): String {
    return if (contains("MYACCOUNT", ignoreCase = true)) {
        this
    } else {
        // Keys equal to param in any case are removed; path, fragment and the case of the other
        // keys and values are kept.
        val uri = Uri.parse(this)
        // getQueryParameter returns the first value, so a repeated key keeps only its first value
        // in the rebuilt link.
        val queryParamMap = uri.queryParameterNames
            .associateWith { uri.getQueryParameter(it) }.toMutableMap()

        queryParamMap.keys.removeAll { it.equals(param, ignoreCase = true) }
        uri.buildUpon().clearQuery().apply {
            scheme(uri.scheme)
            authority(uri.authority)
            queryParamMap.forEach { (key, value) ->
                appendQueryParameter(key, value)
            }
        }.toString()
    }
}

/**
 * A null receiver or text that is not a valid number, such as "12a", gives the default. The two
 * helpers below work the same way.
 */
fun String?.toIntOrDefault(default: Int = 0): Int {
    return this?.toIntOrNull() ?: default
}

fun String?.toFloatOrDefault(default: Float = 0f): Float {
    return this?.toFloatOrNull() ?: default
}

fun String?.toLongOrDefault(default: Long = 0L): Long {
    return this?.toLongOrNull() ?: default
}

/**
 * Both decoders throw IllegalArgumentException on malformed input.
 */
fun String.base64StrtoByteArray(): ByteArray {
   return if (AndroidUtils.isAtLeastOreo()) {
        Base64.getDecoder().decode(this)
    } else {
       android.util.Base64.decode(this, android.util.Base64.DEFAULT)
    }
}

/**
 * Returns the decoded bytes, not a bitmap. A null receiver gives null.
 */
fun String?.base64toBitmap(): ByteArray? {
    return this?.let { android.util.Base64.decode(this, android.util.Base64.DEFAULT) }
}

/**
 * Spaces are removed and "/" becomes ".". An eight-character result such as "01022020" is split
 * into "01.02.2020". Other lengths return the cleaned text, and an empty receiver is returned as
 * is.
 */
fun String?.formatToRegulaDate(): String? {
    val date = this?.takeIf { it.isNotEmpty() }?.let {
         it.replace(" ", "")
             .replace("/", ".")
    }

    return when {
        date?.length == 8 -> {

            val day = date.substring(IntRange(0, 1))
            val month = date.substring(IntRange(2, 3))
            val year = date.substring(IntRange(4, 7))

            day + "." + month + "." + year

        } else -> {
            date ?: this
        }
    }
}

/**
 * Only the space character is stripped, unlike trimLeadingWhiteSpaces, which also drops tabs and
 * newlines. Spaces after the first other character are kept.
 */
fun String.removePrependWhiteSpaces(): String {
    val sb = StringBuilder()
    var valid = false

    for (char in this) {
        if (valid) {
            sb.append(char)
        } else if (char != ' ') {
            valid = true
            sb.append(char)
        }
    }
    return sb.toString()
}

fun String.isNumber(): Boolean {
    return this.matches(Regex("\\d+"))
}

/**
 * Uses locale-independent uppercasing, so "istanbul" becomes "Istanbul", unlike capitalizeTurkish.
 */
fun String.capitalize(): String {
    if (isEmpty()) return ""

    val firstChar = this[0]
    if (firstChar.isUpperCase()) return this

    return firstChar.uppercaseChar() + substring(1)
}

/**
 * Returns the milliseconds from now until a time given as "HH:mm:ss dd-MM-yyyy". A past time gives
 * a negative value. Text that cannot be parsed throws ParseException, which is caught and gives 0.
 * A null parse result falls back to now and also gives 0.
 */
fun String.remainingDurationFromDateString(): Long {
    return try {
        Calendar.getInstance().timeInMillis.let { currentTimeMinutes ->
            (SimpleDateFormat(
                "HH:mm:ss dd-MM-yyyy",
                Locale.ROOT
            ).parse(this)?.time
                ?: currentTimeMinutes).let { endDate ->
                return endDate - currentTimeMinutes
            }
        }

    } catch (e: Exception) {
        0L
    }
}

fun String.trimLeadingWhiteSpaces(): String {
    // Find the index of the first non-whitespace character
    val firstNonWhitespaceIndex = this.indexOfFirst { !it.isWhitespace() }

    // If no non-whitespace character is found, return an empty string
    if (firstNonWhitespaceIndex == -1) {
        return ""
    }

    // Return the substring starting from the first non-whitespace character
    return this.substring(firstNonWhitespaceIndex)
}

// Custom extension function for String to get numeric characters
fun String.toNumericString(): String {
    val numericBuilder = StringBuilder()
    for (char in this) {
        if (char.isDigit()) {
            numericBuilder.append(char)
        }
    }
    return numericBuilder.toString()
}

// Custom extension function for String to format the phone number
fun String.formatPhoneNumber(isDivided: Boolean = false): String {

    // Format the phone number as "xxx xxx xx xx"
   return if (isDivided) {
        // The pattern runs on the raw text and groups each run of ten consecutive digits as
        // 3-3-2-2: "5321234567" becomes "532 123 45 67".
        var formattedNumber = this
        formattedNumber = this.replace(Regex("(\\d{3})(\\d{3})(\\d{2})(\\d{2})"), "$1 $2 $3 $4")
        formattedNumber

    } else {
        val python = this.toNumericString()
        // Only format when the numeric string has exactly 10 characters
        if (python.length == 10) {
            // Insert white spaces after the 3rd and 6th characters
            var formattedNumber = this
            // Although the digit count is checked on the digits alone, the pattern runs on the
            // original text. "532-123-4567" is therefore returned unchanged, while "5321234567"
            // becomes "532 123 4567".
            formattedNumber = this.replace(Regex("(\\d{3})(\\d{3})(\\d{4})"), "$1 $2 $3")
            formattedNumber
        } else {
            this
        }
    }

}

/**
 * Converts "31.12.2024" to "2024-12-31". Text that cannot be parsed makes parse throw
 * ParseException, which reaches the caller.
 */
fun String.formatDateString(): String? {
    // Parse the original date string to a Date object
    val originalDate = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).parse(this)

    // Format the parsed date to the desired format
    val desiredFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    return originalDate?.let { desiredFormat.format(it) }

}

fun String.removeWhiteSpaces(): String {
    return this.replace("\\s".toRegex(), "")
}

/**
 * Keeps the first six and the last two digits and stars out the rest. A 16-digit number gets 8
 * stars. A number shorter than its expected length is returned unchanged, whitespace included.
 */
fun String.maskCreditCardNumber(): String {
    val cardNumber = this.removeWhiteSpaces()

    val cardLength =
        if (cardNumber.startsWith("34") || cardNumber.startsWith("37")) {
            15 // American Express
        } else {
            16 // Other card types
        }

    if (cardNumber.length < cardLength) {
        return this
    }

    // The star count comes from the expected length, so a longer input is still cut to that
    // length: 18 digits give 6 digits, 8 stars and 2 digits.
    val maskedNumber = cardNumber.take(6) + "*".repeat(cardLength - 8) + cardNumber.takeLast(2)

    return maskedNumber
}

fun String.isElevenDigitNumber(): Boolean {
    return Pattern.matches("\\d{11}", this)
}

fun String.containsLetter(): Boolean {
    // Only ASCII letters count, so a string whose only letters are "ç" or "ş" gives false.
    return this.matches(Regex(".*[a-zA-Z].*"))
}

fun String.isValidStreetInput(): Boolean {
    // The star quantifier lets an empty string pass.
    val regex = "^[a-zA-ZğüşıöçĞÜŞİÖÇ0-9 ./-]*$".toRegex()
    return regex.matches(this)
}

fun String.isValidBuildingNoInput(): Boolean {
    // Accepts one to five digits followed by up to two groups of one to four letters or digits,
    // each optionally led by "/" or "-", such as "12/A" or "123-4B/5".
    val regex = "^[0-9]{1,5}([/-]?[A-Za-z0-9]{1,4})?([/-]?[A-Za-z0-9]{1,4})?$".toRegex()
    return this.matches(regex)
}

private fun isValidBuildingNoForSwitchPackagesFlow(value: String): Boolean {
    val regex = Regex("^[A-Za-z0-9]{0,5}([/:][A-Za-z0-9]{0,4}){0,2}$")
    return value.matches(regex)
}


/**
 * Returns the longest prefix that passes the validation above: "12A/B#" gives "12A/B". Empty
 * input, or input with no valid non-empty prefix, gives "".
 */
fun String.filterBuildingNumberForSwitchPackagesFlow(): String {
    // Try taking substrings from the longest to shortest and return the first valid one
    for (i in this.length downTo 1) {
        val candidate = this.substring(0, i)
        if (isValidBuildingNoForSwitchPackagesFlow(candidate)) {
            return candidate
        }
    }
    return ""
}


/**
 * "Ali'nin ev_adresi" becomes "alininEvAdresi". Runs of separators and leading separators produce
 * no empty words.
 */
fun String.toCamelCase(): String {
    // Lowercase, remove apostrophes, and split by spaces, underscores, or dashes
    val words = lowercase(Locale.ROOT)
        .replace("'", "")  // Remove apostrophes
        .split(Regex("[\\s_\\-]+"))  // Split on one or more spaces, underscores, or dashes
        .filter { it.isNotBlank() }  // Remove blank strings

    // Compose the camelCase string
    return words.mapIndexed { index, word ->
        if (index == 0) word else word.replaceFirstChar { it.uppercase(Locale.ROOT) }
    }.joinToString("")
}

// Checks the two checksum digits of an 11-digit national ID number
fun String.isValidIdNumber(): Boolean {
    // Worked example: for "12345678950", oddSum is 1+3+5+7+9 = 25 and evenSum is 2+4+6+8 = 20. The
    // tenth digit is (175-20) % 10 = 5, the first ten digits sum to 50, and the eleventh digit is
    // 0, so the number is valid.
    if (length != 11 || !all { it.isDigit() } || startsWith('0')) return false

    val oddSum = filterIndexed { index, _ -> index % 2 == 0 && index < 9 }
        .sumOf { it.digitToInt() }
    val evenSum = filterIndexed { index, _ -> index % 2 == 1 && index < 9 }
        .sumOf { it.digitToInt() }

    val tenth = (oddSum * 7 - evenSum) % 10
    val tenthValid = tenth == this[9].digitToInt()

    val totalSum = take(10).sumOf { it.digitToInt() }
    val eleventh = totalSum % 10
    val eleventhValid = eleventh == this[10].digitToInt()

    return tenthValid && eleventhValid
}

// Strips diacritics by decomposing characters and removing the combining marks
fun String.normalizedValue(): String {
    // "ş" decomposes to "s" plus a combining cedilla and ends as "s", but "ı" has no decomposition
    // and stays as it is.
    val charactersForReplacing = Normalizer.normalize(
        this,
        Normalizer.Form.NFD
    )
    val pattern: Pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
    return pattern.matcher(charactersForReplacing).replaceAll("")
}

fun String.toBasePopupDTO(): BasePopupDTO? {
    // Invalid JSON or a missing "popup" object throws inside runCatching, and the result becomes
    // null.
    return runCatching {
        val objectMapper = jacksonObjectMapper()
        val tree = objectMapper.readTree(this).get("popup")

        // Missing buttons are dropped. If only "button2" exists, it moves to index 0 and fills the
        // main button fields, leaving the cancel fields null.
        val buttonList = listOf(tree.get("button"), tree.get("button2"))
            .mapNotNull { node ->
                node?.let {
                    ButtonDto(
                        title = it.get("title")?.asText(),
                        url = it.get("url")?.asText()
                    )
                }
            }

        BasePopupDTO(
            popupTitle = tree.get("title")?.asText(),
            popupDescription = tree.get("description")?.asText(),
            popupButtonTitle = buttonList.firstOrNull()?.title,
            popupButtonUrl = buttonList.firstOrNull()?.url,
            cancelButtonTitle = buttonList.getOrNull(1)?.title,
            cancelButtonUrl = buttonList.getOrNull(1)?.url,
            popupType = tree.get("type")?.asText("")?.mapPopupType()?.let { innerType ->
                PopupType.valueOf(innerType)
            } ?: PopupType.ERROR,
            buttonList = buttonList
        )
    }.getOrNull()
}

private fun String.mapPopupType(): String? = when(this) {
    "SUCCESS" -> "SUCCESS"
    "FAIL" -> "ERROR"
    "INFO" -> "GENERIC"
    else -> null
}


/**
 * Only an empty string is replaced. A blank one such as " " is returned unchanged.
 */
fun String.withDefaultIfEmpty(defaultValue: String): String {
    return if (isEmpty()) defaultValue else this
}



inline fun <reified T : Any> String.fromJsonOrNull(): T? {
    return try {
        // The anonymous TypeToken subclass keeps generic arguments, so a type such as List<Item>
        // decodes with its element type.
        val type = object : TypeToken<T>() {}.type
        Gson().fromJson<T>(this, type)
    } catch (e: Exception) {
        FCrashlytics.logIt(e.message.orEmpty())
        null
    }
}

fun String.trimBrackets(): String {
    // "{abc}" gives "abc" and "{}" gives "". Only one pair of braces is removed.
    return if (this.startsWith("{") && this.endsWith("}")) {
        this.substring(1, this.length - 1)
    } else {
        this
    }
}

fun String.formatAsPhoneNumber(): String {

    // Uses at most the first ten digits, with spaces before indexes 3, 6 and 8: "(532)1234567"
    // becomes "532 123 45 67".
    val digits = this.filter { it.isDigit() }

    val formatted = StringBuilder()

    digits.take(10).forEachIndexed { index, char ->
        if (index == 3 || index == 6 || index == 8) {
            formatted.append(" ")
        }
        formatted.append(char)
    }

    return formatted.toString()
}

/**
 * Returns the literal text "false" for null, empty or blank input.
 */
fun String?.orFalseIfBlank(): String {
    return if (this.isNullOrBlank()) "false" else this
}

fun String?.toTurkishPhoneFormat(): String? {
    // Null or blank input gives "", not null. A digit count that fits none of the cases below
    // returns the receiver unchanged.
    if (this.isNullOrBlank()) return ""
    val digits = this.filter { it.isDigit() }

    val phone = when {
        digits.length == 10 -> digits
        // Strips the prefixes "0", "90" and "900" down to ten digits: "0532 123 45 67" becomes
        // "+90 (532) 123 4567".
        digits.length == 11 && digits.startsWith("0") -> digits.drop(1)
        digits.length == 12 && digits.startsWith("90") -> digits.drop(2)
        digits.length == 13 && digits.startsWith("90") && digits[2] == '0' -> digits.drop(3)
        else -> null
    } ?: return this

    val part1 = phone.substring(0, 3)
    val part2 = phone.substring(3, 6)
    val part3 = phone.substring(6, 10)

    return "+90 ($part1) $part2 $part3"
}

fun String.toUppercaseList(): List<String> {
    // " a, b ,,c" gives ["A", "B", "C"]. Entries that are empty after trimming are dropped.
    return this.split(",").map { it.trim() }.filter { it.isNotEmpty() }.map { it.uppercase() }
}

fun String.toCamelCaseNoSpace(): String {
    // Splits only on single spaces: "my account" becomes "MyAccount".
    return this.split(" ").joinToString("") { word ->
        word.replaceFirstChar { it.uppercase() }
    }
}

fun String?.addSpaceBeforeUppercaseExceptFirst(): String? {
    if (this.isNullOrEmpty()) return this
    // "MyAccount(Main)" first becomes "My Account( Main)". The replacements then give "My Account
    // (Main)".
    return buildString {
        append(this@addSpaceBeforeUppercaseExceptFirst[0])
        this@addSpaceBeforeUppercaseExceptFirst.drop(1).forEach { char ->
            if (char.isUpperCase()) append(' ')
            append(char)
        }
    }.replace("(", " (").replace("( ", "(")
}
