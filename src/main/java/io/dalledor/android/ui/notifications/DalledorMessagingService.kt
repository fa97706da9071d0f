/*
 * Receives Firebase push messages and either passes Braze pushes to Braze or turns every other
 * push into a grouped system notification. onMessageReceived picks a title and body, records an
 * analytics event, checks the transaction preference, then calls sendNotification.
 * sendNotification looks up the account for the pushed address, builds a PendingIntent to
 * DeepLinkActivity with detail extras, makes sure the channel exists, and posts the notification
 * plus a group summary when none is showing. Groups are keyed by the raw address string, or by one
 * shared key when there is no address.
 */
package io.dalledor.android.ui.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.braze.push.BrazeFirebaseMessagingService
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import io.dalledor.android.R
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.PushRepository
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.data.model.ui.DeepLinkParser
import io.dalledor.android.extensions.color
import io.dalledor.android.extensions.dp
import io.dalledor.android.navigation.models.NotificationExtras
import io.dalledor.android.navigation.notifications.NotificationFields
import io.dalledor.android.ui.components.legacy.utils.Blockies
import io.dalledor.android.ui.deeplink.DeepLinkActivity
import io.dalledor.data.settings.store.NotificationPreference
import io.dalledor.utils.ifBlankOrNull
import io.dalledor.utils.nullOnThrow
import timber.log.Timber
import javax.inject.Inject

class DalledorMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var repository: PushRepository

    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var notificationPreference: NotificationPreference

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreate() {
        // Injection runs before super.onCreate so the lateinit fields are set before any Firebase
        // callback reads them. Reading one earlier would throw
        // UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Braze pushes never reach the analytics event or sendNotification. When marketing pushes
        // are disabled, they are dropped without any notification.
        if (BrazeFirebaseMessagingService.isBrazePushNotification(remoteMessage)) {
            if (notificationPreference.areMarketingPushesEnabled) {
                BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)
            }
        } else {
            // Title fallback order is the notification payload title, then the data "title" entry,
            // then "Dalledor".
            val title =
                remoteMessage.notification?.title ?: remoteMessage.data[TITLE_KEY] ?: "Dalledor"
            // The body falls back from the notification payload to data "body", then data
            // "message", then an empty string. For example, a data-only push {"message":"hi"}
            // yields "hi".
            val body =
                remoteMessage.notification?.body ?: remoteMessage.data["body"] ?: remoteMessage.data[MESSAGE_KEY] ?: ""

            // The event is recorded before the preference check, so pushes are counted even when
            // they are not shown. A blank body is logged as "N/A".
            analyticsManager.trackEvent(
                "Push Notifications: Push Notification Received",
                mapOf(
                    "push_service" to "Firebase",
                    "title" to title,
                    "body" to body.ifBlank { "N/A" }
                )
            )

            if (!notificationPreference.areTransactionsPushesEnabled) {
                return
            }

            Timber.d("Message Notification from: %s", remoteMessage.from)
            Timber.d("Message Notification Body: %s", remoteMessage.notification?.body)

            sendNotification(title, body, remoteMessage.data)
        }
    }

    /**
     * Each refreshed token is handed to the push repository for storage.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        repository.saveFirebaseToken(token)
    }

    private fun sendNotification(
        title: String,
        messageBody: String,
        data: Map<String, String>
    ) {
        // The account lookup runs only for a non-blank address and uses its lowercased form.
        // nullOnThrow turns a failed lookup into null, so the notification is still shown, just
        // without an account name or avatar.
        val address = data[NotificationFields.ADDRESS.value]
        var nameAccount = ""
        var myAddress: AddressName? = null
        if (!address.isNullOrBlank()) {
            myAddress = nullOnThrow {
                accountRepository.getAccount(AddressUtil.lowercaseAddress(address))
            }
            nameAccount = myAddress?.displayName ?: ""
        }

        val pendingIntent = buildPendingIntent(address, title, messageBody, data)

        val channelId = getString(R.string.default_notification_channel_id)
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        createNotificationChannelIfNeeded(notificationManager, channelId)
        val groupKey = address.takeIf { !it.isNullOrBlank() } ?: OTHER_GROUP_KEY
        // Kotlin evaluates the arguments in order, so the summary check reads the active
        // notifications before the new notification is posted.
        showNotification(
            buildNotification(
                nameAccount,
                messageBody,
                channelId,
                title,
                pendingIntent,
                groupKey,
                address,
                myAddress
            ),
            buildSummaryNotification(notificationManager, address, nameAccount, channelId, groupKey)
        )
    }

    private fun createNotificationChannelIfNeeded(
        notificationManager: NotificationManager,
        channelId: String
    ) {
        // Notification channels exist only on API 26+. An existing channel is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager.getNotificationChannel(channelId) == null) {
                val channel = NotificationChannel(
                    channelId,
                    CHANNEL_TITLE,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationManager.createNotificationChannel(channel)
            }
        }
    }

    private fun buildPendingIntent(
        accountAddress: String?,
        title: String,
        messageBody: String?,
        data: Map<String, String>
    ): PendingIntent {
        // The request code keeps the low 28 bits of the clock, so it always fits in a non-negative
        // Int. For example, 0x18F2A3B4C5D becomes 0xA3B4C5D. A different code per push stops
        // Android from matching an earlier PendingIntent and reusing its extras.
        val id = (System.currentTimeMillis() and 0xfffffffL).toInt()
        val intent = Intent(this, DeepLinkActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            action = "HISTORY"
            if (!accountAddress.isNullOrBlank()) {
                putExtra(
                    "ADDRESS",
                    AddressUtil.lowercaseAddress(accountAddress)
                )
            }
            // NotificationContent is attached to every intent, with a null body stored as "N/A".
            putExtra(
                "NotificationContent",
                NotificationExtras.NotificationContent(title, messageBody ?: "N/A", true) as Parcelable
            )
        }
        // Both calls write "NotificationExtrasKey". Because handleDeeplink runs second, its
        // deeplink string replaces any Parcelable set here.
        populateNotificationKeyExtra(intent, data, accountAddress)

        handleDeeplink(intent, data, messageBody)

        // FLAG_IMMUTABLE fixes the intent's extras and data at creation.
        return PendingIntent.getActivity(
            applicationContext,
            id,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun handleDeeplink(
        intent: Intent,
        data: Map<String, String>,
        messageBody: String?
    ) {
        val deeplinkData = data[NotificationFields.DEEPLINK.value]
        // The method returns only when the deeplink field is null or blank and the body does not
        // look like a deeplink. A non-blank field always wins over the body.
        if (deeplinkData.isNullOrBlank() && !DeepLinkParser.isDeepLink(messageBody)) return
        // A blank deeplink field falls through to the body here, just as a null one does.
        val dataDeepLink = deeplinkData.ifBlankOrNull { messageBody }
        // A failure here is only logged. The intent then keeps the extras it already had.
        try {
            intent.data = Uri.parse(dataDeepLink)
            intent.putExtra("NotificationExtrasKey", dataDeepLink)
        } catch (throwable: Throwable) {
            Timber.e(throwable)
        }
    }

    private fun populateNotificationKeyExtra(
        intent: Intent,
        data: Map<String, String>,
        accountAddress: String?
    ) {
        // Detail extras are added only for an address that passes isAddressValid. A null or
        // invalid address leaves only the content extra.
        if (accountAddress == null || !AddressUtil.isAddressValid(accountAddress)) return
        // Each entry turns one id field into a Parcelable. ACTION_ID also needs TIMESTAMP: without
        // it, the lambda returns null and nothing is added.
        val fieldsToExtras: Map<NotificationFields, (String) -> Parcelable?> = mapOf(
            NotificationFields.PERK_ID to { NotificationExtras.PerkDetails(it, accountAddress) },
            NotificationFields.MINT_ID to { NotificationExtras.MintForYouDetails(it, accountAddress) },
            NotificationFields.QUEST_ID to { NotificationExtras.QuestDetails(it, accountAddress) },
            NotificationFields.ACTION_ID to {
                val timeStamp = data[NotificationFields.TIMESTAMP.value] ?: return@to null
                NotificationExtras.ActionDetails(it, timeStamp, accountAddress)
            }
        )

        // mapOf keeps insertion order, and each match overwrites the same key, so the last match
        // wins. For example, a push carrying both PERK_ID and ACTION_ID with a timestamp ends up
        // with ActionDetails.
        for ((field, toParcelable) in fieldsToExtras) {
            // Missing or blank id values are skipped.
            val value = data[field.value]?.takeIf { it.isNotBlank() } ?: continue
            toParcelable(value)?.let {
                intent.putExtra("NotificationExtrasKey", it)
            }
        }
    }

    private fun buildNotification(
        nameAccount: String,
        messageBody: String,
        channelId: String,
        title: String,
        pendingIntent: PendingIntent,
        groupKey: String,
        accountAddress: String?,
        myAddress: AddressName?
    ): Notification {
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The short address in the body is replaced by the account name only when both are
        // non-blank. Otherwise the body is shown as received.
        val body = if (nameAccount.isNotBlank() && messageBody.isNotBlank()) {
            AddressUtil.replaceShortAddressBy(messageBody, nameAccount)
        } else {
            messageBody
        }
        // setGroup uses the same key as the summary built in buildSummaryNotification, so the
        // system bundles the two together.
        val notificationBuilder = NotificationCompat.Builder(applicationContext, channelId)
            .setColor(color(R.color.colorPrimary))
            .setSmallIcon(R.drawable.z_notifications)
            .setContentTitle(title)
            .setContentText(body)
            .setSubText(nameAccount)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
            .setGroup(groupKey)
        // Only notifications with an address get a large icon.
        if (!accountAddress.isNullOrBlank()) {
            setNotificationIcon(accountAddress, myAddress, notificationBuilder)
        }
        return notificationBuilder.build()
    }

    private fun setNotificationIcon(
        accountAddress: String?,
        myAddress: AddressName?,
        notificationBuilder: NotificationCompat.Builder
    ) {
        // The blockies bitmap is generated from the address. It is the load source when there is
        // no avatar URL, the Glide error image, and the value kept if loading throws.
        val overlay = accountAddress?.let { Blockies.createUncroppedIcon(it) }
        // Falls back to the generated blockies icon when the avatar can't be loaded.
        var avatarIcon: Bitmap? = overlay
        try {
            // get() blocks until Glide delivers a 150x150 bitmap with corners rounded by 8 dp.
            avatarIcon =
                GlideApp.with(applicationContext).asBitmap().load(myAddress?.avatar?.avatarUrl ?: overlay)
                    .error(overlay)
                    .transform(RoundedCorners(8.dp))
                    .submit(150, 150)
                    .get()
        } catch (ignored: Exception) {
        }
        notificationBuilder.setLargeIcon(avatarIcon)
    }

    private fun buildSummaryNotification(
        notificationManager: NotificationManager,
        accountAddress: String?,
        nameAccount: String,
        channelId: String,
        groupKey: String
    ): Pair<Int, Notification>? {
        // activeNotifications lists only this app's notifications that are currently showing.
        val activeNotifications = notificationManager.activeNotifications

        // An existing summary is found by matching the group key and the FLAG_GROUP_SUMMARY bit.
        val groupSummary = activeNotifications
            .firstOrNull { it.notification.group == groupKey && it.notification.flags and Notification.FLAG_GROUP_SUMMARY != 0 }

        // Use this to create a unique summary notification id.
        val summaryNotificationId = groupKey.hashCode()

        // A summary is built only when the group has none showing. Otherwise null is returned and
        // only the child notification is posted.
        if (groupSummary == null) {
            // The summary text is the account name only when both the address and the name are
            // non-blank. Pushes without an address always get an empty summary text.
            val summaryText = if (accountAddress.isNullOrBlank() || nameAccount.isBlank()) {
                ""
            } else {
                nameAccount
            }

            val summaryNotification = NotificationCompat.Builder(applicationContext, channelId)
                .setSmallIcon(R.drawable.z_notifications)
                .setContentTitle(applicationContext.getString(R.string.app_name))
                .setStyle(NotificationCompat.InboxStyle().setSummaryText(summaryText))
                .setGroup(groupKey)
                .setGroupSummary(true)
                .setAutoCancel(true)
                .build()
            // Because the id comes from groupKey.hashCode(), every summary for the same group
            // reuses the same id.
            return summaryNotificationId to summaryNotification
        }
        return null
    }

    private fun showNotification(
        notification: Notification,
        summaryNotification: Pair<Int, Notification>?
    ) {
        val notificationManager = NotificationManagerCompat.from(this)
        // Each notification takes its id from the repository, and the summary is posted after it.
        notificationManager.notify(repository.getNotificationId(), notification)
        summaryNotification?.let {
            notificationManager.notify(it.first, it.second)
        }
    }

    /**
     * CHANNEL_TITLE is the name shown for the channel created on API 26+. OTHER_GROUP_KEY groups
     * every push that has no address.
     */
    companion object {
        private const val CHANNEL_TITLE = "Dalledor channel"
        private const val MESSAGE_KEY = "message"
        private const val TITLE_KEY = "title"
        private const val OTHER_GROUP_KEY = "OTHER_GROUP_KEY"
    }
}
