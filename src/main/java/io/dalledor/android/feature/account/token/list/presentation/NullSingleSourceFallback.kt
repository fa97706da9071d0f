/*
 * Error fallback that ignores the throwable and always returns null instead of a replacement
 * SingleSource.
 */
package io.dalledor.android.feature.account.token.list.presentation

import com.gojuno.koptional.Optional

import io.reactivex.SingleSource

object NullSingleSourceFallback : (Throwable) -> SingleSource<out Optional<String>>? {
    override fun invoke(throwable: Throwable): SingleSource<out Optional<String>>? = null
}
