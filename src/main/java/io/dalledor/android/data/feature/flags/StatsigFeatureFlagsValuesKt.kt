/*
 * Holds the group_name parameter key and a list that pairs each of the nine names in
 * StatsigFeatureFlagsValues with the groups Control and Group1. JvmName fixes the Java class name
 * under which these top-level declarations are compiled.
 */
@file:JvmName("StatsigFeatureFlagsValuesKt")

package io.dalledor.android.data.feature.flags

/**
 * Holds the same string as Constants.GROUP_NAME; ExperimentsRepositoryImpl uses this one as the
 * parameter key when it asks an experiment for its group.
 */
const val STATSIG_GROUP_NAME = "group_name"

// Every experiment with the groups it can assign
val combinedListOfAllExperiments: List<Pair<String, List<String>>> =
    listOf(
        StatsigFeatureFlagsValues.FEATURE_NEW_ONBOARDING_ENABLED to
            listOf("Control", "Group1"),
        StatsigFeatureFlagsValues.WALLET_PNL to
            listOf("Control", "Group1"),
        StatsigFeatureFlagsValues.TOKEN_DETAILS_REVAMPED_PAGE to
            listOf("Control", "Group1"),
        StatsigFeatureFlagsValues.DALLEDOR_FEE_DISPLAY to
            listOf("Control", "Group1"),
        StatsigFeatureFlagsValues.SEARCH_IS_TOKENS_AT_FIRST_PLACE to
            listOf("Control", "Group1"),
        StatsigFeatureFlagsValues.HOT_IN_PORTFOLIO to
            listOf("Control", "Group1"),
        StatsigFeatureFlagsValues.SHOWING_USERS_THAT_THEY_ARE_RECEIVING_MORE_THAN_WHAT_THEY_PAY to
            listOf("Control", "Group1"),
        StatsigFeatureFlagsValues.SWAP_BUTTON_ON_PORTFOLIO to
            listOf("Control", "Group1"),
        StatsigFeatureFlagsValues.ARE_QUICK_AMOUNT_INCREASED to
            listOf("Control", "Group1"),
    )
