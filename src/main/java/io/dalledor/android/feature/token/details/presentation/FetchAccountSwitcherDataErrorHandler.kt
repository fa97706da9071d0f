/*
 * Discards account-switcher fetch errors; nothing is returned, logged or rethrown.
 */
package io.dalledor.android.feature.token.details.presentation

import com.gojuno.koptional.None

private object FetchAccountSwitcherDataErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        None
    }
}
