package io.dalledor.android.core.di

import javax.inject.Qualifier

/**
 * A qualifier to represent applicationContext.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationContext
