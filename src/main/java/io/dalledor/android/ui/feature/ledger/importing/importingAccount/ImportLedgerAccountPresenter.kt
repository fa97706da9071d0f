package io.dalledor.android.ui.feature.ledger.importing.importingAccount

/**
 * Upper bound on repeated attempts.
 */
private const val MAX_RETRIES = 5
/**
 * How many addresses are fetched per batch.
 */
private const val IMPORT_STEP = 5
