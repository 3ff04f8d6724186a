/*
 * Receives a request's response text or error; either may be null.
 */
package com.obsalio;

import androidx.annotation.Nullable;

interface NetworkCallback {
    void onResponse(@Nullable String response, @Nullable ObsalioError error);
}
