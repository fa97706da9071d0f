package io.dalledor.android.ui.components.models

import androidx.annotation.DrawableRes
import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.domain.summary.model.SummaryBannerType
import io.dalledor.android.ui.components.base.UIItem

/**
 * Everything one summary banner needs; the four color fields default to DalledorColor values, so
 * callers set only the ones that differ.
 */
data class BannerUIItem(
    val title: String,
    val actionButtonText: String,
    @DrawableRes val image: Int,
    val bannerType: SummaryBannerType,
    val color: BannerColor,
    val isTitleBig: Boolean = false,
    val textColor: DalledorColor = DalledorColor.OnSurfaceRegular,
    val actionButtonColor: DalledorColor = DalledorColor.OnSurfaceSecondary,
    val actionButtonBackgroundColor: DalledorColor = DalledorColor.OnSurfaceRegular,
    val secondaryActionButtonColor: DalledorColor = DalledorColor.OnSurfaceRegular,
) : UIItem
