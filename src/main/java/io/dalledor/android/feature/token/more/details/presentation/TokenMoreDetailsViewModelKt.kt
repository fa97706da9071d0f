/*
 * Assisted-injection keys naming the view model's two String arguments.
 */
@file:JvmName("TokenMoreDetailsViewModelKt")

package io.dalledor.android.feature.token.more.details.presentation

const val KEY_ACCOUNT_ADDRESS = "KEY_ACCOUNT_ADDRESS"
const val KEY_ASSET_CODE = "KEY_ASSET_CODE"
