/*
 * Dagger @MapKey annotation whose KClass value keys ViewModel bindings in a multibound map; it can
 * mark functions and property accessors.
 */
package io.dalledor.android.core.di

import androidx.lifecycle.ViewModel

import dagger.MapKey

import kotlin.reflect.KClass

/**
 * ViewModelFactory dagger 2 helpers.
 */
@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
annotation class ViewModelKey(val value: KClass<out ViewModel>)
