/*
 * Validates URL fields of the chain form by running the shared ChainValidationRule check first and
 * then a strict URL check.
 */
package io.dalledor.android.feature.chains.add_or_edit.models

import io.dalledor.android.core.extensions.UrlExtensions
import io.dalledor.android.domain.chains.common.ChainValidationError
import io.dalledor.android.domain.chains.common.ChainValidationRule
import io.dalledor.android.domain.chains.model.ChainInputType

object UrlChainValidationRule : ChainValidationRule {
    override fun validate(id: ChainInputType, value: String): ChainValidationError? {
        // A base error takes precedence. Otherwise NotValidUrl is returned unless the block yields
        // true, so an empty value is accepted only for the explorer URL.
        return super.validate(id, value) ?: ChainValidationError.NotValidUrl.takeUnless {
            // The explorer URL is optional, so an empty value is accepted
            if (id == ChainInputType.EXPLORER_URL) {
                value.isEmpty() || UrlExtensions.isStrictlyValidUrl(value)
            } else {
                UrlExtensions.isStrictlyValidUrl(value)
            }
        }
    }
}
