/*
 * Builds the display models for the portfolio summary header and for a single account row from a
 * portfolio value entity. Both functions start from the formatted value, change texts and colour
 * that ValueTextsMapper.mapValueEntityToTexts derives from the entity. They then add localised
 * strings from ResourceManager and apply that colour to the change text. Account rows get one of
 * three shapes: a loading placeholder, a row without a value, or a full row.
 */
package io.dalledor.android.presentation.summary

import com.tunjid.androidx.core.text.color
import com.tunjid.androidx.core.text.plus

import io.dalledor.android.R
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.domain.model.PortfolioValueEntity
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.model.ui.PortfolioSummaryUi
import io.dalledor.android.ui.components.models.AccountSummaryUi
import io.dalledor.android.ui.mappers.ValueTextsMapper
import io.dalledor.android.ui.mappers.toAvatarDtoUi

object SummaryMapper {

    fun mapToPortfolioSummaryUi(
        valueEntity: PortfolioValueEntity,
        resourceManager: ResourceManager
    ): PortfolioSummaryUi {
        val texts = ValueTextsMapper.mapValueEntityToTexts(valueEntity, resourceManager)

        val todayText = resourceManager.getString(R.string.today)
        // The change line is the percentage change, then the absolute change in parentheses, then
        // the localised "today" string. For example, texts "+2.5%" and "$10" give "+2.5% ($10) "
        // followed by that string.
        val changeText = texts.percentageChangeText
            .plus(" (")
            .plus(texts.absoluteChangeText)
            .plus(") ")
            .plus(todayText)

        return PortfolioSummaryUi(
            valueText = texts.valueText,
            valueChangeText = changeText.color(texts.textColor)
        )
    }

    fun mapToAccountSummaryUi(
        addressName: AddressName,
        valueEntity: PortfolioValueEntity?,
        resourceManager: ResourceManager
    ): AccountSummaryUi {
        // The placeholder is used when the address is either not loaded or not valid. The address
        // is left empty and every value field is null, so the row shows only the loading label.
        return if (!addressName.isLoaded || !addressName.isValid) {
            AccountSummaryUi(
                accountAddress = "",
                nameText = resourceManager.getString(R.string.loading),
                valueText = null,
                percentageChangeText = null,
                avatarDtoUi = null,
                benefitsUpdatesBadge = false
            )

        } else {

            // With a usable address but no value entity, the row still shows the name and avatar
            // and leaves both value fields null.
            if (valueEntity != null) {
                val valueTexts =
                    ValueTextsMapper.mapValueEntityToTexts(valueEntity, resourceManager)

                // Unlike the summary header, the account row shows only the coloured percentage
                // change and not the absolute change.
                AccountSummaryUi(
                    accountAddress = addressName.address,
                    nameText = addressName.displayName,
                    valueText = valueTexts.valueText,
                    percentageChangeText = valueTexts.percentageChangeText.color(valueTexts.textColor),
                    avatarDtoUi = addressName.toAvatarDtoUi(),
                    benefitsUpdatesBadge = false
                )
            } else {
                AccountSummaryUi(
                    accountAddress = addressName.address,
                    nameText = addressName.displayName,
                    valueText = null,
                    percentageChangeText = null,
                    avatarDtoUi = addressName.toAvatarDtoUi(),
                    benefitsUpdatesBadge = false
                )
            }
        }
    }
}
