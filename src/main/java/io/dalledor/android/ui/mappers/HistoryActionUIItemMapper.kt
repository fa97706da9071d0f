/*
 * Turns stored history actions into HistoryActionUIItem rows for a transaction list. Each row gets
 * outgoing and incoming images, left and right titles and subtitles, NFT preview URLs, pending and
 * hidden-balance flags, and a chain badge. The public map call switches on the action's type value
 * and hands the action to one private builder per type, with an else branch for every other value.
 * Builders share helpers for the chain badge, the fiat or asset-count subtitle, token images and
 * the localized unknown text. The only state is a lazily loaded chain list, read only when a
 * transaction carries no short chain info of its own.
 */
package io.dalledor.android.ui.mappers

import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.data.model.db.mappers.HistoryActionMapper
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.data.realm.model.FeeDB
import io.dalledor.android.core.data.realm.model.HistoryActionDB
import io.dalledor.android.core.data.realm.model.TransactionDB
import io.dalledor.android.core.data.realm.model.TransactionStatus
import io.dalledor.android.core.data.realm.model.TransactionType
import io.dalledor.android.core.data.realm.model.TransferDB
import io.dalledor.android.core.data.realm.model.chain.ChainInfoShortDB
import io.dalledor.android.core.extensions.ellipsize
import io.dalledor.android.core.extensions.formatBalanceUsd
import io.dalledor.android.core.extensions.formatQuantity
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.chains.mapper.ChainInfoMapper
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.useCase.GetAllAvailableChainsUseCase
import io.dalledor.android.ui.components.items.AssetImageUI.DrawableResImage
import io.dalledor.android.ui.components.items.AssetImageUI.NftImage
import io.dalledor.android.ui.components.items.AssetImageUI.TokenImage
import io.dalledor.android.ui.components.items.HistoryActionUIItem
import io.dalledor.android.ui.extensions.transactionTitle
import io.dalledor.android.ui.extensions.orQuestion
import io.dalledor.data.settings.models.Currency
import io.dalledor.utils.ErrorHandler

import java.math.BigDecimal

import javax.inject.Inject

/**
 * Injected mapper with no per-call state beyond the cached chain list, so one instance can map any
 * number of actions. The use case passed in is kept only inside the lazy initializer below. The
 * error handler is used only to log an empty transfer list in createRightSubtitleFromTransfers.
 */
class HistoryActionUIItemMapper @Inject constructor(
    getAllAvailableChainsUseCase: GetAllAvailableChainsUseCase,
    private val errorHandler: ErrorHandler,
) {

    /**
     * The use case runs on the first access, which happens only inside chainFor, and its result is
     * then reused for every later action this instance maps. A mapper that only ever sees
     * transactions with chainInfoShort set never calls the use case.
     */
    private val chainList by lazy { getAllAvailableChainsUseCase() }

    /**
     * Entry point for one row. isBalanceHidden is passed through unchanged to the item.
     * isNftImagesVisible is forwarded only to the send, receive, trade and mint builders, because
     * only those fill nftImageUrls; every other builder returns an empty list. The builders for
     * send, receive, trade, stake, unstake, deposit, withdraw and the REPAY branch read
     * action.transaction with !!, so for those types the action must carry a transaction or a
     * NullPointerException is thrown.
     */
    fun map(
        action: HistoryActionDB,
        resourceManager: ResourceManager,
        isBalanceHidden: Boolean = false,
        isNftImagesVisible: Boolean = true,
    ): HistoryActionUIItem = when (action.type.getTypeValue()) {
        // Only the send, receive, trade and mint branches take the NFT visibility flag; the
        // remaining branches take just the action, the hidden flag and the resource manager.
        TransactionType.SEND -> mapSendAction(action, isBalanceHidden, resourceManager, isNftImagesVisible)
        TransactionType.RECEIVE -> mapReceiveAction(action, isBalanceHidden, resourceManager, isNftImagesVisible)
        TransactionType.TRADE -> mapTradeAction(action, isBalanceHidden, resourceManager, isNftImagesVisible)
        TransactionType.APPROVE -> mapApprovalAction(action, isBalanceHidden, resourceManager)
        TransactionType.CONTRACT_EXECUTION -> mapContractExecutionAction(action, isBalanceHidden, resourceManager)
        TransactionType.MINT -> mapMintAction(action, isBalanceHidden, resourceManager, isNftImagesVisible)
        TransactionType.CLAIM -> mapClaimAction(action, isBalanceHidden, resourceManager)
        TransactionType.STAKE -> mapStakeAction(action, isBalanceHidden, resourceManager)
        TransactionType.UNSTAKE -> mapUnstakeAction(action, isBalanceHidden, resourceManager)
        TransactionType.DEPOSIT -> mapDepositAction(action, isBalanceHidden, resourceManager)
        TransactionType.WITHDRAW -> mapWithdrawAction(action, isBalanceHidden, resourceManager)
        TransactionType.BURN -> mapBurnAction(action, isBalanceHidden, resourceManager)
        TransactionType.DEPLOY -> mapDeploymentAction(action, isBalanceHidden, resourceManager)
        TransactionType.BORROW -> mapBorrowAction(action, isBalanceHidden, resourceManager)
        // REPAY is routed to mapReplayAction; that builder keeps its name as it stands.
        TransactionType.REPAY -> mapReplayAction(action, isBalanceHidden, resourceManager)
        TransactionType.REVOKE -> mapRevokeAction(action, isBalanceHidden, resourceManager)
        else -> mapOtherAction(action, isBalanceHidden, resourceManager)
    }

    /**
     * Builds the same layout as mapStakeAction. The left image is the first outgoing transfer's
     * token. The right title is the negated quantity of that transfer. The right subtitle is the
     * fiat total or asset count of all outgoing transfers, signed with the minus character. Needs
     * a non-null transaction.
     */
    private fun mapReplayAction(
        action: HistoryActionDB,
        isBalanceHidden: Boolean,
        resourceManager: ResourceManager,
    ): HistoryActionUIItem {
        // The !! makes a transaction a precondition here; its chain slug and failed flag feed both
        // right-side texts.
        val transaction = action.transaction!!
        // chainShortFor is resolved once and reused for both the icon URL and the letter
        // placeholder, so both parts of the badge describe the same chain.
        val chainShort = chainShortFor(action)
        return HistoryActionUIItem(
            action = action.id,
            outgoingAssetImage = createTransferAssetImage(action.failed, action.firstOutgoingTransfer?.getAsset()?.token),
            incomingAssetImage = null,
            leftTitle = action.transactionTitle(resourceManager),
            leftSubtitle = action.label?.displayValue?.let { HistoryActionMapper.getValue(it) } ?: unknownTxt(resourceManager),
            rightTitle = createRightTitleFromOutgoingTransfer(
                outgoingTransfer = action.firstOutgoingTransfer,
                transaction = transaction,
                asset = action.firstOutgoingTransfer?.getAsset()?.token,
                resourceManager = resourceManager,
            ),
            rightSubtitle = createRightSubtitleFromTransfers(
                transactionIsFailed = transaction.failed,
                chainSlug = transaction.chainSlug,
                transfers = action.content?.transfers?.outgoing.orEmpty(),
                signCharacter = "−",
                resourceManager = resourceManager,
                accountAddress = action.accountAddress,
            ),
            nftImageUrls = emptyList(),
            isBalanceHidden = isBalanceHidden,
            isPending = action.isPending(),
            chainIconUrl = chainShort.iconUrl,
            chainNameFirstLetter = chainSymbolPlaceholder(chainShort),
        )
    }

    /**
     * Burn rows show a fixed drawable rather than the asset's icon. The right title is the NFT
     * name of the first outgoing transfer, falling back to unknown when that transfer has no NFT.
     * The right subtitle is always the unknown text. No transaction is required.
     */
    private fun mapBurnAction(
        action: HistoryActionDB,
        isBalanceHidden: Boolean,
        resourceManager: ResourceManager,
    ): HistoryActionUIItem {
        val chainShort = chainShortFor(action)
        return HistoryActionUIItem(
            action = action.id,
            outgoingAssetImage = DrawableResImage(
                imageId = if (action.failed) {
                    // action.failed is checked before the burn icon, so a failed burn always shows
                    // the generic failed drawable.
                    R.drawable.ic_action_failed
                } else {
                    R.drawable.ic_action_burn
                },
            ),
            incomingAssetImage = null,
            leftTitle = action.transactionTitle(resourceManager),
            leftSubtitle = action.label?.displayValue?.let { HistoryActionMapper.getValue(it) } ?: unknownTxt(resourceManager),
            rightTitle = action.firstOutgoingTransfer?.getAsset()?.nft?.name ?: unknownTxt(resourceManager),
            rightSubtitle = unknownTxt(resourceManager),
            nftImageUrls = emptyList(),
            isBalanceHidden = isBalanceHidden,
            isPending = action.isPending(),
            chainIconUrl = chainShort.iconUrl,
            chainNameFirstLetter = chainSymbolPlaceholder(chainShort),
        )
    }

    /**
     * Borrow rows show the first outgoing transfer's token image, or the failed drawable when the
     * action failed. Both right texts are null. Only the left side and the chain badge carry
     * information, and no transaction is required.
     */
    private fun mapBorrowAction(
        action: HistoryActionDB,
        isBalanceHidden: Boolean,
        resourceManager: ResourceManager,
    ): HistoryActionUIItem {
        val chainShort = chainShortFor(action)
        return HistoryActionUIItem(
            action = action.id,
            outgoingAssetImage = createTransferAssetImage(action.failed, action.firstOutgoingTransfer?.getAsset()?.token),
            incomingAssetImage = null,
            leftTitle = action.transactionTitle(resourceManager),
            leftSubtitle = action.label?.displayValue?.let { HistoryActionMapper.getValue(it) } ?: unknownTxt(resourceManager),
            rightTitle = null,
            rightSubtitle = null,
            nftImageUrls = emptyList(),
            isBalanceHidden = isBalanceHidden,
            isPending = action.isPending(),
            chainIconUrl = chainShort.iconUrl,
            chainNameFirstLetter = chainSymbolPlaceholder(chainShort),
        )
    }

    /**
     * Unstake rows take their image and right title from the first incoming transfer, since the
     * staked asset comes back to the account. The title is built here as "+quantity symbol"
     * without checking the transaction status. The subtitle uses all incoming transfers with a
     * plus sign, and the right title is tinted with the positive colour.
     */
    private fun mapUnstakeAction(
        action: HistoryActionDB,
        isBalanceHidden: Boolean,
        resourceManager: ResourceManager,
    ): HistoryActionUIItem {
        // Required for the chain slug used by getPriceNormalizedValue and by the subtitle helper;
        // throws when the action has no transaction.
        val transaction = action.transaction!!
        val chainShort = chainShortFor(action)
        return HistoryActionUIItem(
            action = action.id,
            outgoingAssetImage = createTransferAssetImage(action.failed, action.firstIncomingTransfer?.getAsset()?.token),
            incomingAssetImage = null,
            leftTitle = action.transactionTitle(resourceManager),
            leftSubtitle = action.label?.displayValue?.let { HistoryActionMapper.getValue(it) } ?: unknownTxt(resourceManager),
            rightTitle = action.firstIncomingTransfer?.let {
                "+" + it.getPriceNormalizedValue(transaction.chainSlug).formatQuantity(1) +
                    " " + it.getAsset()?.token?.symbol
            } ?: unknownTxt(resourceManager),
            rightSubtitle = createRightSubtitleFromTransfers(
                transactionIsFailed = transaction.failed,
                chainSlug = transaction.chainSlug,
                transfers = action.content?.transfers?.incoming.orEmpty(),
                signCharacter = "+",
                resourceManager = resourceManager,
                accountAddress = action.accountAddress,
            ),
            nftImageUrls = emptyList(),
            isBalanceHidden = isBalanceHidden,
            isPending = action.isPending(),
            chainIconUrl = chainShort.iconUrl,
            chainNameFirstLetter = chainSymbolPlaceholder(chainShort),
            rightTitleColor = R.color.colorPositiveRegular
        )
    }

    /**
     * Mirror of mapUnstakeAction for the outgoing side. The image and title come from the first
     * outgoing transfer, with the title negated through createRightTitleFromOutgoingTransfer. The
     * subtitle sums or counts the outgoing list. Unlike unstake, no rightTitleColor is passed, so
     * the item's default colour applies.
     */
    private fun mapStakeAction(
        action: HistoryActionDB,
        isBalanceHidden: Boolean,
        resourceManager: ResourceManager,
    ): HistoryActionUIItem {
        // Required by createRightTitleFromOutgoingTransfer, which takes a non-null TransactionDB.
        val transaction = action.transaction!!
        val chainShort = chainShortFor(action)
        return HistoryActionUIItem(
            action = action.id,
            outgoingAssetImage = createTransferAssetImage(action.failed, action.firstOutgoingTransfer?.getAsset()?.token),
            incomingAssetImage = null,
            leftTitle = action.transactionTitle(resourceManager),
            leftSubtitle = action.label?.displayValue?.let { HistoryActionMapper.getValue(it) } ?: unknownTxt(resourceManager),
            rightTitle = createRightTitleFromOutgoingTransfer(
                outgoingTransfer = action.firstOutgoingTransfer,
                transaction = transaction,
                asset = action.firstOutgoingTransfer?.getAsset()?.token,
                resourceManager = resourceManager,
            ),
            rightSubtitle = createRightSubtitleFromTransfers(
                transactionIsFailed = transaction.failed,
                chainSlug = transaction.chainSlug,
                transfers = action.content?.transfers?.outgoing.orEmpty(),
                signCharacter = "−",
                resourceManager = resourceManager,
                accountAddress = action.accountAddress,
            ),
            nftImageUrls = emptyList(),
            isBalanceHidden = isBalanceHidden,
            isPending = action.isPending(),
            chainIconUrl = chainShort.iconUrl,
            chainNameFirstLetter = chainSymbolPlaceholder(chainShort),
        )
    }

    /**
     * Deployment rows use the contract-execution drawable (or the failed one). Their left subtitle
     * is the shortened contract address from the label rather than the label's display value.
     * There are no right texts, and no transaction is required.
     */
    private fun mapDeploymentAction(
        action: HistoryActionDB,
        isBalanceHidden: Boolean,
        resourceManager: ResourceManager,
    ): HistoryActionUIItem {
        // Computed before building the item; chainShortFor falls back to the chain-list lookup
        // when the transaction is null or lacks short info.
        val chainShort = chainShortFor(action)
        return HistoryActionUIItem(
            action = action.id,
            outgoingAssetImage = DrawableResImage(
                imageId = if (action.failed) {
                    R.drawable.ic_action_failed
                } else {
                    R.drawable.ic_action_contract_execution
                },
            ),
            incomingAssetImage = null,
            leftTitle = action.transactionTitle(resourceManager),
            leftSubtitle = action.label?.displayValue?.contractAddress?.takeIf { it.isNotBlank() }?.let {
                // A null or blank contract address skips this shortening and falls through to the
                // unknown text.
                AddressUtil.shorten(it, false)
            } ?: unknownTxt(resourceManager),
            rightTitle = null,
            rightSubtitle = null,
            nftImageUrls = emptyList(),
            isBalanceHidden = isBalanceHidden,
            isPending = action.isPending(),
            chainIconUrl = chainShort.iconUrl,
            chainNameFirstLetter = chainSymbolPlaceholder(chainShort),
        )
    }

    /**
     * Withdraw rows mirror deposit on the incoming side. The image, title and subtitle all come
     * from incoming transfers with a plus sign, and the title is tinted positive.
     */
    private fun mapWithdrawAction(
        action: HistoryActionDB,
        isBalanceHidden: Boolean,
        resourceManager: ResourceManager,
    ): HistoryActionUIItem {
        // Required: the status check in the right title and the chain slug for both right texts
        // read it.
        val transaction = action.transaction!!
        val chainShort = chainShortFor(action)
        // The right title becomes the unknown text when the transaction status is FAILED, even
        // though the first incoming transfer exists. For example, a failed withdraw of one
        // transfer shows unknown rather than "+quantity symbol".
        return HistoryActionUIItem(
            action = action.id,
            outgoingAssetImage = createTransferAssetImage(
                action.failed,
                action.firstIncomingTransfer?.getAsset()?.token
            ),
            incomingAssetImage = null,
            leftTitle = action.transactionTitle(resourceManager),
            leftSubtitle = action.label?.displayValue?.let { HistoryActionMapper.getValue(it) } ?: unknownTxt(resourceManager),
            rightTitle = action.firstIncomingTransfer?.takeIf { transaction.transactionStatus != TransactionStatus.FAILED }?.let {
                "+" + it.getPriceNormalizedValue(transaction.chainSlug).formatQuantity(1) +
                    " " + it.getAsset()?.token?.symbol
            } ?: unknownTxt(resourceManager),
            rightSubtitle = createRightSubtitleFromTransfers(
                transactionIsFailed = transaction.failed,
                chainSlug = transaction.chainSlug,
                transfers = action.content?.transfers?.incoming.orEmpty(),
                signCharacter = "+",
                resourceManager = resourceManager,
                accountAddress = action.accountAddress,
            ),
            nftImageUrls = emptyList(),
            isBalanceHidden = isBalanceHidden,
            isPending = action.isPending(),
            chainIconUrl = chainShort.iconUrl,
            chainNameFirstLetter = chainSymbolPlaceholder(chainShort),
            rightTitleColor = R.color.colorPositiveRegular,
        )
    }

    /**
     * Deposit rows show the first outgoing transfer's token and a negated quantity title. The
     * title is suppressed to unknown when the transaction status is FAILED. The subtitle is the
     * fiat total or asset count over the outgoing list.
     */
    private fun mapDepositAction(
        action: HistoryActionDB,
        isBalanceHidden: Boolean,
        resourceManager: ResourceManager,
    ): HistoryActionUIItem {
        // Precondition for this builder; the status and chain slug below read it.
        val transaction = action.transaction!!
        val chainShort = chainShortFor(action)
        return HistoryActionUIItem(
            action = action.id,
            outgoingAssetImage = createTransferAssetImage(action.failed, action.firstOutgoingTransfer?.getAsset()?.token),
            incomingAssetImage = null,
            leftTitle = action.transactionTitle(resourceManager),
            leftSubtitle = action.label?.displayValue?.let { HistoryActionMapper.getValue(it) } ?: unknownTxt(resourceManager),
            rightTitle = action.firstOutgoingTransfer?.takeIf { transaction.transactionStatus != TransactionStatus.FAILED }?.let {
                "−" + it.getPriceNormalizedValue(transaction.chainSlug).formatQuantity(1) +
                    " " + it.getAsset()?.token?.symbol
            } ?: unknownTxt(resourceManager),
            rightSubtitle = createRightSubtitleFromTransfers(
                transactionIsFailed = transaction.failed,
                chainSlug = transaction.chainSlug,
                transfers = action.content?.transfers?.outgoing.orEmpty(),
                signCharacter = "−",
                resourceManager = resourceManager,
                accountAddress = action.accountAddress,
            ),
            nftImageUrls = emptyList(),
            isBalanceHidden = isBalanceHidden,
            isPending = action.isPending(),
            chainIconUrl = chainShort.iconUrl,
            chainNameFirstLetter = chainSymbolPlaceholder(chainShort),
        )
    }

    /**
     * Claim rows show the first incoming transfer's token image, or the failed drawable, and carry
     * no right texts. Unlike the other token builders, this one does not read the transaction at
     * all.
     */
    private fun mapClaimAction(
        action: HistoryActionDB,
        isBalanceHidden: Boolean,
        resourceManager: ResourceManager,
    ): HistoryActionUIItem {
        // When the action has no transaction, chainShortFor compares a null slug against the chain
        // list and normally ends at ChainInfo.unknown.
        val chainShort = chainShortFor(action)
        return HistoryActionUIItem(
            action = action.id,
            outgoingAssetImage = createTransferAssetImage(action.failed, action.firstIncomingTransfer?.getAsset()?.token),
            incomingAssetImage = null,
            leftTitle = action.transactionTitle(resourceManager),
            leftSubtitle = action.label?.displayValue?.let { HistoryActionMapper.getValue(it) } ?: unknownTxt(resourceManager),
            rightTitle = null,
            rightSubtitle = null,
            nftImageUrls = emptyList(),
            isBalanceHidden = isBalanceHidden,
            isPending = action.isPending(),
            chainIconUrl = chainShort.iconUrl,
            chainNameFirstLetter = chainSymbolPlaceholder(chainShort),
        )
    }

    /**
     * Mint rows describe what was received for a fee. The right title names the minted NFT,
     * collection or token amount. The right subtitle is the fee paid. The outgoing image is the
     * fee token and the incoming image is the minted collection. Failure here is taken from the
     * transaction status, not from action.failed, and a missing transaction is tolerated
     * throughout.
     */
    private fun mapMintAction(
        action: HistoryActionDB,
        isBalanceHidden: Boolean,
        resourceManager: ResourceManager,
        isNftImagesVisible: Boolean,
    ): HistoryActionUIItem {
        // Null when the action has no content or transfers; the branches below treat null and
        // empty alike for the title but separately for the image.
        val receiveTransfers = action.content?.transfers?.incoming
        // A null transaction leaves this false, so a mint without a transaction is treated as not
        // failed.
        val isFailed = action.transaction?.transactionStatus == TransactionStatus.FAILED
        // The fee drives both the right subtitle and the outgoing image; when it is null, both
        // fall back (to null and to no image, or the failed drawable).
        val fee: FeeDB? = action.transaction?.fee
        // count is either the number of incoming transfers or the unknown text, so its type is
        // Any. It is only interpolated when there is more than one transfer, so in practice it is
        // the size. For example, three incoming transfers give 3.
        val count = receiveTransfers?.takeIf { it.isNotEmpty() }?.let { receiveTransfers.size }
            ?: unknownTxt(resourceManager)
        // The title has three cases. An incoming NFT uses the collection name for several
        // transfers and the NFT name for one. A token with a symbol, a non-blank raw quantity and
        // a transaction gives a signed sum. Anything else gives the unknown text.
        val title =
            if (receiveTransfers != null && action.firstIncomingTransfer?.getAsset()?.nft != null) {
                // Several minted NFTs are described by their collection rather than by the first
                // item's own name.
                if (receiveTransfers.size > 1) {
                    action.firstIncomingTransfer?.getAsset()?.nft?.getCollectionName()
                } else {
                    action.firstIncomingTransfer?.getAsset()?.nft?.name
                }
            } else if (action.firstIncomingTransfer?.getAsset()?.token?.symbol?.isNotBlank() == true &&
                action.firstIncomingTransfer?._quantity?.isNotBlank() == true && action.transaction != null
            ) {
                "+" + (receiveTransfers?.sumOf {
                    // Sums over every incoming transfer, not just the first, yet labels the total
                    // with the first transfer's symbol. For example, 1.5 and 0.5 of token ABC give
                    // "+2" followed by ABC, subject to formatQuantity's formatting.
                    it.getPriceNormalizedValue(action.transaction!!.chainSlug)
                } ?: BigDecimal.ZERO).formatQuantity(1) + " " + action.firstIncomingTransfer?.getAsset()?.token?.symbol
            } else {
                unknownTxt(resourceManager)
            }

        // Resolved after the title so a missing transaction only affects the badge via the
        // chain-list fallback.
        val chainShort = chainShortFor(action)
        return HistoryActionUIItem(
            action = action.id,
            leftTitle = action.transactionTitle(resourceManager),
            leftSubtitle = action.label?.displayValue?.let { HistoryActionMapper.getValue(it) } ?: unknownTxt(resourceManager),
            rightTitle = if (receiveTransfers.isNullOrEmpty()) {
                // An empty or null incoming list always shows unknown, regardless of the title
                // computed above.
                unknownTxt(resourceManager)
            } else {
                (if (receiveTransfers.size > 1) "+ $count $title" else " $title").ellipsize(MAX_ASSET_SYMBOLS_IN_TITLE)
            },
            rightSubtitle = if (action.transaction == null || fee == null) {
                // With no transaction there is no chain slug to normalize the fee, so the subtitle
                // is left empty.
                null
            } else {
                "-" + fee.getNormalizedValue(action.transaction!!.chainSlug).formatQuantity(1) +
                    " " + fee.asset?.token?.symbol
            },
            isBalanceHidden = isBalanceHidden,
            isPending = action.isPending(),
            nftImageUrls = if (action.content?.transfers?.getAreIncomingTransfersNFTs() == true && isNftImagesVisible) {
                // Non-NFT transfers are filtered out, but a missing media URL is mapped to an
                // empty string rather than dropped, so the list length equals the number of NFT
                // transfers.
                action.content?.transfers?.incoming?.filter {
                    it.isNFT()
                }?.map { it.getAsset()?.nft?.detailMediaInfo?.url.orEmpty() }.orEmpty()
            } else {
                emptyList()
            },
            outgoingAssetImage = if (!isFailed && fee?.asset?.token?.iconUrl?.isNotEmpty() == true) {
                TokenImage(
                    imageUrl = fee?.asset?.token?.iconUrl,
                    assetSymbol = fee?.asset?.token?.symbol,
                    assetType = fee?.asset?.token?.type,
                )
            } else if (isFailed) {
                // A failed mint always shows the failed drawable on the outgoing side and nothing
                // on the incoming side.
                DrawableResImage(R.drawable.ic_action_failed)
            } else {
                null
            },
            incomingAssetImage = if (!isFailed && receiveTransfers?.isNotEmpty() == true) {
                NftImage(action.firstIncomingTransfer?.getAsset()?.nft?.getCollectionIconUrl())
            } else if (!isFailed) {
                // Not failed but nothing received: the generic mint drawable stands in for the
                // collection.
                DrawableResImage(R.drawable.ic_action_mint)
            } else {
                null
            },
            chainIconUrl = chainShort.iconUrl,
            chainNameFirstLetter = chainSymbolPlaceholder(chainShort),
            rightTitleColor = R.color.colorPositiveRegular,
        )
    }

    /**
     * Contract execution rows show a fixed drawable (failed or contract execution) and the label
     * value. They have no right texts and no transaction requirement, the same shape as
     * mapDeploymentAction apart from the subtitle.
     */
    private fun mapContractExecutionAction(
        action: HistoryActionDB,
        isBalanceHidden: Boolean,
        resourceManager: ResourceManager,
    ): HistoryActionUIItem {
        val chainShort = chainShortFor(action)
        return HistoryActionUIItem(
            action = action.id,
            outgoingAssetImage = DrawableResImage(
                imageId = if (action.failed) {
                    R.drawable.ic_action_failed
                } else {
                    R.drawable.ic_action_contract_execution
                },
            ),
            incomingAssetImage = null,
            leftTitle = action.transactionTitle(resourceManager),
            leftSubtitle = action.label?.displayValue?.let { HistoryActionMapper.getValue(it) } ?: unknownTxt(resourceManager),
            rightTitle = null,
            rightSubtitle = null,
            nftImageUrls = emptyList(),
            isBalanceHidden = isBalanceHidden,
            isPending = action.isPending(),
            chainIconUrl = chainShort.iconUrl,
            chainNameFirstLetter = chainSymbolPlaceholder(chainShort),
        )
    }

    /**
     * Approval rows show an open-lock drawable regardless of failure. The right title is the
     * approved token's name, and the right subtitle is the approved amount with its symbol. The
     * subtitle shows the unlimited string when there is no approval transfer, when the value is
     * null, or when the amount exceeds the cap below.
     */
    private fun mapApprovalAction(
        action: HistoryActionDB,
        isBalanceHidden: Boolean,
        resourceManager: ResourceManager,
    ): HistoryActionUIItem {
        // getApprovalTransfer selects the transfer that carries the allowance; the name and amount
        // shown both come from it.
        val approvalTransfer: TransferDB? = action.content?.transfers?.getApprovalTransfer()
        val asset = approvalTransfer?.getAsset()?.token
        val chainShort = chainShortFor(action)
        return HistoryActionUIItem(
            action = action.id,
            outgoingAssetImage = DrawableResImage(imageId = R.drawable.ic_opened_lock),
            incomingAssetImage = null,
            leftTitle = action.transactionTitle(resourceManager),
            leftSubtitle = action.label?.displayValue?.let { HistoryActionMapper.getValue(it) } ?: unknownTxt(resourceManager),
            rightTitle = asset?.name ?: unknownTxt(resourceManager),
            rightSubtitle = approvalTransfer?.let {
                // Without a transaction an empty chain slug is passed, so normalization runs with
                // no chain context.
                it.getPriceNormalizedValue(
                    action.transaction?.chainSlug ?: ""
                )
                    // Amounts above 2^100 are shown as unlimited
                    ?.takeIf { priceNormalizedValue -> priceNormalizedValue <= BigDecimal.valueOf(2).pow(100) }
                    ?.formatQuantity(1)?.let { value -> "$value ${asset?.symbol}" }
            } ?: resourceManager.getString(R.string.unlimited),
            nftImageUrls = emptyList(),
            isBalanceHidden = isBalanceHidden,
            isPending = action.isPending(),
            chainIconUrl = chainShort.iconUrl,
            chainNameFirstLetter = chainSymbolPlaceholder(chainShort),
        )
    }

    /**
     * Send rows show the first outgoing asset on the left. The right title shows the count and
     * name for NFTs or a negated quantity for tokens. The subtitle is the outgoing fiat total or
     * asset count. Needs a transaction.
     */
    private fun mapSendAction(
        action: HistoryActionDB,
        isBalanceHidden: Boolean,
        resourceManager: ResourceManager,
        isNftImagesVisible: Boolean,
    ): HistoryActionUIItem {
        // Required: the FAILED status check, the chain slug and the subtitle's failed flag all
        // read it.
        val transaction = action.transaction!!
        val chainShort = chainShortFor(action)
        // All shared fields are filled here; only the send-specific image and title logic differs
        // from the other builders.
        return HistoryActionUIItem(
            action = action.id,
            outgoingAssetImage = when {
                // Status FAILED is checked first, so a failed NFT or token send never shows the
                // asset image.
                transaction.transactionStatus == TransactionStatus.FAILED -> {
                    DrawableResImage(R.drawable.ic_action_failed)
                }
                // NFTs are checked before tokens; when transfers report neither, the plain send
                // drawable is used.
                action.content?.transfers?.getAreOutgoingTransfersNFTs() == true -> {
                    NftImage(action.firstOutgoingTransfer?.getAsset()?.nft?.getCollectionIconUrl())
                }
                action.content?.transfers?.getAreOutgoingTransfersTokens() == true -> {
                    TokenImage(
                        imageUrl = action.firstOutgoingTransfer?.getAsset()?.token?.iconUrl,
                        assetSymbol = action.firstOutgoingTransfer?.getAsset()?.token?.symbol,
                        assetType = action.firstOutgoingTransfer?.getAsset()?.token?.type,
                    )
                }
                else -> {
                    DrawableResImage(R.drawable.ic_action_send)
                }
            },
            incomingAssetImage = null,
            leftTitle = action.transactionTitle(resourceManager),
            leftSubtitle = action.label?.displayValue?.let { HistoryActionMapper.getValue(it) } ?: unknownTxt(resourceManager),
            rightTitle = action.content?.transfers?.outgoing?.takeIf {
                it.isNotEmpty()
            }?.let {
                // When the first transfer is an NFT, the whole title is the NFT form even if later
                // transfers are tokens.
                action.firstOutgoingTransfer?.getAsset()?.nft?.let { nft ->
                    val count = if (it.size > 1) it.size else ""
                    val nftName = if (it.size > 1) nft.getCollectionName() else nft.name
                    "${if (it.size > 1) "−" else ""}$count $nftName".ellipsize(MAX_ASSET_SYMBOLS_IN_TITLE)
                } ?: "−" + action.firstOutgoingTransfer?.getPriceNormalizedValue(transaction.chainSlug)
                    ?.formatQuantity(1) + " " + action.firstOutgoingTransfer?.getAsset()?.token?.symbol
            } ?: unknownTxt(resourceManager),
            rightSubtitle = createRightSubtitleFromTransfers(
                transactionIsFailed = transaction.failed,
                chainSlug = transaction.chainSlug,
                transfers = action.content?.transfers?.outgoing ?: emptyList(),
                signCharacter = "−",
                resourceManager = resourceManager,
                accountAddress = action.accountAddress,
            ),
            nftImageUrls = if (action.content?.transfers?.outgoing?.isNotEmpty() == true &&
                action.content?.transfers?.getAreOutgoingTransfersNFTs() == true && isNftImagesVisible
            ) {
                // Unlike mint, transfers with a blank or missing media URL are dropped before
                // mapping, so every listed URL is non-blank.
                action.content?.transfers?.outgoing?.filter {
                    it.getAsset()?.nft?.detailMediaInfo?.url?.isNotBlank() == true
                }?.map {
                    it.getAsset()?.nft?.detailMediaInfo?.url.orEmpty()
                }.orEmpty()
            } else {
                emptyList()
            },
            isBalanceHidden = isBalanceHidden,
            isPending = action.isPending(),
            chainIconUrl = chainShort.iconUrl,
            chainNameFirstLetter = chainSymbolPlaceholder(chainShort),
        )
    }

    /**
     * Receive rows put the asset on the incoming side and leave the outgoing image null. The right
     * title is positive and tinted. Several non-NFT transfers collapse into an asset count. Needs
     * a transaction.
     */
    private fun mapReceiveAction(
        action: HistoryActionDB,
        isBalanceHidden: Boolean,
        resourceManager: ResourceManager,
        isNftImagesVisible: Boolean,
    ): HistoryActionUIItem {
        // Required for the chain slug and the failed flag passed to the subtitle helper.
        val transaction = action.transaction!!
        val chainShort = chainShortFor(action)
        return HistoryActionUIItem(
            action = action.id,
            outgoingAssetImage = null,
            incomingAssetImage = when {
                // Here failure is read from action.failed rather than the transaction status used
                // by mapSendAction.
                action.failed -> {
                    DrawableResImage(R.drawable.ic_action_failed)
                }
                action.content?.transfers?.getAreIncomingTransfersNFTs() == true -> {
                    NftImage(action.firstIncomingTransfer?.getAsset()?.nft?.getCollectionIconUrl())
                }
                action.content?.transfers?.getAreIncomingTransfersTokens() == true -> {
                    // More than one incoming token transfer shows a generic multiple-assets
                    // drawable instead of the first token's icon.
                    if ((action.content?.transfers?.incoming?.size ?: 0) > 1) {
                        DrawableResImage(imageId = R.drawable.ic_multiple_assets)
                    } else {
                        TokenImage(
                            imageUrl = action.firstIncomingTransfer?.getAsset()?.token?.iconUrl,
                            assetSymbol = action.firstIncomingTransfer?.getAsset()?.token?.symbol,
                            assetType = action.firstIncomingTransfer?.getAsset()?.token?.type,
                        )
                    }
                }
                else -> {
                    DrawableResImage(R.drawable.ic_action_receive)
                }
            },
            leftTitle = action.transactionTitle(resourceManager),
            leftSubtitle = action.label?.displayValue?.let { HistoryActionMapper.getValue(it) } ?: unknownTxt(resourceManager),
            rightTitle = action.content?.transfers?.incoming?.takeIf {
                it.isNotEmpty()
            }?.let {
                // As in send, the NFT form is chosen from the first transfer alone.
                action.firstIncomingTransfer?.getAsset()?.nft?.let { nft ->
                    val count = if (it.size > 1) it.size else ""
                    val nftName = if (it.size > 1) nft.getCollectionName() else nft.name
                    "${if (it.size > 1) "+" else ""}$count $nftName".ellipsize(MAX_ASSET_SYMBOLS_IN_TITLE)
                } ?: if (it.size > 1) {
                    "${it.size} ${resourceManager.getString(R.string.assets)}"
                } else {
                    "+" + action.firstIncomingTransfer?.getPriceNormalizedValue(transaction.chainSlug)
                        ?.formatQuantity(1) + " " + action.firstIncomingTransfer?.getAsset()?.token?.symbol
                }
            } ?: unknownTxt(resourceManager),
            rightSubtitle = createRightSubtitleFromTransfers(
                transactionIsFailed = transaction.failed,
                chainSlug = transaction.chainSlug,
                transfers = action.content?.transfers?.incoming ?: emptyList(),
                signCharacter = "+",
                resourceManager = resourceManager,
                accountAddress = action.accountAddress,
            ),
            nftImageUrls = if (action.content?.transfers?.incoming?.isNotEmpty() == true &&
                action.content?.transfers?.getAreIncomingTransfersNFTs() == true && isNftImagesVisible
            ) {
                // Drops transfers without a non-blank media URL before collecting the URLs.
                action.content?.transfers?.incoming?.filter {
                    it.getAsset()?.nft?.detailMediaInfo?.url?.isNotBlank() == true
                }?.map {
                    it.getAsset()?.nft?.detailMediaInfo?.url.orEmpty()
                }.orEmpty()
            } else {
                emptyList()
            },
            isBalanceHidden = isBalanceHidden,
            isPending = action.isPending(),
            chainIconUrl = chainShort.iconUrl,
            chainNameFirstLetter = chainSymbolPlaceholder(chainShort),
            rightTitleColor = R.color.colorPositiveRegular,
        )
    }

    /**
     * Trade rows pair the outgoing asset image with the incoming one. The right title describes
     * what was received and the right subtitle describes what was paid. Failed trades show only
     * the failed drawable, a null title and an empty subtitle. Needs a transaction.
     */
    private fun mapTradeAction(
        action: HistoryActionDB,
        isBalanceHidden: Boolean,
        resourceManager: ResourceManager,
        isNftImagesVisible: Boolean,
    ): HistoryActionUIItem {
        // Kept as a local so the right-title branch can smart-cast it after the isNotEmpty check.
        val incomingTransfers: List<TransferDB>? = action.content?.transfers?.incoming
        val transaction = action.transaction!!
        val firstOutgoingTransfer: TransferDB? = action.firstOutgoingTransfer
        val firstIncomingTransfer: TransferDB? = action.firstIncomingTransfer
        // Asset codes of the first transfers are the reference used to detect mixed-asset lists on
        // either side.
        val firstIncomingTransferAssetCode = firstIncomingTransfer?.getAsset()?.getAssetCode()
        val firstOutgoingTransferAssetCode = firstOutgoingTransfer?.getAsset()?.getAssetCode()
        val chainShort = chainShortFor(action)
        // The type's display value is compared against the localized unknown string. When they
        // match, the row is titled with the trade string instead of the generic transaction title.
        val transactionTitle = if (action.type.displayValue == resourceManager.getString(R.string.unknown)) {
            resourceManager.getString(R.string.trade)
        } else {
            action.transactionTitle(resourceManager)
        }
        // The left image is a drawable when failed or when outgoing transfers are neither NFTs nor tokens
        val isLeftIconDrawable = action.failed ||
            (action.content?.transfers?.getAreOutgoingTransfersNFTs() != true &&
                action.content?.transfers?.getAreOutgoingTransfersTokens() != true)
        // A missing outgoing list counts as zero here
        val outgoingSum: Number = action.content?.transfers?.outgoing?.sumOf {
            it.getPriceNormalizedValue(transaction.chainSlug)
        } ?: 0.0
        return HistoryActionUIItem(
            action = action.id,
            outgoingAssetImage = when {
                // action.failed short-circuits both images: the outgoing side shows the failed
                // drawable and isLeftIconDrawable forces the incoming side to null.
                action.failed -> {
                    DrawableResImage(R.drawable.ic_action_failed)
                }
                action.content?.transfers?.getAreOutgoingTransfersNFTs() == true -> {
                    NftImage(firstOutgoingTransfer?.getAsset()?.nft?.getCollectionIconUrl())
                }
                action.content?.transfers?.getAreOutgoingTransfersTokens() == true -> {
                    TokenImage(
                        imageUrl = firstOutgoingTransfer?.getAsset()?.token?.iconUrl,
                        assetSymbol = firstOutgoingTransfer?.getAsset()?.token?.symbol,
                        assetType = firstOutgoingTransfer?.getAsset()?.token?.type,
                    )
                }
                else -> {
                    DrawableResImage(R.drawable.ic_action_trade)
                }
            },
            incomingAssetImage = when {
                // The incoming image is shown only next to a real asset image on the left; a
                // drawable on the left leaves the right side empty.
                isLeftIconDrawable.not() && action.content?.transfers?.getAreIncomingTransfersNFTs() == true -> {
                    NftImage(firstIncomingTransfer?.getAsset()?.nft?.getCollectionIconUrl())
                }
                isLeftIconDrawable.not() && action.content?.transfers?.getAreIncomingTransfersTokens() == true -> {
                    TokenImage(
                        imageUrl = firstIncomingTransfer?.getAsset()?.token?.iconUrl,
                        assetSymbol = firstIncomingTransfer?.getAsset()?.token?.symbol,
                        assetType = firstIncomingTransfer?.getAsset()?.token?.type,
                    )
                }
                else -> {
                    null
                }
            },
            leftTitle = transactionTitle,
            leftSubtitle = action.label?.displayValue?.let { HistoryActionMapper.getValue(it) } ?: unknownTxt(resourceManager),
            rightTitle = when {
                // A failed trade has no right title at all, rather than the unknown text used by
                // other builders.
                action.failed -> null
                incomingTransfers?.isNotEmpty() == true -> {
                    // An NFT first transfer wins even when other incoming transfers are tokens.
                    action.firstIncomingTransfer?.getAsset()?.nft?.let { nft ->
                        val count = if (incomingTransfers.size > 1) incomingTransfers.size else ""
                        val nftName = if (incomingTransfers.size > 1) nft.getCollectionName() else nft.name
                        "${if (incomingTransfers.size > 1) "+" else ""}$count $nftName".ellipsize(MAX_ASSET_SYMBOLS_IN_TITLE)
                    } ?: if (incomingTransfers.any {
                            it.getAsset()?.getAssetCode() != firstIncomingTransferAssetCode
                        }
                    ) {
                        "+${incomingTransfers.size} ${resourceManager.getString(R.string.assets)}"
                    } else {
                        "+" + incomingTransfers.sumOf {
                            it.getPriceNormalizedValue(transaction.chainSlug)
                        }.formatQuantity(1) + " " +
                            action.firstIncomingTransfer?.getAsset()?.token?.symbol
                    }
                }
                else -> {
                    // Reached when the incoming list is null or empty and the trade did not fail.
                    unknownTxt(resourceManager)
                }
            },
            rightSubtitle = when {
                // An empty string rather than null or unknown marks a failed trade's subtitle.
                action.failed -> ""
                // Mixed outgoing asset codes are summarized as "−count" with the assets string,
                // before any token sum is attempted.
                action.content?.transfers?.outgoing?.any { it.getAsset()?.getAssetCode() != firstOutgoingTransferAssetCode } == true -> {
                    "−${action.content?.transfers?.outgoing?.size} ${resourceManager.getString(R.string.assets)}"
                }
                // Shown only when the first outgoing transfer is a token and the sum is not
                // zero; a zero or empty result falls through to the blank string.
                firstOutgoingTransfer?.isToken() == true && outgoingSum.toDouble() != 0.0 -> {
                    "−${outgoingSum.toDouble().formatQuantity(1)} " +
                        " ${firstOutgoingTransfer.getAsset()?.token?.symbol}"
                }
                else -> {
                    ""
                }
            },
            nftImageUrls = (if (action.content?.transfers?.getAreOutgoingTransfersNFTs() == true && isNftImagesVisible) {
                // Outgoing NFTs take precedence over incoming ones, so a trade that sends and
                // receives NFTs previews only what was sent.
                action.content?.transfers?.outgoing
            } else if (action.content?.transfers?.getAreIncomingTransfersNFTs() == true && isNftImagesVisible) {
                action.content?.transfers?.incoming
            } else {
                null
            })?.filter {
                // Only NFT transfers contribute; a missing media URL still contributes an empty
                // string.
                it.isNFT()
            }?.map {
                it.getAsset()?.nft?.detailMediaInfo?.url.orEmpty()
            } ?: emptyList(),
            isBalanceHidden = isBalanceHidden,
            isPending = action.isPending(),
            chainIconUrl = chainShort.iconUrl,
            chainNameFirstLetter = chainSymbolPlaceholder(chainShort),
            rightTitleColor = R.color.colorPositiveRegular,
        )
    }

    /**
     * Revoke rows reuse the approval lookup for the token name but show a revoke drawable and no
     * subtitle. No transaction is required.
     */
    private fun mapRevokeAction(
        action: HistoryActionDB,
        isBalanceHidden: Boolean,
        resourceManager: ResourceManager,
    ): HistoryActionUIItem {
        val approvalTransfer: TransferDB? = action.content?.transfers?.getApprovalTransfer()
        val asset = approvalTransfer?.getAsset()?.token
        val chainShort = chainShortFor(action)
        return HistoryActionUIItem(
            action = action.id,
            outgoingAssetImage = DrawableResImage(imageId = R.drawable.ic_revoke),
            incomingAssetImage = null,
            leftTitle = action.transactionTitle(resourceManager),
            leftSubtitle = action.label?.displayValue?.let { HistoryActionMapper.getValue(it) } ?: unknownTxt(resourceManager),
            rightTitle = asset?.name ?: unknownTxt(resourceManager),
            rightSubtitle = null,
            nftImageUrls = emptyList(),
            isBalanceHidden = isBalanceHidden,
            isPending = action.isPending(),
            chainIconUrl = chainShort.iconUrl,
            chainNameFirstLetter = chainSymbolPlaceholder(chainShort),
        )
    }

    /**
     * Fallback for every type value without its own branch. It shows the trade drawable, the
     * approval transfer's token name if any, and an incoming-transfer subtitle only when a
     * transaction exists.
     */
    private fun mapOtherAction(
        action: HistoryActionDB,
        isBalanceHidden: Boolean,
        resourceManager: ResourceManager,
    ): HistoryActionUIItem {
        val approvalTransfer: TransferDB? = action.content?.transfers?.getApprovalTransfer()
        val asset = approvalTransfer?.getAsset()?.token
        // With no transaction the subtitle stays null instead of calling the helper, which needs a
        // chain slug and failed flag.
        val rightSubtitle = action.transaction?.let {
            createRightSubtitleFromTransfers(
                transactionIsFailed = it.failed,
                chainSlug = it.chainSlug,
                transfers = action.content?.transfers?.incoming ?: emptyList(),
                signCharacter = "+",
                resourceManager = resourceManager,
                accountAddress = action.accountAddress,
            )
        }
        val chainShort = chainShortFor(action)
        return HistoryActionUIItem(
            action = action.id,
            outgoingAssetImage = DrawableResImage(imageId = R.drawable.ic_action_trade),
            incomingAssetImage = null,
            leftTitle = action.transactionTitle(resourceManager),
            leftSubtitle = action.label?.displayValue?.let { HistoryActionMapper.getValue(it) } ?: unknownTxt(resourceManager),
            rightTitle = asset?.name ?: unknownTxt(resourceManager),
            rightSubtitle = rightSubtitle,
            nftImageUrls = emptyList(),
            isBalanceHidden = isBalanceHidden,
            isPending = action.isPending(),
            chainIconUrl = chainShort.iconUrl,
            chainNameFirstLetter = chainSymbolPlaceholder(chainShort),
        )
    }

    /**
     * Looks up the chain whose slug equals the transaction's slug; a missing transaction or an
     * unmatched slug yields ChainInfo.unknown. This is the only reader of chainList, so it
     * triggers the lazy load.
     */
    private fun chainFor(action: HistoryActionDB) =
        chainList.find { action.transaction?.chainSlug == it.chainSlug }
            ?: ChainInfo.unknown

    /**
     * The transaction's own short chain info is preferred; only when it is absent is the cached
     * chain list searched and the result converted by ChainInfoMapper.
     */
    private fun chainShortFor(action: HistoryActionDB): ChainInfoShortDB =
        action.transaction?.chainInfoShort ?: ChainInfoMapper.mapToShort(chainFor(action))

    /**
     * Builds the single-letter badge shown when the chain icon is unavailable. It takes the first
     * character of the name after orQuestion and uppercases it, so a name starting with "e" gives
     * "E".
     */
    private fun chainSymbolPlaceholder(chainShort: ChainInfoShortDB): String {
        return chainShort.name.orQuestion().first().toString().uppercase()
    }

    /**
     * Computes the right subtitle shared by several builders. It shows the unknown text for a
     * failed transaction or an empty list. It shows the sign character plus a count and the assets
     * string when the transfers mix asset codes. Otherwise it shows the summed fiat value
     * formatted in the default currency, or unknown when that sum is zero or not available.
     */
    private fun createRightSubtitleFromTransfers(
        transactionIsFailed: Boolean,
        chainSlug: String,
        transfers: List<TransferDB>,
        signCharacter: String,
        resourceManager: ResourceManager,
        accountAddress: String?,
    ): String {
        // An empty list is only logged with the account address; the method still returns
        // normally, ending in the unknown branch below.
        if (transfers.firstOrNull() == null) {
            errorHandler.logException(
                "HistoryActionUIItemMapper:",
                "createRightSubtitleFromTransfers() failed for: $accountAddress"
            )
        }
        val firstTransferAssetCode = transfers.firstOrNull()?.getAsset()?.getAssetCode()
        // Fiat is summed only when the transaction succeeded, the list is non-empty and the first
        // transfer is a token. A transfer without a fiat price counts as 0.0, so prices of 1.5 and
        // null sum to 1.5.
        val valueFiat = if (transactionIsFailed || transfers.isEmpty() || transfers.firstOrNull()?.isToken() != true) {
            null
        } else {
            transfers.sumOf {
                it.getPriceValueFiat(chainSlug) ?: 0.0
            }
        }
        return when {
            // Order matters: failure and emptiness are checked before the mixed-asset test, so a
            // failed multi-asset transfer still shows unknown.
            transactionIsFailed || transfers.isEmpty() -> {
                unknownTxt(resourceManager)
            }
            // Any transfer whose asset code differs from the first makes this a count. For
            // example, three outgoing transfers of two assets with sign "−" give "−3" and the
            // assets string, even when fiat was computed.
            transfers.any { it.getAsset()?.getAssetCode() != firstTransferAssetCode } -> {
                "$signCharacter${transfers.size} ${resourceManager.getString(R.string.assets)}"
            }
            else -> {
                // A zero or null total falls back to unknown, so transfers with no fiat price
                // never display a zero amount.
                valueFiat?.takeIf { it != 0.0 }?.formatBalanceUsd(Currency.default, false, true)
                    ?: unknownTxt(resourceManager)
            }
        }
    }

    /**
     * Failure replaces the asset image with the failed drawable. Otherwise a TokenImage is built
     * even when the asset is null, in which case its URL, symbol and type are all null.
     */
    private fun createTransferAssetImage(
        isFailed: Boolean,
        asset: Asset?,
    ) = if (isFailed) {
        DrawableResImage(R.drawable.ic_action_failed)
    } else {
        TokenImage(
            imageUrl = asset?.iconUrl,
            assetSymbol = asset?.symbol,
            assetType = asset?.type,
        )
    }

    /**
     * Builds "−quantity symbol" from the outgoing transfer's normalized value and the given
     * asset's symbol. For example, a formatted quantity of 2.5 with symbol ABC gives "−2.5 ABC". A
     * null transfer gives the unknown text.
     */
    private fun createRightTitleFromOutgoingTransfer(
        outgoingTransfer: TransferDB?,
        transaction: TransactionDB,
        asset: Asset?,
        resourceManager: ResourceManager,
    ): String {
        return if (outgoingTransfer != null) {
            "−" + outgoingTransfer.getPriceNormalizedValue(transaction.chainSlug)
                .formatQuantity(1) + " ${asset?.symbol}"
        } else {
            unknownTxt(resourceManager)
        }
    }

    /**
     * The localized unknown string, the common fallback for every title and subtitle above.
     */
    private fun unknownTxt(resourceManager: ResourceManager) = resourceManager.getString(R.string.unknown)

    private companion object {
        // Upper length passed to ellipsize for the NFT and mint right titles; longer titles are
        // shortened to fit.
        const val MAX_ASSET_SYMBOLS_IN_TITLE = 25
    }
}
