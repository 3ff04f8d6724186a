/*
 * Holds one complaint's fields, start date and color included, as nullable strings.
 */
package com.ralvetro.data.model.complaint

data class ComplaintDTO (
    var complaintName: String? = null,

    var complaintStartDate: String? = null,

    var complaintStatus: String? = null,

    var complaintId: String? = null,

    var colorHexCode: String? = null

)
