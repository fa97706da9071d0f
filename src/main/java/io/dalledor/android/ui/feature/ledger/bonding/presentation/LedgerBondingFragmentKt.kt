/*
 * Sets the request code that tags the permissions request so that its result can be matched.
 */
package io.dalledor.android.ui.feature.ledger.bonding.presentation

const val REQUEST_CODE_PERMISSIONS = 7203
