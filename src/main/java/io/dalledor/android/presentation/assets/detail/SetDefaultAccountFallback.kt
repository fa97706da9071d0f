/*
 * Turns any Throwable into a Single of None, so the failure continues as an empty Optional rather
 * than an error.
 */
package io.dalledor.android.presentation.assets.detail

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional

import io.reactivex.Single
import io.reactivex.SingleSource

object SetDefaultAccountFallback : (Throwable) -> SingleSource<out Optional<String>> {
    override fun invoke(error: Throwable): SingleSource<out Optional<String>> {
        return Single.just(None)
    }
}
