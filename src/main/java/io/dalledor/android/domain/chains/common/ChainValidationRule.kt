package io.dalledor.android.domain.chains.common

import io.dalledor.android.domain.chains.model.ChainInputType

/**
 * Overrides call super to reuse the blank check.
 */
interface ChainValidationRule {

    /**
     * Validate and returns error state if something goes wrong.
     * */
    fun validate(id: ChainInputType, value: String): ChainValidationError? =
        if (id != ChainInputType.EXPLORER_URL && value.isBlank()) {
            // Explorer URL is the only input allowed to be blank.
            ChainValidationError.EmptyInputErrorChain(id)
        } else null
}
