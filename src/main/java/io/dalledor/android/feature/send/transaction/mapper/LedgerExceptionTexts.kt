/*
 * Holds a pair of already-resolved strings, a title and a description, for one Ledger error.
 */
package io.dalledor.android.feature.send.transaction.mapper

class LedgerExceptionTexts(val errorTitle: String, val errorDescription: String)
