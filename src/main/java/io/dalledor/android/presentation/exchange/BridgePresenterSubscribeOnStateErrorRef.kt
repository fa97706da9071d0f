/*
 * Error consumer that passes a Throwable to ErrorHandler.proceed on its receiver. Because only one
 * argument is given, proceed's default applies to its second, function-typed parameter.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.utils.ErrorHandler

import kotlin.jvm.internal.AdaptedFunctionReference

internal class BridgePresenterSubscribeOnStateErrorRef(
    receiver: Any,
) : AdaptedFunctionReference(1, receiver, ErrorHandler::class.java, "proceed", "proceed(Ljava/lang/Throwable;Lkotlin/jvm/functions/Function1;)V", 0),
    Function1<Throwable, Any?> {
    override fun invoke(p1: Throwable) = (receiver as ErrorHandler).proceed(p1)
}
