/*
 * Connects the chat adapter's lead-form callback to the view model, so each submitted lead form is
 * saved as a request tagged "lead_form". Call observeLeadForm once the adapter exists. A later
 * call replaces the earlier callback.
 */
package com.sysabex.cpandroidsdk.utils.lead

import com.sysabex.cpandroidsdk.data.model.lead.LeadCallBackData
import com.sysabex.cpandroidsdk.data.model.lead.LeadSaveRequest
import com.sysabex.cpandroidsdk.ui.ChatBotActivity

internal fun ChatBotActivity.observeLeadForm() {
    adapter.leadFormCallBack = { leadData ->
        processLeadData(leadData)
    }
}

private fun ChatBotActivity.processLeadData(leadData: LeadCallBackData) {
    // Only the selected form value and the form name are copied from the callback data into the
    // request.
    viewModel.saveLeadDatabase(
        LeadSaveRequest(
            LeadSaveRequest.Data(
                leadData.formSelected,
                leadData.formName
            ),
            "lead_form"
        )
    )
}
