/*
 * Declares an empty final class with no members beyond its implicit constructor.
 */
package com.sysabex.turacsdk.Contents

class `DeviceInfo$$ExternalSyntheticApiModelOutline65`
