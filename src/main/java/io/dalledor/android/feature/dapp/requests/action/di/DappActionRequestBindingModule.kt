/*
 * Has Dagger generate an Android injector for the bottom sheet, with bindings scoped to each
 * fragment instance.
 */
package io.dalledor.android.feature.dapp.requests.action.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.feature.dapp.requests.action.presentation.DappActionRequestBottomSheet

@Module
internal abstract class DappActionRequestBindingModule {

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun dAppActionRequestDialogInjector(): DappActionRequestBottomSheet
}
