/*
 * Each call builds a new OmccService with the SOLBILL token type, using the global application
 * instance's network config provider and prefs.
 */
package com.ralvetro.android.onlineislem.core

import com.ralvetro.core.model.OmccTokenType
import com.ralvetro.data.network.OmccService

internal object SolbillOmccServiceFactory : () -> OmccService {
    override fun invoke(): OmccService {
        val app = com.sysabex.base.HesabimApplication.instance
        return OmccService.create(OmccTokenType.SOLBILL, app.networkConfigProvider, app.prefs)
    }
}
