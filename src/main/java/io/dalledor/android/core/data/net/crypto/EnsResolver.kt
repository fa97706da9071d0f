/*
 * Declares a top-level constant holding the label ENS.
 */
package io.dalledor.android.core.data.net.crypto

const val ENS_VALUE = "ENS"
