/*
 * Holds title and color; not a data class, so equals compares identity.
 */
package com.ralvetro.data.model.complaint

class ComplaintGroupDTO (
    var title: String? = null,

    var color: String? = null
)
