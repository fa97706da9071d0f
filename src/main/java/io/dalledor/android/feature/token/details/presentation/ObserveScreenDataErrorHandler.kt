/*
 * Passes any Throwable it is invoked with to the wrapped ErrorHandler's proceed method.
 */
package io.dalledor.android.feature.token.details.presentation

import io.dalledor.utils.ErrorHandler

import kotlin.Unit

internal class ObserveScreenDataErrorHandler(private val receiver: ErrorHandler) : Function1<Throwable,Unit> {
  public final override fun invoke(it: Throwable)   {
    receiver.proceed(it);
  }
}
