/*
 * Stored by name and parsed with valueOf; only ON_DEMAND permits production.
 */
package com.sysabex.idpool.android.sdk.core.producer;

public enum ProduceMethod {
    DO_NOT_PRODUCE, ON_DEMAND
}
