package io.dalledor.android.data.feature.flags

/**
 * The Statsig-backed flags here read false before Statsig is initialized.
 */
interface FeatureFlagsRepository {

    /**
     * Defines whether new onboarding is enabled or not
     */
    val isNewOnboardingEnabled: Boolean

    /**
     * Defines whether referral program is available or not
     */
    val isReferralProgramAvailable: Boolean

    /**
     * Defines whether new send form is enabled or not
     */
    val isNewSendFormAvailable: Boolean

    /**
     * Defines whether wallet pnl is enabled or not
     */
    val isWalletPnlEnabled: Boolean

    /**
     * Defines whether notifications for solana are enabled or not
     */
    val isNotificationsForSolanaEnabled: Boolean
}
