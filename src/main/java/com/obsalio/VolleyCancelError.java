package com.obsalio;

import com.android.volley.k_2;

/**
 * Marks a cancelled request so VolleyListener can map it to a cancel error.
 */
class VolleyCancelError extends k_2 {
}
