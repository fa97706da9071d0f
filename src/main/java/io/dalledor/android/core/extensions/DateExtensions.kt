package io.dalledor.android.core.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The date in the given pattern, in the device's locale and time zone. */
fun Date.asString(withFormat: String): String = SimpleDateFormat(withFormat, Locale.getDefault()).format(this)
