/*
 * Turns an explore-quest network response into the UI model for a quest card, in either a short or
 * a full layout. map reads the counts, meta, kind and deadline from the response and works out the
 * claimed or claimable state and the reward amount. It then passes these to mapQuestActionButton
 * and mapQuestTag, so the button and the tag match the card's state. The deadline is parsed as an
 * offset date-time and turned into a localized time-left label. Fixed labels come from the passed
 * ResourceManager, and the object keeps no state between calls.
 */
package io.dalledor.android.feature.quests.common

import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.core.domain.model.RelativeDateTime
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.res.capitalizeWords
import io.dalledor.android.data.zpi.net.response.explore.QuestTransaction
import io.dalledor.android.data.zpi.net.response.explore.DalledorExploreQuest
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.feature.quests.common.model.LinkButtonUIItem
import io.dalledor.android.feature.quests.common.model.NextQuestAvailabilityTime
import io.dalledor.android.feature.quests.common.model.QuestActionButtonUIItem
import io.dalledor.android.feature.quests.common.model.QuestKind
import io.dalledor.android.feature.quests.common.model.QuestTagUIItem
import io.dalledor.android.feature.quests.common.model.QuestUIItem
import io.dalledor.android.ui.extensions.toRelativeDateTime
import io.dalledor.utils.converters.normalize
import io.dalledor.utils.nullOnThrow
import io.dalledor.utils.shortenQuantity
import java.math.BigDecimal
import java.math.BigInteger
import org.threeten.bp.Duration
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.ChronoUnit

object QuestsMapper {
    fun map(
        dalledorExploreQuest: DalledorExploreQuest,
        isShortVersion: Boolean,
        resourceManager: ResourceManager,
        chainInfo: ChainInfo? = null,
    ): QuestUIItem {
        val numberOrdinals = resourceManager.getStringArray(R.array.number_ordinals)
        // Missing counts are read as 0. For example, claimable 30 makes the quest claimable with
        // amount 30, while claimable 0 and reward 50 shows 50 and is not claimed.
        val claimable = dalledorExploreQuest.claimable ?: 0
        val reward = dalledorExploreQuest.reward ?: 0

        val isClaimable = claimable > 0
        val meta = dalledorExploreQuest.meta
        val questMint = meta?.mint
        val questCall = meta?.call

        // Mint quests replace the response subtitle with a "by" or "created by" prefix, which goes
        // with questFromHandle set to the mint author.
        val subtitle = if (questMint == null) {
            dalledorExploreQuest.subtitle.orEmpty()
        } else {
            if (isShortVersion) {
                resourceManager.getString(R.string.global_by)
            } else {
                resourceManager.getString(R.string.global_created_by)
            }
        }

        // The mint link wins over the call link. When neither exists, or the link has no url, the
        // next line builds a rewards page link from the quest id.
        val actionLabelDna = when {
            questMint != null -> questMint.link?.url
            questCall != null -> questCall.link?.url
            else -> null
        }

        val actionLabel = actionLabelDna ?: "https://app.questhub.example/rewards?questId=${dalledorExploreQuest.id}"

        // Claimed means nothing is left to claim and no reward remains, so a quest with both
        // counts missing also counts as claimed.
        val isClaimed = claimable == 0 && reward == 0

        val kind = QuestKind.fromValue(dalledorExploreQuest.kind ?: "")
        val amount = when (isClaimable) {
            true -> claimable
            false -> reward
        }.shortenQuantity(numberOrdinals)
        // An empty deadline fails to parse, and an expired or unsupported deadline yields an empty
        // string. takeIf turns both cases into null, which the tag logic treats as "no deadline".
        val timeLeft = calculateTimeLeft(dalledorExploreQuest.deadline.orEmpty(), resourceManager)
            .takeIf { !it.isNullOrEmpty() }
        val isDailyQuest = dalledorExploreQuest.recurring == true
        val isQuestCompleted = isClaimable
        // The link button appears only for mint quests that have both a link url and a
        // transaction. A call quest never gets one.
        val withLink = questMint?.link?.url != null && questMint?.transaction != null
        return QuestUIItem(
            id = dalledorExploreQuest.id,
            isClaimed = isClaimed,
            isCompleted = isClaimable,
            questKind = kind,
            image = dalledorExploreQuest.coverUrl.orEmpty(),
            questSubtitlePart = subtitle,
            questFromHandle = questMint?.author ?: questCall?.dappName,
            questTitle = dalledorExploreQuest.title.orEmpty(),
            questDescription = dalledorExploreQuest.description.orEmpty(),
            xpReward = amount,
            questLink = actionLabel,
            timeLeft = timeLeft,
            isDaily = isDailyQuest,
            questActionButtonUIItem = mapQuestActionButton(
                isClaimed = isClaimed,
                isCompleted = isClaimable,
                xpReward = amount,
                questKind = kind,
                resourceManager = resourceManager,
                isShortVersion = isShortVersion,
                chainInfo = chainInfo,
                transaction = questMint?.transaction,
            ),
            questTagUIItem = mapQuestTag(
                isShortVersion = isShortVersion,
                timeLeft = timeLeft,
                isDailyQuest = isDailyQuest,
                isQuestClaimed = isClaimed,
                isQuestCompleted = isQuestCompleted,
                resourceManager = resourceManager
            ),
            linkButtonUiItem = if (withLink) {
                val label = questMint?.link?.caption
                    ?: resourceManager.getString(R.string.learn_more).capitalizeWords()
                LinkButtonUIItem(label = label)
            } else {
                null
            },
        )
    }

    /**
     * Splits the time until the deadline into zero-padded hour and minute characters. Hours are
     * not capped at 24. For example, 26h 5m ahead gives "26" and "05". A past deadline gives
     * negative parts, so -1h 30m gives "-1" and "-30".
     */
    fun calculateRemainingTime(deadline: String): NextQuestAvailabilityTime {
        return try {
            val deadlineInstant = OffsetDateTime.parse(deadline)
            val currentTime = OffsetDateTime.now()
            val duration = Duration.between(currentTime, deadlineInstant)
            val hours = duration.toHours()
            val minutes = duration.toMinutes() % 60
            NextQuestAvailabilityTime(
                hours = String.format("%02d", hours).toCharArray(),
                minutes = String.format("%02d", minutes).toCharArray()
            )
        } catch (e: Throwable) {
            NextQuestAvailabilityTime(
                hours = "".toCharArray(),
                minutes = "".toCharArray()
            )
        }
    }

    /**
     * The deadline's offset is dropped by toLocalDateTime before the relative time is computed.
     * Exceptions from parsing or formatting are wrapped by nullOnThrow.
     */
    private fun calculateTimeLeft(deadline: String, resourceManager: ResourceManager): String? {
        return nullOnThrow {
            val relativeDateTime = OffsetDateTime.parse(deadline).toLocalDateTime().toRelativeDateTime()
            relativeDateTime.relativeDateTimeToDaysHoursMinutesLeft(resourceManager)
        }
    }

    fun RelativeDateTime.relativeDateTimeToDaysHoursMinutesLeft(resourceManager: ResourceManager): String {
        //number < 0 or a past deadline means item is expired
        if (this.number < 0 || !isInFuture) return ""

        // Only hour, day and minute units have a label. Any other unit that toRelativeDateTime
        // returns ends up as an empty string.
        val stringRes = when (timeUnit) {
            ChronoUnit.HOURS -> R.string.global_h_left
            ChronoUnit.DAYS -> R.string.global_d_left
            ChronoUnit.MINUTES -> R.string.global_m_left
            else -> null
        }

        return stringRes?.let {
            resourceManager.getString(it, number)
        } ?: ""
    }

    fun mapQuestActionButton(
        isClaimed: Boolean,
        isCompleted: Boolean,
        xpReward: String,
        questKind: QuestKind,
        resourceManager: ResourceManager,
        isShortVersion: Boolean,
        actionTitleDna: String? = null,
        chainInfo: ChainInfo? = null,
        transaction: QuestTransaction?,
    ): QuestActionButtonUIItem {
        // Branch order sets priority: claimed, then claimable, then an explicit title, then the
        // quest kind. map never passes actionTitleDna, so cards built by map use the kind branches
        // once they are neither claimed nor claimable.
        val actionTitle = when {
            isClaimed -> resourceManager.getString(R.string.ability_completed)
            isCompleted -> resourceManager.getString(
                R.string.global_claim_xp_value,
                xpReward
            )

            actionTitleDna != null -> actionTitleDna
            questKind == QuestKind.SWAP -> resourceManager.getString(R.string.loyalty_quest_action_openSwap)
            questKind == QuestKind.BRIDGE -> resourceManager.getString(R.string.loyalty_quest_action_openBridge)
            questKind == QuestKind.MINT -> {
                val nativeAsset = chainInfo?.nativeAsset
                val nativeAssetSymbol = nativeAsset?.symbol
                // The hex transaction value is turned into a decimal amount with the native
                // asset's decimals, using 18 when the chain or asset is unknown. A missing, zero
                // or malformed value gives null, which falls back to the plain mint label.
                val value = nullOnThrow {
                    val decimals = nativeAsset?.decimals ?: 18
                    val hexes = transaction?.value?.removePrefix("0x")
                    val bigDecimal = hexes
                        ?.let { BigInteger(it, 16).toBigDecimal() }
                        ?.normalize(decimals)
                    bigDecimal
                        ?.stripTrailingZeros()
                        ?.takeIf { it != BigDecimal.ZERO }
                        ?.toPlainString()
                }
                // The amount is shown only when the chain's native symbol is known as well.
                if (value != null && nativeAssetSymbol != null) {
                    resourceManager.getString(R.string.mint_with_value, "$value $nativeAssetSymbol")
                } else {
                    resourceManager.getString(R.string.mint)
                }
            }

            else -> resourceManager.getString(R.string.ability_open)
        }
        // The two colors are chosen in different orders. For text, a completed quest or the short
        // layout gives white. For the container, the short layout takes precedence over completed,
        // so a completed short card gets PositiveLight rather than PositiveRegular.
        return QuestActionButtonUIItem(
            text = actionTitle,
            textColor = if (isClaimed) DalledorColor.PositiveRegular
            else if (isCompleted || isShortVersion) DalledorColor.AlwaysWhite
            else DalledorColor.OnSurfaceSecondary,
            containerColor = if (isClaimed) DalledorColor.PositiveForeground
            else if (isShortVersion) DalledorColor.PositiveLight
            else if (isCompleted) DalledorColor.PositiveRegular
            else DalledorColor.ActionDefault,
        )
    }

    private fun mapQuestTag(
        isShortVersion: Boolean,
        timeLeft: String?,
        isDailyQuest: Boolean,
        isQuestClaimed: Boolean,
        isQuestCompleted: Boolean,
        resourceManager: ResourceManager,
    ): QuestTagUIItem? {
        return when {
            // The short layout shows the deadline first and the recurring label second. It shows
            // nothing for a non-daily quest with no deadline, whatever its claim state.
            isShortVersion -> {
                when {
                    timeLeft != null -> QuestTagUIItem(
                        text = timeLeft,
                        textColor = DalledorColor.NoticeDark,
                        bgColor = DalledorColor.NoticeBackground,
                    )

                    isDailyQuest -> QuestTagUIItem(resourceManager.getString(R.string.loyalty_explore_recurring),
                        textColor = DalledorColor.NeutralSecondary,
                        bgColor = DalledorColor.NeutralBackground)

                    else -> null
                }
            }

            // In the full layout, a claimed quest never shows its deadline, even if one is set.
            timeLeft != null && isQuestClaimed.not() -> QuestTagUIItem(
                text = timeLeft,
                textColor = DalledorColor.AlwaysWhite,
                bgColor = DalledorColor.NoticeRegular,
            )

            // Because && binds tighter than ||, this reads as (no deadline and daily) or completed
            // or claimed. A completed or claimed quest therefore gets the recurring-labelled tag
            // even when it is not daily.
            timeLeft == null && isDailyQuest || isQuestCompleted || isQuestClaimed -> QuestTagUIItem(
                resourceManager.getString(R.string.loyalty_explore_recurring),
                textColor = DalledorColor.AlwaysWhite,
                bgColor = DalledorColor.NeutralTertiery,
            )

            else -> null
        }
    }
}
