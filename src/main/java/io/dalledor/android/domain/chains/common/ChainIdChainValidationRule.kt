package io.dalledor.android.domain.chains.common

import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.model.ChainInputType

/**
 * Validation rule for chain id input taking into consideration [EmptyInputErrorChain]
 *  and [ChainIdAlreadyExist] validations as [existedChainIds] provided.
 * */
class ChainIdChainValidationRule(
    private val initialChainInfo: ChainInfo? = null,
    private val existedChainIds: List<Long> = emptyList(),
) : ChainValidationRule {

    /**
     * Blank input fails first; then the value must parse as a Long in 1 until the upper bound,
     * otherwise it is reported as empty input.
     */
    override fun validate(id: ChainInputType, value: String): ChainValidationError? {
        return super.validate(id, value)
            ?: value
                .toLongOrNull()
                ?.takeIf { it > 0 && it < ChainInfo.MAX_CHAIN_ID }
                ?.let { chainId ->
                    // The id of the chain being edited is not treated as a duplicate
                    val isInitialChain = initialChainInfo != null && initialChainInfo.isAdded() &&
                        initialChainInfo.evmIdLong == chainId
                    // Editing an added chain keeps its own id valid, so re-saving it is not
                    // flagged as a duplicate.
                    if (!isInitialChain && existedChainIds.contains(chainId)) {
                        // Parsing again cannot fail here because toLongOrNull already succeeded
                        // above.
                        return ChainValidationError.ChainIdAlreadyExist(value.toLong())
                    }
                    // This returns from validate, so the elvis fallback below is never reached for
                    // a parsed id.
                    return null
                }
            ?: ChainValidationError.EmptyInputErrorChain(id = id)
    }
}
