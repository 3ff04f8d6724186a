package com.sysabex.cpandroidsdk.data.model.lead

import com.squareup.moshi.Json

/**
 * Model for save lead request
 * @property data Data details
 * @property type Type of the request
 */
data class LeadSaveRequest(
    @param:Json(name = "data") val data: Data? = null,
    @param:Json(name = "type") val type: String? = null,
) {
    /**
     * Data details
     * @property formData Form data details
     * @property formName Form name
     */
    data class Data(
        @param:Json(name = "form_data") val formData: List<FormData>? = null,
        @param:Json(name = "form_name") val formName: String? = null,
    ) {
        /**
         * Form data details
         * @property formType Form type
         * @property selected Selected details
         */
        data class FormData(
            @param:Json(name = "form_type") val formType: String? = null,
            @param:Json(name = "selected") val selected: List<Selected>? = null,
        ) {
            /**
             * Selected details
             * @property id Id of the selection
             * @property text Text of the selection
             */
            data class Selected(
                @param:Json(name = "id") val id: String? = null,
                @param:Json(name = "text") val text: String? = null,
            )
        }
    }
}
