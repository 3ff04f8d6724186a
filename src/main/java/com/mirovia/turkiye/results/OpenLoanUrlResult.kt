/*
 * Holds a loan URL and its token as two mutable strings.
 */
package com.mirovia.turkiye.results

data class OpenLoanUrlResult(
    var url: String,
    var token: String
)
