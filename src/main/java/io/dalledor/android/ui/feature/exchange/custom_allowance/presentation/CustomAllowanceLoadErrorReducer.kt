/*
 * Reducer that returns a copy of the given state flagged as an error instead of content.
 */
package io.dalledor.android.ui.feature.exchange.custom_allowance.presentation

import io.dalledor.android.ui.feature.exchange.custom_allowance.state.CustomAllowanceState

internal object CustomAllowanceLoadErrorReducer : (CustomAllowanceState, String) -> CustomAllowanceState {
   /**
    * Both flags change in one copy, so the result never has isError and isContent both true;
    * traceId is unused.
    */
   override fun invoke(state: CustomAllowanceState, traceId: String) =  state.copy(isError = true, isContent = false)
}
