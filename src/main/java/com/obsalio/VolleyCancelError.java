/*
 * An error type with no state of its own, which VolleyListener reports as a cancellation.
 */
package com.obsalio;

import com.android.volley.VolleyError;

class VolleyCancelError extends VolleyError {
}
