/*
 * Abstract base for API response payloads that fill themselves from a JSON stream.
 */
package com.sysabex.idpool.android.sdk.communication;

public abstract class ApiResponseData implements JsonDeserializer {
}
