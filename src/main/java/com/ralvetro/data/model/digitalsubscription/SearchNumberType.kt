/*
 * Enumerates three search modes: all number, random, and last four digits.
 */
package com.ralvetro.data.model.digitalsubscription

enum class SearchNumberType{ALL_NUMBER ,RANDOM, LAST_4_DIGITS}
