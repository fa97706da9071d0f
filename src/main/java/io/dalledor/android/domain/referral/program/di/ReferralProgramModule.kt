/*
 * Wires the referral program's repository and use-case interfaces to their concrete classes for
 * Dagger. Each @Binds method maps an implementation, which Dagger builds through its @Inject
 * constructor, to the interface callers ask for, so swapping an implementation means changing only
 * its binding here. Several implementations depend on interfaces bound in this same module, so the
 * bindings form one dependency graph. For example, the apply-code use case needs validation,
 * refer-all and the enter-code flag setter. Constructor parameters that this module does not bind,
 * such as preferences or the feature-flag repository, have to be provided by the component that
 * installs it.
 */
package io.dalledor.android.domain.referral.program.di

import dagger.Binds
import dagger.Module
import io.dalledor.android.domain.referral.program.data.ReferralRepository
import io.dalledor.android.domain.referral.program.data.ReferralRepositoryImpl
import io.dalledor.android.domain.referral.program.usecase.ApplyReferralCodeUseCaseImpl
import io.dalledor.android.domain.referral.program.usecase.CheckReferralAndSaveInviterUseCaseImpl
import io.dalledor.android.domain.referral.program.usecase.HasReferralCodeUseCaseImpl
import io.dalledor.android.domain.referral.program.usecase.IsEnterReferralCodeEnabledUseCaseImpl
import io.dalledor.android.domain.referral.program.usecase.IsReferralProgramAvailableUseCaseImpl
import io.dalledor.android.domain.referral.program.usecase.ReferAccountsUseCaseImpl
import io.dalledor.android.domain.referral.program.usecase.ReferAllEligibleAccountsUseCaseImpl
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases.ApplyReferralCodeUseCase
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases.CheckReferralAndSaveInviterUseCase
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases.HasReferralCodeUseCase
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases.IsEnterReferralCodeEnabled
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases.IsReferralProgramAvailableUseCase
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases.ReferAccountUseCase
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases.ReferAllEligibleAccountsUseCase
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases.SendReferralCodeUseCase
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases.SetAndSaveReferralCodeIfNeededUseCase
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases.SetIsEnterReferralCodeEnabled
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases.ValidateReferralCodeUseCase
import io.dalledor.android.domain.referral.program.usecase.SendReferralCodeUseCaseImpl
import io.dalledor.android.domain.referral.program.usecase.SetAndSaveReferralCodeIfNeededUseCaseImpl
import io.dalledor.android.domain.referral.program.usecase.SetIsEnterReferralCodeEnabledImpl
import io.dalledor.android.domain.referral.program.usecase.ValidateReferralCodeUseCaseImpl

@Module
internal abstract class ReferralProgramModule {

    /**
     * Dagger matches on parameter and return types only, so the method name has no effect on
     * injection.
     */
    @Binds
    internal abstract fun binReferralRepository(repository: ReferralRepositoryImpl): ReferralRepository

    @Binds
    internal abstract fun bindHasReferralCodeUseCase(useCase: HasReferralCodeUseCaseImpl): HasReferralCodeUseCase

    @Binds
    internal abstract fun bindCheckReferralAndSaveInviterUseCase(
        useCase: CheckReferralAndSaveInviterUseCaseImpl
    ): CheckReferralAndSaveInviterUseCase

    /**
     * Binds the plural-named implementation to the singular ReferAccountUseCase interface, so
     * injection sites must ask for the interface name as written.
     */
    @Binds
    internal abstract fun bindsReferAccountsUseCase(useCase: ReferAccountsUseCaseImpl): ReferAccountUseCase

    @Binds
    internal abstract fun bindSetAndSaveReferralCodeIfNeededUseCase(
        useCase: SetAndSaveReferralCodeIfNeededUseCaseImpl
    ): SetAndSaveReferralCodeIfNeededUseCase

    @Binds
    internal abstract fun bindApplyReferralCodeUseCase(useCase: ApplyReferralCodeUseCaseImpl): ApplyReferralCodeUseCase

    @Binds
    internal abstract fun validateReferralCodeUseCase(
        validateReferralCodeUseCase: ValidateReferralCodeUseCaseImpl
    ): ValidateReferralCodeUseCase

    @Binds
    internal abstract fun sendReferralCodeUseCase(useCase: SendReferralCodeUseCaseImpl): SendReferralCodeUseCase

    /**
     * The availability check bound here gates ReferAccountsUseCaseImpl, which fails immediately
     * when it returns false.
     */
    @Binds
    internal abstract fun bindsIsReferralProgramAvailableUseCase(
        isReferralProgramAvailableUseCase: IsReferralProgramAvailableUseCaseImpl
    ): IsReferralProgramAvailableUseCase

    @Binds
    internal abstract fun bindsReferAllEligibleAccountsUseCase(
        useCase: ReferAllEligibleAccountsUseCaseImpl
    ): ReferAllEligibleAccountsUseCase

    /**
     * The interface type is IsEnterReferralCodeEnabled without a UseCase suffix, while the
     * implementation keeps it, so inject the interface name as written.
     */
    @Binds
    internal abstract fun bindIsEnterReferralCodeEnabledUseCase(
        useCase: IsEnterReferralCodeEnabledUseCaseImpl
    ): IsEnterReferralCodeEnabled

    /**
     * This setter is the one the apply-code and check-and-save use cases call with false once a
     * code succeeds.
     */
    @Binds
    internal abstract fun bindSetIsEnterReferralCodeEnabled(useCase: SetIsEnterReferralCodeEnabledImpl): SetIsEnterReferralCodeEnabled
}
