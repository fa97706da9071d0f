/*
 * Holds the app's fixed web, help, deep-link and external URLs as compile-time constants, most of
 * them built with string templates from one private base domain. Entries that contain %s are
 * format templates, and callers fill each slot in order. Entries that end in an equals sign or a
 * slash expect the caller to append an id.
 */
package io.dalledor.android.core.constants

object DalledorUrl {
    /**
     * Every subdomain and most URLs below are built from this value, so changing it moves all of
     * them. Templates over const vals stay compile-time constants.
     */
    private const val MAIN_DOMAIN = "walletapp.example"
    private const val HELP_DOMAIN = "https://help.$MAIN_DOMAIN"

    const val BRANCH_LINK = "https://link.$MAIN_DOMAIN"
    const val BETA_DOMAIN = "https://beta.$MAIN_DOMAIN"
    const val WALLET_DOMAIN = "https://wallet.$MAIN_DOMAIN"
    const val DOMAIN = "https://app.$MAIN_DOMAIN"

    const val REQUEST_FEATURE_URL = "https://roadmap.$MAIN_DOMAIN/b/features"
    const val PRIVACY_POLICY_URL = "https://$MAIN_DOMAIN/privacy-policy"
    const val TERMS_OF_SERVICE_URL = "https://$MAIN_DOMAIN/terms-conditions"
    const val DISCORD_URL = "https://$MAIN_DOMAIN/discord"
    const val TWITTER_URL = "https://twitter.com/walletapp"
    const val HELP_URL = "$HELP_DOMAIN/en/"
    const val APPROVE_INFO = "$HELP_DOMAIN/en/articles/4228406-what-does-approve-mean-when-making-a-transaction"

    /**
     * Includes the two slashes, so constants built on it append their path directly with no
     * separator.
     */
    const val APP_URI_SCHEME = "walletapp://"
    const val CLOUDFLARE_CHALLENGE = "$DOMAIN?cf_challenge=true"
    /**
     * Ends at the parameter's equals sign, so the caller appends the quest id.
     */
    const val QUEST_LINK = "$DOMAIN/rewards?questId="
    const val ALL_QUESTS_LINK = "$DOMAIN/rewards?section=quests"
    const val LEVEL_REWARDS = "$DOMAIN/rewards?section=rewards"
    const val DNA_FAQ_INFO = "https://go.$MAIN_DOMAIN/walletapppass"
    const val LOYALTY = "$DOMAIN/rewards"
    /**
     * Holds exactly the same string as LEVEL_REWARDS.
     */
    const val REWARDS_HUB = "$DOMAIN/rewards?section=rewards"
    const val DALLEDOR_HOW_IMPORT_WALLET_HELP =
        "$HELP_DOMAIN/en/articles/6251769-how-do-i-import-my-existing-wallets-to-walletapp"
    const val URL_DALLEDOR_API =
        "https://$MAIN_DOMAIN/api?utm_source=walletapp-app&utm_medium=about-screen&utm_campaign=external-apis-button"

    /**
     * Built from the scheme constant above, so it changes if the scheme changes.
     */
    const val PURCHASE_CRYPTO_COMPLETED = "${APP_URI_SCHEME}purchase.crypto.completed"

    /**
     * Built from literal pieces joined with plus, which still gives a constant. The bracketed
     * query keys are left unencoded.
     */
    const val OPEN_SEA_DNA_COLLECTION = "https://opensea.io/collection/" +
        "walletapp-pass-onepointo?" +
        "search[stringTraits][0][name]=Premium&" +
        "search[stringTraits][0][values][0]=Lifetime"

    /** Branch.io links */
    const val SEND_PAYMENT_LINK = "$BRANCH_LINK/send?address=%s"
    const val REFERRAL_INVITE_LINK = "$BRANCH_LINK/referral"

    /** Domain based links */

    const val URL_PERKS_READ_MORE = "https://$MAIN_DOMAIN/blog/walletapp-wallet-perks/"

    /**
     * The trailing slash lets callers append an NFT id directly, and the next constant works the
     * same way for collections.
     */
    const val SINGLE_NFT_URL = "$DOMAIN/nfts/"
    const val SINGLE_NFT_COLLECTIONS_URL = "$DOMAIN/collections/"
    /**
     * The single %s takes the wallet address, which becomes the first path segment.
     */
    const val URL_SHARE_WALLET_ADDRESS = "$DOMAIN/%s/overview"

    /** Token report form */
    const val URL_REPORT_TOKEN =
        "https://walletapp.typeform.com/to/IVsRHfBy#symbol=%s&asset_id=%s"
    const val URL_DETAILS_ASSET_FRAGMENT = "$DOMAIN/detail/asset"
    /**
     * Two %s slots joined by a hyphen are filled in order and form one path segment.
     */
    const val DETAIL_ASSET = "$DOMAIN/tokens/%s-%s"

    const val WHATS_NEW_URL = "https://rebrand.ly/walletapp"
    const val DALLEDOR_REQUEST_TOKEN = "https://$MAIN_DOMAIN/request-token"
    const val DALLEDOR_FEE_WAIVER_INFO = "https://rebrand.ly/walletapp-fees"
    const val DALLEDOR_ABOUT_REFERRAL_PROGRAM_LINK = "https://$MAIN_DOMAIN/referral-program"

    const val DALLEDOR_PREMIUM_LANDING = "https://$MAIN_DOMAIN/premium"
    /**
     * Takes two %s values, each filling its own path segment in order.
     */
    const val DALLEDOR_PREMIUM_MANAGE_PREMIUM = "$DOMAIN/premium-setup/bundle/%s/%s"
}
