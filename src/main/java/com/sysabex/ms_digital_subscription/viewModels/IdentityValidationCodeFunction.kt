/*
 * Builds a validation code by joining the identity type's name, tckn and degree with no
 * separators, then passing that text with the fixed salt to HashUtil.saltedHash.
 */
package com.sysabex.ms_digital_subscription.viewModels

import com.ralvetro.core.util.HashUtil
import com.ralvetro.data.model.digitalsubscription.IdentityType

import kotlin.jvm.internal.Ref

internal class IdentityValidationCodeFunction(
    private val validationCode: Ref.ObjectRef<String>,
    private val salt: String
) : (IdentityType, String, Int) -> Unit {
    override fun invoke(identityType: IdentityType, tckn: String, degree: Int) {
        // The result goes into the caller-held Ref instead of being returned. For example, name A,
        // tckn 123 and degree 4 give the input A1234.
        validationCode.element = HashUtil.saltedHash(
            identityType.name + tckn + degree.toString(),
            salt
        )
    }
}
