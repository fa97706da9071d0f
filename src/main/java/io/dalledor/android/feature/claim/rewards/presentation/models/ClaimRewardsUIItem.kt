/*
 * Models the claim-rewards screen's content as a closed set of UIItem variants, so a when over
 * ClaimRewardsUIItem is exhaustive without an else branch. Each variant holds preformatted text,
 * flags or resource ids, and the data classes compare by those fields.
 */
package io.dalledor.android.feature.claim.rewards.presentation.models

import androidx.annotation.DrawableRes
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.models.AvatarUI

sealed class ClaimRewardsUIItem : UIItem {
    data class Title(val title: String) : ClaimRewardsUIItem()

    /**
     * Both nested sealed types have only object subtypes, so a when over buttonActionType or
     * background needs exactly two branches.
     */
    data class DalledorDNABannerDetailsItem(
        val title: String,
        val description: String,
        val buttonText: String,
        val buttonActionType: DalledorDnaBannerButtonActionType,
        val background: DalledorDnaBannerBackgroundGradient,
        val isClaimingInProgress: Boolean,
        @DrawableRes val endButtonIcon: Int? = null,
    ) : ClaimRewardsUIItem() {
        sealed class DalledorDnaBannerButtonActionType {
            object Claim : DalledorDnaBannerButtonActionType()

            object NextWallet : DalledorDnaBannerButtonActionType()
        }

        sealed class DalledorDnaBannerBackgroundGradient {
            object Blue : DalledorDnaBannerBackgroundGradient()

            object Orange : DalledorDnaBannerBackgroundGradient()
        }
    }

    /**
     * isFlipped is a constructor var, so changing it on an instance changes that instance's equals
     * and hashCode results.
     */
    data class Avatar(
        val selected: AvatarUI,
        val lastAvatarUI: AvatarUI?,
        var isFlipped: Boolean
    ) : ClaimRewardsUIItem()

    data class WalletSelector(val displayName: String) : ClaimRewardsUIItem()

    data class AddWalletToClaimXpItem(val isAddingWalletInProgress: Boolean) : ClaimRewardsUIItem()

    data class LevelDetails(
        val currentLevel: String,
        val totalXP: String,
        val details: String
    ) : ClaimRewardsUIItem()

    /**
     * The zero check is passed separately because dalledorOGXp is already formatted text that
     * callers would otherwise have to parse.
     */
    data class ClaimAmountDetails(
        val isDalledorOGXpZero: Boolean,
        val dalledorOGXp: String,
        val activityXp: String
    ) : ClaimRewardsUIItem()

    data class XpBreakDownButton(val text: String) : ClaimRewardsUIItem()

    data class ActionButton(
        val text: String,
        val isClaimingInProgress: Boolean,
        @DrawableRes val endButtonIcon: Int? = null
    ) : ClaimRewardsUIItem()

    /**
     * As an object it carries no fields and every use is the same instance.
     */
    object FillMaxHeight : ClaimRewardsUIItem()
}
