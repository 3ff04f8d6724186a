package com.sysabex.acquisition.digital_subscription.viewModels

import com.ralvetro.core.util.HashUtil
import com.ralvetro.data.model.digitalsubscription.IdentityType

import kotlin.jvm.internal.Ref

/**
 * Writes its result through the ref, so the caller reads validationCode.element after invoking
 * instead of a return value.
 */
class SaltedHashFunction(private val validationCode: Ref.ObjectRef<String>, private val salt: String) : Function3<IdentityType, String, Int, Unit> {

    // Validation code is the salted hash of identity type name, TCKN and the number, concatenated
    override fun invoke(identityType: IdentityType, tckn: String, age: Int) {
        // Inputs are joined with no separator, so the enum name, TCKN and age must keep a fixed
        // order.
        validationCode.element = HashUtil.saltedHash("${identityType.name}$tckn$age", salt)
    }

}
