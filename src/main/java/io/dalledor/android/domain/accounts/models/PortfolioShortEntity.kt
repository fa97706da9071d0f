/*
 * Holds a single address together with its value as a Double.
 */
package io.dalledor.android.domain.accounts.models

data class PortfolioShortEntity(val address:String, val value:Double)
