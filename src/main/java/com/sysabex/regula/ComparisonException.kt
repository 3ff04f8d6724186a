/*
 * Exception subclass that carries only a message string, with no underlying cause attached.
 */
package com.sysabex.regula

class ComparisonException(message: String) : Exception(message)
