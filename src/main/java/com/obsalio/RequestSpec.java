package com.obsalio;

import java.util.Map;

/**
 * What one HTTP call is: method (Volley's codes), base URL and path, JSON body, headers, timeout
 * in ms and priority (0 low to 3 immediate).
 */
class RequestSpec {
    private final int httpMethod;
    private final String baseUrl;
    private final String path;
    private final String body;
    private final Map<String, String> headers;
    private final int timeout;
    private final int priority;

    RequestSpec(int httpMethod, String baseUrl, String path, String body, Map<String, String> headers,
                int timeout, int priority) {
        this.httpMethod = httpMethod;
        this.baseUrl = baseUrl;
        this.path = path;
        this.body = body;
        this.headers = headers;
        this.timeout = timeout;
        this.priority = priority;
    }

    int getHttpMethod() {
        return httpMethod;
    }

    String getBaseUrl() {
        return baseUrl;
    }

    String getPath() {
        return path;
    }

    String getBody() {
        return body;
    }

    Map<String, String> getHeaders() {
        return headers;
    }

    int getTimeout() {
        return timeout;
    }

    int getPriority() {
        return priority;
    }
}
