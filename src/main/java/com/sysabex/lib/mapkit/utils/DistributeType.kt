/*
 * Names the two map backends; MapkitUtil builds the Huawei map only for HUAWEI_SERVICES.
 */
package com.sysabex.lib.mapkit.utils

enum class DistributeType{
    GOOGLE_SERVICES,
    HUAWEI_SERVICES
}
