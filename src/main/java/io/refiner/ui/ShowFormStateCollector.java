/*
 * Moves each DataState emitted by a Kotlin flow into the view model's show-form state holder,
 * replacing its earlier value.
 */
package io.refiner.ui;

import io.refiner.shared.model.DataState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ShowFormStateCollector implements FlowCollector {
    public final RefinerSurveyViewModel viewModel;

    public ShowFormStateCollector(RefinerSurveyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The cast fails for a non-null value that is not a DataState. Returning Unit.INSTANCE
     * finishes emit without suspending.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        viewModel._showFormStateFlow.setValue((DataState) value);

        return Unit.INSTANCE;
    }
}
