/*
 * Mutable lead-form state: every property is a nullable var, so callers can fill it in steps; each
 * defaults to null except type, which starts as "lead_form".
 */
package com.sysabex.cpandroidsdk.data.model.lead

data class LeadCallBackData(
    var type:String? = "lead_form",
    var formName: String? = null,
    var formSelected: List<LeadSaveRequest.Data.FormData>? = null,
    var leadCustomerAnswer: String? = null,
    var isVideoCheckboxValid:Boolean? = null,
    var isImageEdittextValid:Boolean? = null,
    var isVideoEdittextValid:Boolean? = null,
    var isImageCheckboxValid:Boolean? = null,
    var multiformViewPagerPagePosition:Int? = null
)
