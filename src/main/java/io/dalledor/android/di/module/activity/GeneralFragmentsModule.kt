/*
 * Adds the PIN code fragment injector, with PincodeModule in its subcomponent, on top of the whole
 * connect-wallet flow pulled in through the includes list.
 */
package io.dalledor.android.di.module.activity

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.di.module.fragment.PincodeModule
import io.dalledor.android.ui.pincode.passcode.PinCodeFragment

@Module(includes = [ConnectWalletFlowModule::class])
abstract class GeneralFragmentsModule {

    //pincode
    @ContributesAndroidInjector(modules = [PincodeModule::class])
    @PerFragment
    internal abstract fun pincodeInjector(): PinCodeFragment

}
