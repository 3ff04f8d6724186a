/*
 * Signals a user cancellation as an exception with no message or cause.
 */
package com.sysabex.regula.models

class UserCancelledException : Exception()
