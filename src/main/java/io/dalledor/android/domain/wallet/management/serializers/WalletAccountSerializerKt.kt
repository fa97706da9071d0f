/*
 * Builds two values lazily, on first access: a module that binds WalletAccount to
 * WalletAccountSerializer as a contextual serializer, and a Json instance that uses that module
 * and skips unknown keys.
 */
@file:JvmName("WalletAccountSerializerKt")

package io.dalledor.android.domain.wallet.management.serializers

import io.dalledor.wallet.core.models.WalletAccount
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

val walletAccountModule by lazy {
  SerializersModule {
    contextual(WalletAccount::class, WalletAccountSerializer)
  }
}

val jsonWalletAccount by lazy {
  Json {
    serializersModule = walletAccountModule
    ignoreUnknownKeys = true
  }
}
