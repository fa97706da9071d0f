/*
 * Predicate that is true only when the optional gas price holds a value (Some) and false when the
 * optional is empty.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation

import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import io.dalledor.android.core.domain.model.GasPriceEntity

object InterpretGasPriceCheck : (Optional<out GasPriceEntity>) -> Boolean {
    override fun invoke(it: Optional<out GasPriceEntity>): Boolean = it is Some<*>
}
