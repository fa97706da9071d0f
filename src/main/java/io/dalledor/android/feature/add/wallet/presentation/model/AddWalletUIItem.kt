/*
 * Defines the rows an add-wallet list can show, each one a UIItem. The data classes carry text
 * plus drawable and color resource ids, while the two button rows are objects that carry no data.
 */
package io.dalledor.android.feature.add.wallet.presentation.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.feature.add.wallet.R
import io.dalledor.android.ui.components.base.UIItem

sealed class AddWalletUIItem : UIItem {

    /**
     * Back and close button visibility must always be given, while the question button is hidden
     * by default.
     */
    data class ToolbarUI(
        val title: String,
        val isBackButtonVisible: Boolean,
        val isCloseButtonVisible: Boolean,
        @DrawableRes
        val iconAfterTitle: Int = 0,
        val isQuestionButtonVisible: Boolean = false,
        @DrawableRes
        val backButtonIcon: Int? = null
    ) : AddWalletUIItem()

    data class TitleWithSubtitleUI(
        val title: String,
        val subtitle: String,
        val center: Boolean = false,
    ) : AddWalletUIItem()

    /**
     * Unlike option rows, the icon tint here defaults to null.
     */
    data class QuestionSection(
        val title: String,
        val description: String,
        @DrawableRes
        val icon: Int = 0,
        @ColorRes
        val iconTintColor: Int? = null,
        val backgroundColor: DalledorColor? = null,
    ) : AddWalletUIItem()

    object CreateWalletButtonUI : AddWalletUIItem()

    /**
     * A selectable option whose id ties the row to an InteractionOptionId action; its icon tint
     * defaults to R.color.colorOnSurface.
     */
    data class AddWalletOptionUI(
        val title: String,
        @DrawableRes
        val icon: Int = 0,
        @DrawableRes
        val image: Int = 0,
        val id: InteractionOptionId,
        val iconTintColor: Int? = R.color.colorOnSurface,
        val backgroundColor: DalledorColor? = null,
        val subtitle: String? = null,
    ) : AddWalletUIItem()

    object AddExistingWalletButtonUI : AddWalletUIItem()
}
