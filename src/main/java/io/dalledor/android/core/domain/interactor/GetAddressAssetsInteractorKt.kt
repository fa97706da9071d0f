/*
 * Defines the top-level constant "wallet", reached from Java through a fixed class name.
 */
@file:JvmName("GetAddressAssetsInteractorKt")

package io.dalledor.android.core.domain.interactor

const val ASSET_POSITION_WALLET = "wallet"
