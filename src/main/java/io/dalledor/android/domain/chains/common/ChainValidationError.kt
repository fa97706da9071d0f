/*
 * Errors returned by chain validation rules, each naming the offending input or chain id;
 * verification failures also record criticality and the resulting chain id.
 */
package io.dalledor.android.domain.chains.common

import io.dalledor.android.domain.chains.model.ChainInputType

sealed class ChainValidationError {

    data class EmptyInputErrorChain(val id: ChainInputType) : ChainValidationError()

    data class ChainIdAlreadyExist(val id: Long) : ChainValidationError()

    object NotValidUrl : ChainValidationError()

    data class ChainVerificationFailed(
        val id: ChainInputType,
        val isCritical: Boolean,
        val resultedChainId: Long? = null
    ) : ChainValidationError()

}
