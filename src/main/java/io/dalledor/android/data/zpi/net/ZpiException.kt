/*
 * Plain Exception subclass carrying only a message, for Zpi-specific failures.
 */
package io.dalledor.android.data.zpi.net

class ZpiException(message: String): Exception(message)
