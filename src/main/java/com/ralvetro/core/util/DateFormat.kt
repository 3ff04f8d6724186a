package com.ralvetro.core.util

/**
 * Patterns with MMMM produce month names in whatever locale the formatter is given.
 */
enum class DateFormat(val pattern: String) {
    //eg February 19, 2022
    EUROPEAN_CALENDAR_READABLE_PATTERN("MMMM dd, yyyy"),

    //eg 2022-02-05
    ONLY_DATE_WITH_DASH("yyyy-MM-dd"),

    //eg 02.02.2022
    ONLY_DATE("dd.MM.yyyy"),

    //eg 02/02/2022
    ONLY_DATE_WITH_SLASH("dd/MM/yyyy"),

    //eg 25 July 2022 - 16:40
    DATE_AND_HOURS("dd MMMM yyyy - HH:mm"),

    //eg July
    DATE_FORMAT_MONTH_NAME("MMMM"),

    //eg 02-02-2022
    ONLY_DATE_WITH_DASH_DMY("dd-MM-yyyy")
}
