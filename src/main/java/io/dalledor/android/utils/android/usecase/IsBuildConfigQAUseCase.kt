/*
 * Declares a single no-argument check that implementations answer with a Boolean.
 */
package io.dalledor.android.utils.android.usecase

interface IsBuildConfigQAUseCase {
    /**
     * As an operator, callers can write instance() instead of instance.invoke().
     */
    operator fun invoke(): Boolean
}
