/*
 * Sends each DataState from a Kotlin flow to the fragment's logException, the same path the other
 * SurveyFragment collectors take.
 */
package io.refiner.ui;

import io.refiner.shared.model.DataState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SurveyFragmentFailureCollector implements FlowCollector {
    public final RefinerSurveyFragment fragment;

    public SurveyFragmentFailureCollector(RefinerSurveyFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A non-null value that is not a DataState fails the cast before the call. Returning
     * Unit.INSTANCE ends emit without suspending.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        fragment.logException((DataState) value);

        return Unit.INSTANCE;
    }
}
