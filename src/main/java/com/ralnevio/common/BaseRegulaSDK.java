package com.ralnevio.common;

import android.content.Context;

import androidx.annotation.Nullable;

import com.ralnevio.common.utils.RegulaLog;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * What every SDK object shares: its log and its texts, which a LocalizationCallbacks may replace.
 */
public abstract class BaseRegulaSDK {
    public final RegulaLog LOG = new RegulaLog();

    @Nullable
    protected WeakReference<LocalizationCallbacks> localizationCallback;

    @Nullable
    public Reference<LocalizationCallbacks> getLocalizationCallback() {
        return localizationCallback;
    }

    /**
     * The text of the string resource id: the callback's text for the resource's name when it
     * gives one, else the app's resource.
     */
    public String getRegString(Context context, @Nullable LocalizationCallbacks callbacks, int id) {
        if (callbacks != null) {
            try {
                String localized = callbacks.onLocalize(context.getResources().getResourceEntryName(id));
                if (localized != null)
                    return localized;
            } catch (Exception e) {
                LOG.d(e);
            }
        }
        return context.getString(id);
    }
}
