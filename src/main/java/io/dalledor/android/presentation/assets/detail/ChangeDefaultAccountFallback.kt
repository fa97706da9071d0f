/*
 * Maps any Throwable to a Single that emits None, so an error becomes an empty Optional instead of
 * propagating.
 */
package io.dalledor.android.presentation.assets.detail

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional

import io.reactivex.Single
import io.reactivex.SingleSource

object ChangeDefaultAccountFallback : (Throwable) -> SingleSource<out Optional<String>> {
    override fun invoke(error: Throwable): SingleSource<out Optional<String>> {
        return Single.just(None)
    }
}
