package io.dalledor.android.core.di

import javax.inject.Qualifier

/**
 * Endpoints of Alchemy APIs
 */

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AlchemyEndpoint
