/*
 * Contract for filters that turn an array of float arrays into a filtered array.
 */
package io.dalledor.android.feature.account.token.list

interface DataFilter {
    fun filter(data: Array<FloatArray>): Array<FloatArray>
}
