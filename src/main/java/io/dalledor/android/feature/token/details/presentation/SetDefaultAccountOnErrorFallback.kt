/*
 * Turns any Throwable into a Single that emits None, so the stream goes on with an empty Optional
 * instead of an error.
 */
package io.dalledor.android.feature.token.details.presentation

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional

import io.reactivex.Single
import io.reactivex.SingleSource

internal object SetDefaultAccountOnErrorFallback : Function1<Throwable,SingleSource<out Optional<String>>> {
  public final override fun invoke(it: Throwable): SingleSource<out Optional<String>>  {
    return Single.just(None);
  }
}
