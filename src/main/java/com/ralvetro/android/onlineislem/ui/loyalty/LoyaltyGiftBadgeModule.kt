/*
 * A Dagger module that binds LoyaltyGiftBadgeHandlerImpl as the implementation injected wherever
 * LoyaltyGiftBadgeHandler is requested.
 */
package com.ralvetro.android.onlineislem.ui.loyalty

import com.sysabex.base.login.LoyaltyGiftBadgeHandler
import dagger.Binds
import dagger.Module

@Module
abstract class LoyaltyGiftBadgeModule {
    @Binds
    abstract fun bindLoyaltyGiftBadgeHandler(impl: LoyaltyGiftBadgeHandlerImpl): LoyaltyGiftBadgeHandler
}
