/*
 * Reducer that returns a copy of the given state with showErrorOnForm set to true.
 */
package io.dalledor.android.ui.feature.exchange.custom_allowance.presentation

import io.dalledor.android.ui.feature.exchange.custom_allowance.state.CustomAllowanceState

internal object CustomAllowanceErrorReducer : (CustomAllowanceState, String) -> CustomAllowanceState {
   /**
    * The trace id is ignored, and every other field keeps its value.
    */
   override fun invoke(state: CustomAllowanceState, traceId: String) =  state.copy(showErrorOnForm = true)
}
