/*
 * Callback that takes a String, ignores it and returns Unit, so calling it has no effect.
 */
package io.dalledor.android.presentation.exchange

import kotlin.jvm.internal.Lambda

internal object BridgePresenterCheckAllowanceStatusLambda : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(p1: String) = Unit
}
