/*
 * Predicate that returns true only when the gas price optional is a Some and false when it is
 * empty.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation

import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import io.dalledor.android.core.domain.model.GasPriceEntity

object PaymasterGasPriceCheck : (Optional<out GasPriceEntity>) -> Boolean {
    override fun invoke(it: Optional<out GasPriceEntity>): Boolean = it is Some<*>
}
