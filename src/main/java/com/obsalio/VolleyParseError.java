/*
 * Carries the response that could not be decoded, so VolleyListener reports it as an invalid
 * response.
 */
package com.obsalio;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

class VolleyParseError extends VolleyError {

  VolleyParseError(NetworkResponse response) {
    super(response);
  }
}
