package com.sysabex.cpandroidsdk.data.model.initconfig

import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json

@Immutable
data class Template(

    @Json(name = "file_upload")
    val fileUpload: FileUpload? = null,

) {


    data class FileUpload(
        //passive icon
        @Json(name = "attach_icon_passive_url")
        val attachIconPassiveUrl: String? = null,

        //active icon
        @Json(name = "attach_icon_active_url")
        val attachIconActiveUrl: String? = null,

        //attach bottomsheet gallery
        @Json(name = "attach_bottomsheet_first_option_text")
        val attachBottomsheetGallery: String? = null,

        //attach bottomsheet document
        @Json(name = "attach_bottomsheet_second_option_text")
        val attachBottomsheetDocument: String? = null,

        //attach bottomsheet cancel
        @Json(name = "attach_bottomsheet_cancel_text")
        val attachBottomsheetCancel: String? = null,

        //attach file uploaded
        @Json(name = "attach_file_uploaded_text")
        val attachFileUploadedText: String? = null,

        @Json(name = "attach_file_uploaded_text_color")
        val attachFileUploadedTextColor: String? = null,

        //attach file uploading
        @Json(name = "attach_file_uploading_text")
        val attachFileUploadingText: String? = null,

        //attach file upload failed
        @Json(name = "attach_file_uploadfail_text")
        val attachFileUploadfailText: String? = null,

        //attach file ready text
        @Json(name = "attach_file_ready")
        val attachFileReady: String? = null,

        //attach file too big text
        @Json(name = "attach_file_toobig")
        val attachFileToobig: String? = null,

        //attach file not supported text
        @Json(name = "attach_file_notsupported")
        val attachFileNotsupported: String? = null,

        //attach loading animation url
        @Json(name = "attach_loading_animation_url")
        val attachLoadingAnimationUrl: String? = null,

        //attach document icon url
        @Json(name = "attach_document_icon_url")
        val attachDocumentIconUrl: String? = null,

        //attach fail icon url
        @Json(name = "attach_fail_icon_url")
        val attachFailIconUrl: String? = null,

        //attach cancel icon url
        @Json(name = "attach_cross_icon_url")
        val attachCrossIconUrl: String? = null,

        //attach retry icon url
        @Json(name = "attach_retry_icon_url")
        val attachRetryIconUrl: String? = null,

        //attach fail left icon url
        @Json(name = "attach_fail_left_icon_url")
        val attachFailLeftIconUrl: String? = null,

        //attach ready left icon url
        @Json(name = "attach_ready_left_icon_url")
        val attachReadyLeftIconUrl: String? = null,

        //attach fail chat bubble background color
        @Json(name = "attach_fail_bubble_background_color")
        val attachFailBubbleBackgroundColor: String? = null
    )

}
