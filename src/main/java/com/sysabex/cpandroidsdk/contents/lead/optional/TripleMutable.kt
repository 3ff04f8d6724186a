/*
 * A mutable four-field holder with generated equals, copy and componentN functions.
 */
package com.sysabex.cpandroidsdk.contents.lead.optional

data class TripleMutable<T1, T2, T3, T4>(
    var first: T1,
    var second: T2,
    var third: T3,
    var id: T4
)
