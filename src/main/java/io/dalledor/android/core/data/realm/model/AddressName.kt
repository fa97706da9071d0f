/*
 * Persists one address's record in Realm, keyed by the address, with wallet, portfolio,
 * identities, membership and notification settings hanging off it. Provider, chain namespace and
 * event subscriptions sit in private backing fields of storable types (String?, Int, lowercase
 * strings) and are read through typed properties. Each secondary constructor feeds the primary
 * one, usually deriving the namespace from the address through AddressUtil and, when given a
 * provider, seeding subscriptions from getEventNotifications. Subscription names are written
 * lowercased and read back through EventNotificationSubscription.fromValue, with any unknown name
 * widening the result to every event.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.data.realm.mappers.createRealmListFromSubscriptions
import io.dalledor.android.core.data.realm.mappers.createRealmListFromSubscriptionsNames
import io.dalledor.android.core.data.realm.model.premium.MembershipDB
import io.dalledor.api.chain.ChainNamespace
import io.dalledor.utils.nullOnThrow

/**
 * Only isInSummary and the Int namespace code have no default, so every secondary constructor must
 * supply both; the namespace is stored as getDb's Int and decoded by getChainNamespace.
 */
open class AddressName(
    @PrimaryKey var address: String,
    var avatar: AvatarDB? = null,
    var authToken: String? = null,
    private var _provider: String? = null,
    var isInSummary: Boolean,
    var email: String? = null,
    private var _chainNameSpaceDb: Int,
    var wallet: Wallet? = null,
    var derivationPath: String? = null,
    var portfolio: Portfolio? = null,
    var identities: RealmList<Identity> = RealmList(),
    // User-set name for the account
    var userDefinedName: String = "",
    // Lowercased names of the subscribed notification events
    private var _eventsNotificationSubscriptionList: RealmList<String> = RealmList(),
    var membershipDB: MembershipDB? = null,
    var hasDna: Boolean = false,
    var backupProvider: String? = null,
) : RealmObject() {

    /**
     * Derives the namespace from the address alone; isInSummary is false and the subscription list
     * keeps its empty default, so notificationsTurnedOff starts true.
     */
    constructor(address: String) : this(
        address,
        isInSummary = false,
        _chainNameSpaceDb = getDb(
            AddressUtil.chainNamespace(address)
        )
    )

    constructor(
        address: String,
        isInSummary: Boolean,
        chainNamespace: ChainNamespace,
        eventsNotificationSubscriptionList: List<EventNotificationSubscription>
    ) : this(
        address,
        isInSummary = isInSummary,
        _chainNameSpaceDb = getDb(chainNamespace),
        _eventsNotificationSubscriptionList =
        createRealmListFromSubscriptions(eventsNotificationSubscriptionList)
    )

    /**
     * isInSummary is true exactly when the provider is non-blank, so null, "" and "  " all give
     * false.
     */
    constructor(
        address: String,
        provider: String? = null
    ) : this(
        address,
        _provider = provider,
        isInSummary = !provider.isNullOrBlank(),
        _chainNameSpaceDb = getDb(
            AddressUtil.chainNamespace(address)
        ),
        _eventsNotificationSubscriptionList = createRealmListFromSubscriptions(
            getEventNotifications(provider)
        )
    )

    /**
     * Takes subscription names as plain strings rather than enum values, converting them with
     * createRealmListFromSubscriptionsNames.
     */
    constructor(
        address: String,
        isInSummary: Boolean,
        backupProvider: String?,
        userDefinedName: String,
        eventsNotificationSubscriptionList: List<String>,
        provider: String? = null
    ) : this(
        address,
        _provider = provider,
        isInSummary = isInSummary,
        backupProvider = backupProvider,
        userDefinedName = userDefinedName,
        _chainNameSpaceDb = getDb(
            AddressUtil.chainNamespace(address)
        ),
        _eventsNotificationSubscriptionList =
        createRealmListFromSubscriptionsNames(eventsNotificationSubscriptionList)
    )

    constructor(
        address: String,
        provider: String? = null,
        email: String? = null
    ) : this(
        address,
        _provider = provider,
        isInSummary = !provider.isNullOrBlank(),
        email = email,
        _chainNameSpaceDb = getDb(
            AddressUtil.chainNamespace(address)
        ),
        _eventsNotificationSubscriptionList = createRealmListFromSubscriptions(
            getEventNotifications(provider)
        )
    )

    /**
     * Unlike the other provider constructors, this one sets isInSummary to true without checking
     * the provider.
     */
    constructor(
        address: String,
        provider: String,
        wallet: Wallet,
        derivationPath: String?
    ) : this(
        address,
        _provider = provider,
        isInSummary = true,
        wallet = wallet,
        derivationPath = derivationPath,
        _chainNameSpaceDb = getDb(
            AddressUtil.chainNamespace(address)
        ),
        _eventsNotificationSubscriptionList = createRealmListFromSubscriptions(
            getEventNotifications(provider)
        )
    )

    // For Realm fetch
    constructor() : this("", null, null)

    /**
     * The getter turns a missing provider into "", so readers never see null even though the
     * stored field is nullable.
     */
    var provider: String
        set(provider) {
            _provider = provider
        }
        get() = _provider ?: ""

    fun invalidateBackupProvider() {
        backupProvider = null
    }

    /**
     * Stays true until invalidateBackupProvider clears backupProvider; a blank value also counts
     * as nothing to restore.
     */
    val needsToRestoreAccess: Boolean
        get() = !backupProvider.isNullOrBlank()

    fun isPremium() = membershipDB?.premiumDB?.isPremium() ?: false

    val premiumExpirationDate: String?
        get() = (membershipDB?.premiumDB?.expirationTime)

    /**
     * A premium membership whose expiration time is null or blank is treated as lifetime; any
     * non-blank expiration makes this false.
     */
    fun isLifetimePremium(): Boolean =
        isPremium() && premiumExpirationDate.isNullOrBlank()

    val chainNamespace: ChainNamespace
        get() = getChainNamespace(_chainNameSpaceDb)

    var eventsNotificationSubscriptionList: List<EventNotificationSubscription>
        get() = restoreEventsNotificationsSubscriptionList()
        set(value) {
            // The stored list is cleared and refilled in place rather than replaced, and each name
            // is lowercased so that reads through fromValue see one form.
            _eventsNotificationSubscriptionList.clear()
            _eventsNotificationSubscriptionList.addAll(
                value.map { it.name.lowercase() }.toList()
            )
        }

    // An unknown stored value falls back to all events
    private fun restoreEventsNotificationsSubscriptionList(): List<EventNotificationSubscription> {
        val subscriptions =
            _eventsNotificationSubscriptionList.map { EventNotificationSubscription.fromValue(it) }
                .toList()
        // A single unrecognised stored name widens the result to every event, for example a list
        // holding one known name plus one unknown name yields all().
        return if (subscriptions.contains(EventNotificationSubscription.UNKNOWN)) {
            EventNotificationSubscription.all()
        } else {
            subscriptions
        }
    }

    /**
     * Only the count of stored names is compared with the number of enum values, not which names
     * they are.
     */
    fun isSubscribedToAllNotificationEvents() =
        _eventsNotificationSubscriptionList.size == EventNotificationSubscription.valuesSize()

    val notificationsTurnedOff get() =
        _eventsNotificationSubscriptionList.isEmpty()

    val notificationsTurnedOn get() =
        _eventsNotificationSubscriptionList.isNotEmpty()

    val displayName: String
        get() {
            // Precedence is the user-set name, then the default identity's name, then the
            // shortened address.
            return when {
                userDefinedName.isBlank() -> defaultIdentityName
                    ?: AddressUtil.shorten(address)
                else -> userDefinedName
            }
        }
    /**
     * nullOnThrow turns any exception during the lookup into null, as do an empty identity list
     * and a list with no default entry.
     */
    val defaultIdentityName: String?
        get() = nullOnThrow {
            if (identities.isEmpty()) return@nullOnThrow null
            identities.firstOrNull { it.isDefault }?.name
        }
}
