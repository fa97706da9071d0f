package io.dalledor.android.feature.connect.wallet.presentation

private const val NAMED_IS_ONBOARDING = "IS_ONBOARDING"
private const val SHOULD_FINISH = "SHOULD_FINISH"
private const val NAMED_IS_TRADE_FLOW = "NAMED_IS_TRADE_FLOW"
private const val ADDITIONAL_ACCOUNT = "ADDITIONAL_ACCOUNT"

/**
 * Upper bound on WalletConnect connection attempts.
 */
private const val WC_CONNECTION_ATTEMPTS_MAX = 5
