package io.dalledor.android.data.web3.solana.impl

import kotlin.jvm.internal.Intrinsics

abstract class CheckedInvoker {

    companion object {

        // Null-checks the function and the value under the given parameter names, then applies the function.
        @JvmStatic
        fun invokeChecked(
            function: ((Any?) -> Any?)?,
            functionName: String,
            value: Any?,
            valueName: String,
            argument: Any?
        ): Any? {
            // Throws a NullPointerException naming functionName if function is null, so the !!
            // below never fails.
            Intrinsics.checkNotNullParameter(function, functionName)
            // value is only null-checked and is never passed on. Only argument reaches the
            // function, and argument may be null.
            Intrinsics.checkNotNullParameter(value, valueName)
            return function!!.invoke(argument)
        }
    }
}
