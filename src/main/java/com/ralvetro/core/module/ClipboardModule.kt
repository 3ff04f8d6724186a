package com.ralvetro.core.module

import com.ralvetro.core.util.AndroidClipboardHandler
import com.ralvetro.core.util.ClipboardHandler
import dagger.Binds
import dagger.Module

/**
 * Binds the platform-specific clipboard implementation used by the app.
 */
@Module
abstract class ClipboardModule {
    /**
     * Any injection point asking for ClipboardHandler receives AndroidClipboardHandler; no wrapper
     * object is created.
     */
    @Binds
    abstract fun bindClipboardHandler(
        impl: AndroidClipboardHandler
    ): ClipboardHandler
}
