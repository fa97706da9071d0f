/*
 * Single-method contract that callers invoke like a function, as initializer(), with no result.
 */
package io.dalledor.android.core.domain

interface LibraryInitializerUseCase{
    operator fun invoke()
}
