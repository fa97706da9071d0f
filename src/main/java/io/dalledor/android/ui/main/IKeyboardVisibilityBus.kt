/*
 * Contract for passing keyboard visibility flags to a registered action, with reset.
 */
package io.dalledor.android.ui.main

import com.jakewharton.rxrelay2.BehaviorRelay

interface IKeyboardVisibilityBus {
    var keyboardVisibilityChanges: BehaviorRelay<Boolean>
    fun addAction(action: (Boolean) -> Unit)
    fun clear()
}
