/*
 * Registers a Dagger Android injector for SendTransactionFragment, with its generated subcomponent
 * in the PerChildFragment scope, so scoped bindings live once per fragment instance.
 */
package io.dalledor.android.feature.send.transaction.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.feature.send.transaction.presentation.SendTransactionFragment

@Module
abstract class SendTransactionBindingModule {
    @ContributesAndroidInjector
    @PerChildFragment
    internal abstract fun sendTransactionInjector(): SendTransactionFragment

}
