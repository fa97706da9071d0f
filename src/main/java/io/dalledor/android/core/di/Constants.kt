/*
 * Top-level compile-time String constants whose values repeat their own names, so each key is
 * distinct.
 */
package io.dalledor.android.core.di

const val APP_REMOTE_DATA_SOURCE = "APP_REMOTE_DATA_SOURCE"
const val ADDRESS_SOCKET = "ADDRESS_SOCKET"

const val EXTRA_SPEED_UP_COMPLETED = "EXTRA_SPEED_UP_COMPLETED"

const val APP_TRANSACTION_SOCKET_CLIENT = "APP_TRANSACTION_SOCKET_CLIENT"
const val APP_ADDRESS_SOCKET_CLIENT = "APP_ADDRESS_SOCKET_CLIENT"
