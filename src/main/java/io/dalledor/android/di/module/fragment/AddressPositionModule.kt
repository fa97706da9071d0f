/*
 * Declares an empty Dagger module that adds no bindings to any component that installs it.
 */
package io.dalledor.android.di.module.fragment

import dagger.Module

@Module
abstract class AddressPositionModule
