/*
 * Tells Dagger to use the two implementation classes wherever the Solana transaction builder or
 * web3 client interfaces are injected, with each binding scoped as PerApplication.
 */
package io.dalledor.android.data.web3.solana.di

import dagger.Binds
import dagger.Module

import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.data.web3.solana.SolanaTrxBuilder
import io.dalledor.android.data.web3.solana.SolanaWeb3Client
import io.dalledor.android.data.web3.solana.impl.SolanaTrxBuilderImpl
import io.dalledor.android.data.web3.solana.impl.SolanaWeb3ClientImpl

@Module
internal abstract class SolanaWeb3ClientBindingModule {

    /**
     * With Binds there is no method body, and the parameter type picks the class supplied for the
     * return type.
     */
    @Binds
    @PerApplication
    internal abstract fun bindSolanaTrxBuilder(solanaTrxBuilderImpl: SolanaTrxBuilderImpl): SolanaTrxBuilder

    @Binds
    @PerApplication
    internal abstract fun bindWebClient(solanaWeb3ClientImpl: SolanaWeb3ClientImpl): SolanaWeb3Client

}
