/*
 * Pairs a transaction message with its signature strings as one serializable value.
 */
package com.solana.api

import kotlinx.serialization.Serializable

/**
 * Message needs its own serializer for this class to compile.
 */
@Serializable
data class Transaction(val message: Message, val signatures: List<String>)
