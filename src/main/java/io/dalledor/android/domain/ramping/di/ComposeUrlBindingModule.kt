/*
 * Registers one URL-composing use case per ramping provider in a Dagger map keyed by
 * RampingProvider. It also binds the facade that callers receive as
 * RampingUseCasesProvider.ComposeRampingUrlUseCase. Each @IntoMap binding adds a map entry under
 * its @RampingProviderKey, so the injected map holds five entries: MERCURYO, MOONPAY, ONRAMPER,
 * RAMP and TRANSAK. A new provider needs its own binding with a distinct key, because Dagger
 * rejects two map bindings under the same key.
 */
package io.dalledor.android.domain.ramping.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.Multibinds
import io.dalledor.android.domain.ramping.models.RampingProvider
import io.dalledor.android.domain.ramping.useCases.RampingUseCasesProvider
import io.dalledor.android.domain.ramping.useCases.composeUrl.ComposeRampingUrlFacadeUseCaseImpl
import io.dalledor.android.domain.ramping.useCases.composeUrl.ComposeUrlUseCase
import io.dalledor.android.domain.ramping.useCases.composeUrl.MercuryoComposeRampingUrl
import io.dalledor.android.domain.ramping.useCases.composeUrl.MoonpayComposeRampingUrlImpl
import io.dalledor.android.domain.ramping.useCases.composeUrl.OnramperComposeRampingUrlImpl
import io.dalledor.android.domain.ramping.useCases.composeUrl.RampComposeRampingUrlImpl
import io.dalledor.android.domain.ramping.useCases.composeUrl.TransakComposeRampingUrlImpl

@Module
internal abstract class ComposeUrlBindingModule {

    /**
     * Declares the map so it can be injected even if it had no entries. This declaration
     * contributes no entries itself.
     */
    @Multibinds
    internal abstract fun composeUrls(): Map<RampingProvider, ComposeUrlUseCase>

    @Binds
    internal abstract fun bindComposeRampingUrlUseCase(impl: ComposeRampingUrlFacadeUseCaseImpl): RampingUseCasesProvider.ComposeRampingUrlUseCase

    @Binds
    @IntoMap
    @RampingProviderKey(RampingProvider.MERCURYO)
    internal abstract fun bindMercurioComposeRampingUrlUseCase(impl: MercuryoComposeRampingUrl): ComposeUrlUseCase

    @Binds
    @IntoMap
    @RampingProviderKey(RampingProvider.MOONPAY)
    internal abstract fun bindMoonpayComposeRampingUrlUseCase(impl: MoonpayComposeRampingUrlImpl): ComposeUrlUseCase

    @Binds
    @IntoMap
    @RampingProviderKey(RampingProvider.ONRAMPER)
    internal abstract fun bindOnRampUrlUseCase(impl: OnramperComposeRampingUrlImpl): ComposeUrlUseCase

    @Binds
    @IntoMap
    @RampingProviderKey(RampingProvider.RAMP)
    internal abstract fun bindRampComposeRampingUrlUseCase(impl: RampComposeRampingUrlImpl): ComposeUrlUseCase

    @Binds
    @IntoMap
    @RampingProviderKey(RampingProvider.TRANSAK)
    internal abstract fun bindTransakComposeRampingUrlUseCase(impl: TransakComposeRampingUrlImpl): ComposeUrlUseCase
}
