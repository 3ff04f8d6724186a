package io.quarara;

import okhttp3.HttpUrl;

/** Class that resolves WebSockets endpoint from HTTP endpoint. */
class SocketURL {
  /**
   * Convert the HTTP endpoint to a WebSockets endpoint.
   *
   * @param webSocketPath the path resolved against the HTTP endpoint first
   * @param httpEndpoint the HTTP URL from which to resolve the WebSocket endpoint
   * @return the WebSocket endpoint
   */
  public static HttpUrl resolve(String webSocketPath, HttpUrl httpEndpoint) {
    // Both resolutions are relative, so a path without a trailing slash has its last segment
    // replaced by the next step.
    return httpEndpoint.resolve(webSocketPath).resolve("sockets/1/ws");
  }
}
