/*
 * Enumerates four statuses with no fields or behaviour; ordinal order follows the declaration.
 */
package com.sysabex.hesabim.client.dto.mars;

public enum MarsStatus {
    INQUIRED, EXTENDED , INTERESTED , NOT_INTERESTED
}
