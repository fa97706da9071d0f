package io.dalledor.android.core.di

import android.content.Context

import dagger.android.HasAndroidInjector

/**
 * Finds a [HasAndroidInjector] from the application of the given `with` context and injects
 * into `to`. Throws an exception if the application is not a [HasAndroidInjector].
 */
object ContextInjection {
    /**
     * The cast throws ClassCastException when the application does not implement
     * HasAndroidInjector.
     */
    fun inject(to: Any, with: Context) {
        // The application context is used so an activity or fragment context still reaches the
        // app-wide injector.
        val applicationContext = with.applicationContext
        (applicationContext as HasAndroidInjector).androidInjector().inject(to)
    }
}
