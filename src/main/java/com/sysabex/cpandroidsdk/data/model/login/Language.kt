/*
 * Fixed set of two language constants, TR and EN.
 */
package com.sysabex.cpandroidsdk.data.model.login

enum class Language {
    TR,
    EN,
}
