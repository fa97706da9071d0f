/*
 * Holds the qualifier name that pairs the socket client's provider with its consumer.
 */
@file:JvmName("ChainDataBindingModuleKt")

package io.dalledor.android.domain.chains.di

const val APP_CHAIN_SOCKET_CLIENT = "APP_CHAIN_SOCKET_CLIENT"
