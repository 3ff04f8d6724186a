/*
 * Four identity kinds, identified only by constant name, with no fields.
 */
package com.sysabex.tourist.main.data.remote.dto.request

enum class IdentityType{
    NEW_IDENTITY,
    OLD_IDENTITY,
    DRIVING_LICENSE,
    PASSPORT
}
