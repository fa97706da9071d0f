/*
 * Builds an AccountAvatarInteractor from the account, avatar, authorization and NFT position
 * repositories for any component that installs this module.
 */
package io.dalledor.android.di.module.fragment

import dagger.Module
import dagger.Provides
import io.dalledor.android.core.data.repository.AccountAvatarRepository
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.AddressNftPositionRepository
import io.dalledor.android.core.data.repository.AuthorizationRepository
import io.dalledor.android.core.domain.interactor.AccountAvatarInteractor
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase

@Module
object AccountAvatarInteractorModule {

    /**
     * This binding has no scope, so Dagger runs this method on each request and every injection
     * point gets its own interactor. The arguments are passed by name, so their order here need
     * not match the constructor.
     */
    @Provides
    internal fun provideProfileAvatarInteractor(
        accountAvatarRepository: AccountAvatarRepository,
        accountRepository: AccountRepository,
        authorizationRepository: AuthorizationRepository,
        getChainInfoUseCase: GetChainInfoUseCase,
        addressNftPositionRepository: AddressNftPositionRepository
    ): AccountAvatarInteractor {
        return AccountAvatarInteractor(
            accountRepository = accountRepository,
            accountAvatarRepository = accountAvatarRepository,
            authorizationRepository = authorizationRepository,
            addressNftPositionRepository = addressNftPositionRepository
        )
    }
}
