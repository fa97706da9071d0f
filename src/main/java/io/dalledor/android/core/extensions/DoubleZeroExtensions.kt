package io.dalledor.android.core.extensions

/** The call form of [isZero]: true within a couple of ulps of 0.0. */
fun Double.isZero(): Boolean = isZero
