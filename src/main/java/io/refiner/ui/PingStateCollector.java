/*
 * Stores each DataState from a Kotlin flow in the view model's ping state holder, so observers see
 * the latest ping result.
 */
package io.refiner.ui;

import io.refiner.shared.model.DataState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class PingStateCollector implements FlowCollector {
    public final RefinerSurveyViewModel viewModel;

    public PingStateCollector(RefinerSurveyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * A non-null value of another type fails the cast. Unit.INSTANCE is returned directly, with no
     * suspension.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        viewModel._pingStateFlow.setValue((DataState) value);

        return Unit.INSTANCE;
    }
}
