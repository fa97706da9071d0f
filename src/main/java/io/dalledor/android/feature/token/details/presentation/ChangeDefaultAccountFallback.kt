/*
 * Recovers from any error by emitting an empty optional string, so the stream ends with a value
 * instead of failing.
 */
package io.dalledor.android.feature.token.details.presentation

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import io.reactivex.Single
import io.reactivex.SingleSource

private object ChangeDefaultAccountFallback:
    (Throwable) -> SingleSource<out Optional<String>> {

    override fun invoke(it: Throwable): SingleSource<out Optional<String>> {
        return Single.just(None)
    }

}
