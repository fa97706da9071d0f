/*
 * Declares an abstract Dagger module that contributes no bindings of its own.
 */
package io.dalledor.android.di.module

import dagger.Module

@Module
internal abstract class ServiceModule
