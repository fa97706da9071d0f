/*
 * Constant key names for the asset code, the account address and the previous screen name.
 */
@file:JvmName("TokenDetailsViewModelKt")

package io.dalledor.android.feature.token.details.presentation

const val KEY_ASSET_CODE:String = "KEY_ASSET_CODE"

const val KEY_ACCOUNT_ADDRESS:String = "KEY_ACCOUNT_ADDRESS"

const val KEY_PREVIOUS_SCREEN_NAME:String = "KEY_PREVIOUS_SCREEN_NAME"
