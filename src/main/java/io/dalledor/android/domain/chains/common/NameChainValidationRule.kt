package io.dalledor.android.domain.chains.common

import io.dalledor.android.domain.chains.model.ChainInputType

/**
 * Validation rule for [ChainInputType.NAME] type.
 *
 * @param maxLength — max available chain name length.
 * */
data class NameChainValidationRule(private val maxLength: Int) : ChainValidationRule {

    /**
     * Over-length names reuse the empty-input error, so callers cannot tell the two cases apart.
     */
    override fun validate(id: ChainInputType, value: String): ChainValidationError? = super
        .validate(id, value)
        ?: ChainValidationError.EmptyInputErrorChain(id = id)
            .takeIf { value.length > maxLength }
}
