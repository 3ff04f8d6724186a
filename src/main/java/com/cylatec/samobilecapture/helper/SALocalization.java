/*
 * Looks up string resources in the locale set in SAConfig instead of the device's current locale.
 * The public getString overloads read that locale and delegate to private versions. From API 17
 * these build a context for that locale; before that they swap the locale on the shared Resources,
 * read the string and swap it back. If lookup fails or yields empty text, the context's own string
 * in its current locale is returned.
 */
package com.cylatec.samobilecapture.helper;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.cylatec.samobilecapture.config.SAConfig;

import java.util.Locale;

@Keep
public class SALocalization {
    @NonNull
    public static String getString(@NonNull Context context, @StringRes int id) {
        return getString(context, SAConfig.createConfig(context).getLocale(), id);
    }

    @NonNull
    public static String getString(@NonNull Context context, @StringRes int id, Object... formatArgs) {
        return getString(context, SAConfig.createConfig(context).getLocale(), id, formatArgs);
    }

    @NonNull
    private static String getString(@NonNull Context context, @NonNull Locale locale, @StringRes int id) {
        String text = null;
        try {
            // From API 17 a copy of the configuration is changed, so the app's own Resources keep
            // their locale.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Configuration config = new Configuration(context.getResources().getConfiguration());
                config.setLocale(locale);
                // getText returns a CharSequence, and toString drops any styling.
                text = context.createConfigurationContext(config).getText(id).toString();
            } else {
                // Before API 17 the shared Resources are changed in place, so the locale must be
                // restored after reading. The inner catch keeps a missing resource from skipping
                // that restore.
                Resources resources = context.getResources();
                Configuration config = resources.getConfiguration();
                Locale defaultLocale = config.locale;
                config.locale = locale;
                resources.updateConfiguration(config, null);
                try {
                    text = resources.getString(id);
                } catch (Resources.NotFoundException e) {
                    DebugLogger.logError(SAConfig.createConfig(context).isDebuggable(), e);
                }
                config.locale = defaultLocale;
                resources.updateConfiguration(config, null);
            }
        } catch (Exception e) {
            DebugLogger.logError(SAConfig.createConfig(context).isDebuggable(), e);
        }
        // This fallback sits outside the try, so an id that does not exist throws from here to the
        // caller.
        if (TextUtils.isEmpty(text)) {
            text = context.getString(id);
        }
        return text;
    }

    @NonNull
    private static String getString(@NonNull Context context, @NonNull Locale locale, @StringRes int id, Object... formatArgs) {
        String text = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Configuration config = new Configuration(context.getResources().getConfiguration());
                config.setLocale(locale);
                // Formatting happens under the chosen locale, so numbers in formatArgs follow its
                // conventions.
                text = context.createConfigurationContext(config).getString(id, formatArgs);
            } else {
                Resources resources = context.getResources();
                Configuration config = resources.getConfiguration();
                Locale defaultLocale = config.locale;
                config.locale = locale;
                resources.updateConfiguration(config, null);
                try {
                    text = resources.getString(id, formatArgs);
                } catch (Resources.NotFoundException e) {
                    DebugLogger.logError(SAConfig.createConfig(context).isDebuggable(), e);
                }
                config.locale = defaultLocale;
                resources.updateConfiguration(config, null);
            }
        } catch (Exception e) {
            DebugLogger.logError(SAConfig.createConfig(context).isDebuggable(), e);
        }
        if (TextUtils.isEmpty(text)) {
            text = context.getString(id, formatArgs);
        }
        return text;
    }
}
