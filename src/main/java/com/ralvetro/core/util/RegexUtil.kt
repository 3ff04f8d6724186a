package com.ralvetro.core.util

object RegexUtil {

    // Assumed format for regex is string seperated by pipe
    // like 555,655,642|532,644,548|663,763,844
    fun isMsisdnMatchesWithRegexString(number: String?, regexString: String): Boolean {
        // Split runs before the empty check, but an empty pattern string means any number matches,
        // including null.
        val regexList = regexString.split("|")

        if (regexString.isEmpty()) return true
        if (number != null) {
            for (regex in regexList) {
                // matches needs the whole number to fit one pattern, not a substring.
                if (Regex(regex).matches(number)) return true
            }
        }

        return false
    }
}
