/*
 * Runtime-retained javax.inject qualifier that tells apart bindings of the same type.
 */
package io.dalledor.android.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppTheme
