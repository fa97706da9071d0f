/*
 * Qualifier marking the Retrofit.Builder preconfigured with the Zpi client.
 */
package io.dalledor.android.data.zpi.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ZpiRetrofitBuilder
