/*
 * Lets an enum expose a typed underlying value through one property.
 */
package com.ralvetro.core.util

interface ValueEnum<T> {

    val value: T

}
