/*
 * Qualifier marking the OkHttpClient configured for Zpi backend calls.
 */
package io.dalledor.android.data.zpi.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ZpiOkhttpClient
