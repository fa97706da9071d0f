/*
 * Wraps the account info serializer for a given data type in the Solana response serializer.
 */
@file:JvmName("AccountInfoGeneralKt")

package io.dalledor.android.data.web3.solana.serialiazer

import com.solana.networking.serialization.serializers.solana.SolanaResponseSerializer
import kotlinx.serialization.KSerializer

fun <D> AccountInfoSerializer(serializer: KSerializer<D>) =
    SolanaResponseSerializer(AccountInfoGeneral.serializer(serializer))
