/*
 * Holds one process-wide configuration. It checks once whether the library may run in the current
 * package, captures the default locale, and initializes SoLoader. createConfig builds the single
 * instance with double-checked locking on lock, so the first caller's context and flag decide all
 * of this. Later calls return the same object and ignore their arguments. The debug flag and
 * language can be changed afterwards through the setters.
 */
package com.cylatec.samobilecapture.config;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.facebook.soloader.SoLoader;
import com.facebook.soloader.SoLoaderApi28;
import com.cylatec.samobilecapture.helper.DebugLogger;

import java.util.Locale;

@Keep
public class SAConfig {
    private static volatile SAConfig instance = null;
    private static final Object lock = new Object();

    private boolean debuggable;
    private boolean libraryLoaded;
    @NonNull
    private String language;
    @NonNull
    private Locale locale;

    private SAConfig(@NonNull Context context, boolean soloaderInitialization) {
        // Computed once here; isLibraryLoaded returns this cached result and does not recheck.
        this.libraryLoaded = SALibrary.isLibraryLoaded(context);
        this.debuggable = false;

        locale = Locale.getDefault();
        language = locale.getLanguage();

        try {
            // On API 27 (O_MR1) or below, or with the flag false, plain SoLoader.init runs; on API
            // 28 or later with the flag true, SoLoaderApi28.init runs.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1 || !soloaderInitialization)
                SoLoader.init(context, false);
            else
                SoLoaderApi28.init(context, false);
        } catch (RuntimeException runtimeException) {
            // debuggable is still false at this point, because setDebuggable cannot be called
            // before the instance exists. Failures are logged and construction still completes.
            DebugLogger.logException(debuggable, runtimeException);
        } catch (Exception exception) {
            DebugLogger.logException(debuggable, exception);
        }
    }

    public static SAConfig createConfig(@NonNull Context context) {
        return createConfig(context, true);
    }

    public static SAConfig createConfig(@NonNull Context context, boolean soloaderInitialization) {
        SAConfig config = instance;
        if (config == null) {
            synchronized (lock) {
                // Re-read under the lock so that threads racing past the first null check build
                // only one instance.
                config = instance;
                if (config == null) {
                    instance = config = new SAConfig(context, soloaderInitialization);
                }
            }
        }
        return config;
    }

    @NonNull
    public String getLanguage() {
        return language;
    }

    @NonNull
    public Locale getLocale() {
        return locale;
    }

    public boolean isDebuggable() {
        return debuggable;
    }

    public boolean isLibraryLoaded() {
        return libraryLoaded;
    }

    public void setDebuggable(boolean debuggable) {
        this.debuggable = debuggable;
    }

    public void setLanguage(@NonNull String language) {
        // Locale lowercases the code, so "EN" is stored as "en". The locale and the language are
        // always replaced together.
        locale = new Locale(language);
        this.language = locale.getLanguage();
    }
}
