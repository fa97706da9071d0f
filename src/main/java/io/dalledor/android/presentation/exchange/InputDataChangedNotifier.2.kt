package io.dalledor.android.presentation.exchange

import com.gojuno.koptional.None
import com.jakewharton.rxrelay2.BehaviorRelay

/**
 * Pushes the None marker on every call, whether the Boolean is true or false.
 */
internal class InputDataChangedNotifier(private val inputDataChanged: BehaviorRelay<None>) :
    (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        inputDataChanged.accept(None)
    }
}
