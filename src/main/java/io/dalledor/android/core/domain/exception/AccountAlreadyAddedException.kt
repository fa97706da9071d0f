/*
 * Marker exception with no message or fields; callers recognise the case only by its type.
 */
package io.dalledor.android.core.domain.exception

class AccountAlreadyAddedException : Exception()
