package io.dalledor.android.feature.gdrive.backup.restore.decryption.presentation

/**
 * Key for saved-state entries; renaming it loses values saved under the old key.
 */
private const val KEY_PINCODE_DATA = "PINCODE_DATA"

private const val KEY_FILE = "FILE"
