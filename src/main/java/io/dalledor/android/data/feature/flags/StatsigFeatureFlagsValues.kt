/*
 * Names of Statsig gates and experiments that the repository implementations look up.
 */
package io.dalledor.android.data.feature.flags

object StatsigFeatureFlagsValues {

    /**
     * FEATURE_NEW_ONBOARDING_ENABLED and WALLET_PNL are read as gates through checkGate, while the
     * other seven names are read as experiments through getExperiment.
     */
    const val FEATURE_NEW_ONBOARDING_ENABLED = "new_onboarding"

    const val WALLET_PNL = "wallet_pnl"

    const val TOKEN_DETAILS_REVAMPED_PAGE = "android-revamp_asset_page_version_1"

    const val DALLEDOR_FEE_DISPLAY = "mobiles-hide_dalledor_fee"

    const val SHOWING_USERS_THAT_THEY_ARE_RECEIVING_MORE_THAN_WHAT_THEY_PAY =
        "showing_users_that_they_are_receiving_more_than_what_they_pay"

    const val HOT_IN_PORTFOLIO = "mobiles-highlight_top_performers_tokens_in_users_position"

    const val SEARCH_IS_TOKENS_AT_FIRST_PLACE = "mobiles-prioritize_tokens_in_search_results"

    const val SWAP_BUTTON_ON_PORTFOLIO = "mobiles-add_swap_button_on_portfolio"

    const val ARE_QUICK_AMOUNT_INCREASED = "mobiles-increase_the_quick_amounts_in_swap_form"
}
