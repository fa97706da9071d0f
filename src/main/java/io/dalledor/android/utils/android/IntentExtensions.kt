package io.dalledor.android.utils.android

import android.content.Intent
import android.net.Uri

/**
 * Intents that differ only in their extras count as the same one to the system; a data URI made of
 * the identifier keeps them apart.
 */
fun Intent.addIdentifier(identifier: String): Intent =
    setData(Uri.fromParts("intent", identifier, null))
