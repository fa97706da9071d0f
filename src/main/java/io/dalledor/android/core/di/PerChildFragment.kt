package io.dalledor.android.core.di

import javax.inject.Scope

/**
 * A scoping annotation to permit objects to be retained for a @PerChildFragment scope.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerChildFragment
