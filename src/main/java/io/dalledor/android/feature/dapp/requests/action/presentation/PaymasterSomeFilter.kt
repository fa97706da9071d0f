/*
 * Predicate that keeps only present optional strings: true for Some, false otherwise.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation

import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some

internal object PaymasterSomeFilter : (Optional<String>) -> Boolean {
    override operator fun invoke(it: Optional<String>): Boolean = it is Some
}
