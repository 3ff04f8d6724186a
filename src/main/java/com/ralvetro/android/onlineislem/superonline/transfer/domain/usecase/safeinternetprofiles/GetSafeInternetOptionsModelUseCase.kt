/*
 * Turns a safe-internet profiles response into a domain model of options, each with a CMS label
 * looked up through getSolKey using the profile code. Top-level profiles are filtered and mapped
 * in one chain, and their sub-profiles are mapped the same way into nested options. The injected
 * CmsHelper is the only dependency and supplies every label.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.safeinternetprofiles

import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.SafeInternetProfilesResponse
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.InternetOption
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.SafeInternetProfilesModel
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.core.extension.getSolKey

import javax.inject.Inject

class GetSafeInternetOptionsModelUseCase @Inject constructor(
    private val cmsHelper: CmsHelper
) {
    operator fun invoke(safeInternetProfilesResponse: SafeInternetProfilesResponse): SafeInternetProfilesModel {
        // A null profile list gives an empty options list. Profiles with a null code are dropped
        // before mapping, so the !! on code below cannot throw.
        val options = safeInternetProfilesResponse.safeInternetProfiles.orEmpty()
            .filter { it.code != null }
            .map { profile ->
                InternetOption(
                    code = profile.code!!,
                    name = profile.name.orEmpty(),
                    label = cmsHelper.getSolKey(
                        key = "sol.uag.secureinternet.profile.${profile.code}.label"
                    ),
                    subProfiles = profile.subProfiles.orEmpty().map {
                        // Sub-profiles are not filtered: a null code becomes an empty code, both
                        // in the option and in its CMS key.
                        InternetOption(
                            code = it.code.orEmpty(),
                            name = it.name.orEmpty(),
                            label = cmsHelper.getSolKey(
                                key = "sol.uag.secureinternet.profile.${it.code.orEmpty()}.label"
                            )
                        )
                    }
                )
            }

        return SafeInternetProfilesModel(safeInternetOptions = options)
    }
}
