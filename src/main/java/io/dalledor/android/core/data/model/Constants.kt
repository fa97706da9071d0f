/*
 * Shared app constants: the default group name, excluded contract addresses, and premium
 * expiration date formats.
 */
package io.dalledor.android.core.data.model

import java.text.SimpleDateFormat

const val DEFAULT_WALLET_GROUP_NAME = "Dalledor Wallets"

val collectionDetailsScreenUnsupportedContracts = listOf(
    "0x57f1887a8bf19b14fc0df6fd9b2acc9af147ea85",
    "0xeef7761493b8784e20adcfa02e7ccd9b0ba4e47d"
)

/**
 * XXX parses ISO 8601 offsets such as Z or +02:00.
 */
val premiumExpirationDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX")
val premiumExpirationDateDisplayFormat = SimpleDateFormat("MMM d, yyyy")

val DALLEDOR_DNA_COLLECTION_ID = "23"
