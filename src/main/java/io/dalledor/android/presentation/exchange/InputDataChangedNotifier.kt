/*
 * Pushes None into a BehaviorRelay on every call, ignoring the Boolean argument, so subscribers
 * get a plain input-changed signal.
 */
package io.dalledor.android.presentation.exchange

import com.gojuno.koptional.None
import com.jakewharton.rxrelay2.BehaviorRelay

internal class InputDataChangedNotifier(
    private val inputDataChanged: BehaviorRelay<None>,
) : (Boolean) -> Unit {

    override fun invoke(shown: Boolean) {
        inputDataChanged.accept(None)
    }
}
