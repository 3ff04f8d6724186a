/*
 * Keeps one InfoConfiguration per InfoType, created on first request and given a reference back to
 * this Configuration. The two named accessors are shortcuts for the user-reference and Android-ID
 * types.
 */
package com.sysabex.idpool.android.sdk.core.configuration;

import com.sysabex.idpool.android.sdk.core.info.InfoConfiguration;
import com.sysabex.idpool.android.sdk.core.info.InfoType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Configuration {
    private HashMap<InfoType, InfoConfiguration> infoConfigurations = new HashMap<>();

    public List<InfoConfiguration> getInfoConfigurationList() {
        // Returns a new list of only the types requested so far, in HashMap order; changing the
        // list does not change the map.
        return new ArrayList<>(infoConfigurations.values());
    }

    public InfoConfiguration getConfiguration(InfoType infoType) {
        InfoConfiguration infoConfiguration = infoConfigurations.get(infoType);
        // Lazy creation means any lookup registers the type, and it then appears in
        // getInfoConfigurationList.
        if (infoConfiguration == null) {
            infoConfiguration = new InfoConfiguration(infoType, this);
            infoConfigurations.put(infoType, infoConfiguration);
        }
        return infoConfiguration;
    }

    public InfoConfiguration userReference() {
        return getConfiguration(InfoType.USER_REFERENCE);
    }

    public InfoConfiguration androidId() {
        return getConfiguration(InfoType.ANDROID_ID);
    }
}
