/*
 * Dagger module that makes the graph supply CalendarHandlerImpl wherever a CalendarHandler is
 * injected.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.di

import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.CalendarHandlerImpl
import com.sysabex.base.CalendarHandler
import dagger.Binds
import dagger.Module

@Module
abstract class CalendarHandlerModule {

    @Binds
    abstract fun bindCalendarHandler(impl: CalendarHandlerImpl): CalendarHandler
}
