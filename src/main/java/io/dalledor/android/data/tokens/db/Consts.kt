/*
 * Shared table and column names, so entity annotations, relations and query strings in the DAOs
 * all refer to the same spelled names.
 */
package io.dalledor.android.data.tokens.db

const val COLUMN_TOKEN_ID = "tokenId"

const val COLUMN_PERIOD = "periodApiValue"
const val COLUMN_TIMESTAMP = "timestamp"
const val COLUMN_ID = "id"
const val TABLE_TOKEN_CHART_POINT = "tokenChartPointTable"

const val TABLE_TOKEN_INFO = "tokenInfoTable"

const val TABLE_TOKEN_IMPLEMENTATION = "tokenImplementationTable"
const val TABLE_TOKEN_SOCIAL_LINK = "tokenSocialLinkTable"
const val TABLE_TOKEN_RELEVANT_RESOURCE = "tokenRelevantResourceTable"
