/*
 * Orders lists by their first element truncated to Long, so 1.9 and 1.2 compare equal; empty lists
 * throw.
 */
package io.dalledor.android.feature.account.token.list.presentation

import kotlin.comparisons.compareValues

class FirstValueComparator : Comparator<List<Number>> {
    override fun compare(o1: List<Number>, o2: List<Number>): Int {
        return compareValues(o1[0].toLong(), o2[0].toLong())
    }
}
