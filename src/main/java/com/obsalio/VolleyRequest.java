/*
 * Turns a RequestSpec into a Volley request whose body is read back as a string. The same
 * VolleyListener handles both success and failure.
 */
package com.obsalio;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class VolleyRequest extends JsonRequest<String> {

  private RequestSpec requestSpec;

  VolleyRequest(RequestSpec requestSpec, VolleyListener listener) {
    // The URL is baseUrl and path joined directly with no separator, so one of them must supply
    // the slash.
    super(
        requestSpec.getHttpMethod(),
        requestSpec.getBaseUrl() + requestSpec.getPath(),
        requestSpec.getBody(),
        listener,
        listener);
    // The spec timeout becomes the initial timeout in milliseconds, with one retry. The backoff
    // multiplier of 0 means the retry keeps the same timeout.
    this.setRetryPolicy(new DefaultRetryPolicy(requestSpec.getTimeout(), 1, 0.0f));
    this.requestSpec = requestSpec;
  }

  @Override
  public Map<String, String> getHeaders() throws AuthFailureError {
    return this.requestSpec.getHeaders();
  }

  @Override
  protected Response<String> parseNetworkResponse(NetworkResponse response) {
    try {
      // Decodes with the charset from the Content-Type header, or UTF-8 when none is given; an
      // unsupported charset yields a VolleyParseError.
      String json =
          new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
      return Response.success(json, HttpHeaderParser.parseCacheHeaders(response));
    } catch (UnsupportedEncodingException e) {
      return Response.error(new VolleyParseError(response));
    }
  }

  @Override
  public Request.Priority getPriority() {
    // Spec priorities 0 to 3 map to LOW, NORMAL, HIGH and IMMEDIATE; any other value, such as 7,
    // falls back to NORMAL.
    switch (this.requestSpec.getPriority()) {
      case 0:
        return Request.Priority.LOW;
      case 1:
        return Request.Priority.NORMAL;
      case 2:
        return Request.Priority.HIGH;
      case 3:
        return Request.Priority.IMMEDIATE;
      default:
        return Request.Priority.NORMAL;
    }
  }
}
