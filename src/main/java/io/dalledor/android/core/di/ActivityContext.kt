/*
 * Runtime-retained javax.inject scope annotation; each component holds one instance of each
 * binding scoped with it.
 */
package io.dalledor.android.core.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityContext
