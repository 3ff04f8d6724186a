/*
 * Adapts Volley's success and error callbacks to one NetworkCallback. On success the callback gets
 * the response string and a null error; on failure it gets a null response and an ObsalioError.
 */
package com.obsalio;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.NoConnectionError;

class VolleyListener implements Response.Listener<String>, Response.ErrorListener {

  private NetworkCallback callback;

  VolleyListener(NetworkCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onErrorResponse(VolleyError error) {

    try {
      ObsalioError obsalioError;
      if (error == null) {
        obsalioError = ObsalioError.generalInstance();
      } else if (error instanceof VolleyCancelError) {
        obsalioError = ObsalioError.cancelInstance();
      } else if (error instanceof NoConnectionError) {
        obsalioError = ObsalioError.noConnectionInstance();
      } else if (error instanceof VolleyParseError) {
        obsalioError = ObsalioError.invalidResponseInstance();
      } else if (error.networkResponse != null) {
        obsalioError =
            ObsalioError.serverErrorInstance(
                error.getMessage(),
                error.networkResponse.statusCode,
                error.networkResponse.data);
      } else {
        obsalioError = ObsalioError.generalInstance(error.getMessage());
      }

      this.callback.onResponse(null, obsalioError);
    } catch (Exception e) {
      Obsalio.logger().e(e, "Network error was catched successfully");
    }
  }

  @Override
  public void onResponse(String response) {
    this.callback.onResponse(response, null);
  }
}
