/*
 * Dagger module that exposes the injected Activity as MainActivity by casting it.
 */
package com.ralvetro.android.onlineislem.di

import android.app.Activity
import com.ralvetro.android.onlineislem.ui.main.MainActivity
import dagger.Module
import dagger.Provides

@Module
internal object ActivityModule {

    @Provides
    fun bindMainActivity(activity: Activity): MainActivity {
        // The cast throws ClassCastException when the bound Activity is any other type.
        return activity as MainActivity
    }
}
