/*
 * Returns the String argument and ignores the accompanying None signal.
 */
package io.dalledor.android.presentation.exchange

import com.gojuno.koptional.None

internal object ReturnFirstString : (String, None) -> String {

    override fun invoke(t1: String, none: None): String {
        return t1
    }
}
