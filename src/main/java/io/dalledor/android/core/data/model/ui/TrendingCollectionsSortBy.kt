/*
 * Trending collection sort choices; generateCombinedApiValue sends the first one's apiValue alone,
 * with no period suffix.
 */
package io.dalledor.android.core.data.model.ui

enum class TrendingCollectionsSortBy(override val apiValue: String) : ExploreSectionFilter {
    FloorPriceHigh("floor_price_high"),
    FloorPriceLow("floor_price_low"),
    OneDayVolumeHigh("one_day_volume_high"),
    OneDayVolumeLow("one_day_volume_low"),
    OneDayChangeHigh("one_day_change_high"),
    OneDayChangeLow("one_day_change_low"),
}
