// Stand-in for the Huawei Maps SDK's country lookup (not served by Maven Central): the country of
// the device's locale.
package com.huawei.hms.maps.internal;

import java.util.Locale;

public final class CountryCode {
    private CountryCode() {
    }

    public static String getGrsCountryCode() {
        return Locale.getDefault().getCountry();
    }
}
