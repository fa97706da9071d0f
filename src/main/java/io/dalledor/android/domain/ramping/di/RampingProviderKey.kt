/*
 * Dagger map key that files each @IntoMap binding under a RampingProvider value, usable on
 * functions and property accessors.
 */
package io.dalledor.android.domain.ramping.di

import dagger.MapKey
import io.dalledor.android.domain.ramping.models.RampingProvider
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@MapKey
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
@Retention(AnnotationRetention.RUNTIME)
annotation class RampingProviderKey(val value: RampingProvider)
