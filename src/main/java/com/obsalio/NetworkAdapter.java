/*
 * Runs one described request and reports its outcome to the callback.
 */
package com.obsalio;

interface NetworkAdapter {
    void perform(RequestSpec requestSpec, NetworkCallback callback);
}
