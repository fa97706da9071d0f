/*
 * Shared table and column names for the account tables, used by Room entities and relation
 * annotations. JvmName makes the Java facade class ConstsKt instead of the default ConstsKtKt.
 * These strings are the stored names, so changing one changes the schema that queries and
 * relations resolve against.
 */
@file:JvmName("ConstsKt")

package io.dalledor.android.data.accounts.db

const val COLUMN_ACCOUNT_ADDRESS = "accountAddress"
const val COLUMN_NAME = "name"
const val COLUMN_VALUE = "value"
/**
 * Parent column for both relations in AggregatedAccountDefiPositionDb.
 */
const val COLUMN_ID = "id"
const val COLUMN_TYPE = "type"
const val COLUMN_ICON_URL = "iconUrl"
const val COLUMN_TOKEN_ICON_URL = "tokenIconUrl"
const val COLUMN_TOKEN_SYMBOL = "tokenSymbol"
const val COLUMN_TOKEN_NAME = "tokenName"
const val COLUMN_TOKEN_IS_DISPLAYABLE = "tokenIsDisplayable"
const val COLUMN_DECIMALS = "decimals"
const val COLUMN_CHAIN_SLUG = "chainSlug"
const val COLUMN_ADDRESS = "address"
const val COLUMN_UPDATED_AT = "updatedAt"
const val COLUMN_RELATIVE_CHANGE_24H = "relativeChange24h"
const val COLUMN_ABSOLUTE_CHANGE_24H = "absoluteChange24h"
const val COLUMN_PERCENTAGE_ALLOCATION = "percentageAllocation"
const val COLUMN_CONVERTED_QUANTITY = "convertedQuantity"
/**
 * Entity column for the token positions relation in AggregatedAccountDefiPositionDb.
 */
const val COLUMN_DEFI_POSITION_ID = "defiPositionId"
/**
 * Both parent and entity column in AggregatedAccountTokenPositionDb, and the entity column matched
 * against a defi position's id.
 */
const val COLUMN_TOKEN_ID = "tokenId"
const val COLUMN_IS_DISPLAYABLE = "isDisplayable"
const val COLUMN_URL = "url"
const val COLUMN_TOKEN_PRICE_CHANGED_AT = "tokenPriceChangedAt"
const val COLUMN_TOKEN_PRICE_RELATIVE_CHANGE_24H = "tokenPriceRelativeChange24h"
const val COLUMN_TOKEN_PRICE_VALUE = "tokenPriceValue"
const val COLUMN_UPDATED_AT_BLOCK = "updatedAtBlock"
const val COLUMN_TOKEN_IS_VERIFIED = "tokenIsVerified"

const val TABLE_ACCOUNT_DEFI_POSITION = "accountDefiPositionTable"
const val TABLE_ACCOUNT_TOKEN_POSITION = "accountTokenPositionTable"
const val TABLE_ACCOUNT_TOKEN_IMPLEMENTATION = "accountTokenImplementationTable"
