/*
 * Fills shared fields on an outgoing request DTO in place and returns the same object. CMS bulk
 * requests also get language, carrier and connection type, and every non-null DTO gets the V3
 * flag, client version and OS version.
 */
package com.ralvetro.data.network

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.core.util.AndroidUtils
import com.ralvetro.data.model.base.BaseRequestDto
import com.ralvetro.data.model.request.CMSBulkRequestDto
import com.sysabex.local.pref.PrefVariables

object RequestFactory {
    fun <T : BaseRequestDto?> getRequestDto(requestDto: T): T {
        if (requestDto is CMSBulkRequestDto) {
            val bulkDto = requestDto as CMSBulkRequestDto
            bulkDto.language = PrefVariables.currentLanguage.code
            bulkDto.carrier = NetworkUtil.getNetworkOperatorName(CoreLibApplication.applicationContext())
            bulkDto.connection = NetworkUtil.getNetworkType(CoreLibApplication.applicationContext())
        }

        // A null DTO skips this block and is returned as null.
        requestDto?.apply {
            isV3 = true
            clientVersion = "19.27.5"
            osVersion = AndroidUtils.osVersion()
        }
        return requestDto
    }
}
