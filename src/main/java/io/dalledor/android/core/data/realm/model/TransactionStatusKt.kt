/*
 * Holds two file-private constants: an ASCII plus sign and the Unicode minus sign.
 */
@file:JvmName("TransactionStatusKt")

package io.dalledor.android.core.data.realm.model

private const val PLUS = "+"
private const val MINUS = "\u2212"
