/*
 * Orders DistributionByUIItem by value, largest first.
 */
package io.dalledor.android.presentation.assets.detail

import io.dalledor.android.feature.token.more.details.models.DistributionByUIItem

class DistributionValueDescending : Comparator<DistributionByUIItem> {
    /**
     * Swapping o1 and o2 reverses the natural order, so values 5 and 9 sort as 9, 5.
     */
    override fun compare(o1: DistributionByUIItem, o2: DistributionByUIItem): Int =
            compareValues(o2.value, o1.value)
}
