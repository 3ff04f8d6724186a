/*
 * Carries an error message, an error code and a dynamic page-manager key as a Throwable whose
 * message is errorMessage. Two instances are equal when these three values match, not when they
 * are the same object.
 */
package com.ralvetro.data.network

class MSThrowable(val errorMessage: String? = null, val errorCode: String? = null, val dynamicPageManagerKey: String? = null) : Throwable(errorMessage) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MSThrowable) return false

        if (errorMessage != other.errorMessage) return false
        if (errorCode != other.errorCode) return false
        if (dynamicPageManagerKey != other.dynamicPageManagerKey) return false

        return true
    }

    override fun hashCode(): Int {
        // A null errorMessage hashes to 0 through Kotlin's nullable hashCode, which agrees with
        // equals treating two nulls as equal.
        var result = errorMessage.hashCode()
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + (dynamicPageManagerKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MSThrowable(errorMessage=$errorMessage, errorCode=$errorCode, dynamicPageManagerKey=$dynamicPageManagerKey)"
    }
}
