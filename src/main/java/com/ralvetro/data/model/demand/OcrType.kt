/*
 * Maps OCR type strings to enum constants that also carry a documentId.
 */
package com.ralvetro.data.model.demand

enum class OcrType(val value:String, val documentId:Int){
    FRONT("Front",-342685538),
    BACK("Back",-342678888),
    BOTH("Both",0),
    NONE("None",0);

    companion object {
        /**
         * The match is exact and case-sensitive, so null or unmatched input yields null.
         */
        fun fromValue(value: String?): OcrType? =
            values().firstOrNull { it.value == value }
    }
}
