package io.dalledor.android.data.local.legacy

import android.annotation.SuppressLint
import com.squareup.moshi.Moshi
import io.reactivex.Flowable
import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import io.dalledor.android.core.data.realm.RealmExtensions.toFlowableList
import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.BrowserBookmarkDB
import io.dalledor.android.core.data.realm.model.BrowserDAppPermissionDB
import io.dalledor.android.core.data.realm.model.BrowserHistoryDB
import io.dalledor.android.core.data.realm.model.SearchRecentTokenDB
import io.dalledor.android.core.data.realm.model.SearchRecentWalletDB
import javax.inject.Inject
import javax.inject.Singleton

@SuppressLint("CheckResult")
@Singleton
class LocalDataSource
@Inject
constructor(private val realmManager: RealmManager, val mapper: Mapper, val moshi: Moshi) {

  fun updateBookmarkOrder(orderIds: List<String>) {
    Realm.getDefaultInstance().use { realm ->
      realm.executeTransaction { _ ->
        val results =
          realm.where(BrowserBookmarkDB::class.java).sort("order", Sort.ASCENDING).findAll()

        val orderIndexMap = orderIds.withIndex().associate { it.value to it.index }

        // Bookmarks are matched by url, not id; any url missing from orderIds gets order 0, and a
        // url listed twice takes its last index. Example: orderIds ["a","b"] gives a=0, b=1 and
        // every other bookmark 0.
        results.forEach { bookmark -> bookmark.order = orderIndexMap[bookmark.url] ?: 0 }

        // The results are managed objects already changed inside the transaction; this call writes
        // them back by primary key.
        realm.copyToRealmOrUpdate(results)
      }
    }
  }

  fun observeBrowserBookmarksFor(query: String): Flowable<List<BrowserBookmarkDB>> {
    val realmQuery =
      realmManager.localInstance
        .where(BrowserBookmarkDB::class.java)
        .beginGroup()
        .contains("url", query, Case.INSENSITIVE)
        .or()
        .contains("title", query, Case.INSENSITIVE)
        .endGroup()

    // With auto-refresh on, the async query keeps emitting on every change. Without it, a single
    // frozen snapshot is emitted once and never updates.
    return if (realmManager.localInstance.isAutoRefresh) {
      realmQuery
        .findAllAsync()
        .asFlowable()
        .filter(RealmResults<BrowserBookmarkDB>::isLoaded)
        .filter(RealmResults<BrowserBookmarkDB>::isValid)
    } else {
      Flowable.just(realmQuery.findAll().freeze())
        .filter(RealmResults<BrowserBookmarkDB>::isLoaded)
        .filter(RealmResults<BrowserBookmarkDB>::isValid)
    }
  }

  fun getBookmarksBy(url: String): List<BrowserBookmarkDB> {
    Realm.getDefaultInstance().use { realm ->
      val results =
        realm
          .where(BrowserBookmarkDB::class.java)
          .contains("url", url, Case.INSENSITIVE)
          .findAll()
      // The results are copied out so they stay usable after the Realm instance is closed when use
      // returns.
      if (results != null) {
        return realm.copyFromRealm(results).toList()
      }
      return emptyList()
    }
  }

  fun observeBrowserHistoryFor(query: String): Flowable<List<BrowserHistoryDB>> {
    val realmQuery =
      realmManager.localInstance
        .where(BrowserHistoryDB::class.java)
        .beginGroup()
        .contains("url", query, Case.INSENSITIVE)
        .or()
        .contains("title", query, Case.INSENSITIVE)
        .endGroup()

    return if (realmManager.localInstance.isAutoRefresh) {
      realmQuery
        .findAllAsync()
        .asFlowable()
        .filter(RealmResults<BrowserHistoryDB>::isLoaded)
        .filter(RealmResults<BrowserHistoryDB>::isValid)
    } else {
      Flowable.just(realmQuery.findAll().freeze())
        .filter(RealmResults<BrowserHistoryDB>::isLoaded)
        .filter(RealmResults<BrowserHistoryDB>::isValid)
    }
  }

  fun observeBrowserHistory(limit: Long?, copy: Boolean = false): Flowable<List<BrowserHistoryDB>> {
    val query = realmManager.localInstance
      .where(BrowserHistoryDB::class.java)
      .sort("timeStamp", Sort.DESCENDING)
      .apply {
          // Distinct by url and the limit apply only when a limit is given; with null, every
          // entry, duplicates included, is returned newest first.
          limit?.let {
              distinct("url")
              limit(it)
          }
      }

    return query
      .toFlowableList(realmManager.localInstance)
      .map { results ->
        // Detach the results from Realm when a copy is requested
        if (copy) realmManager.localInstance.copyFromRealm(results) else results
      }
  }

  fun getBrowserHistoryList(limit: Long?): List<BrowserHistoryDB> {
    var response: List<BrowserHistoryDB> = emptyList()
    Realm.getDefaultInstance().use { realm ->
      val query = realm.where(BrowserHistoryDB::class.java)
      // No sort is applied here, so which entries fall within the limit is not defined by
      // timestamp.
      limit?.let { query.limit(it) }
      response = realm.copyFromRealm(query.findAll())
      return response
    }
  }

  fun deleteAllBrowserHistory() {
    Realm.getDefaultInstance().use { realm ->
      realm.executeTransaction { _ ->
        realm.where(BrowserHistoryDB::class.java).findAll()?.deleteAllFromRealm()
        // Clearing history also clears recent wallet and token searches, all in one transaction.
        realm.where(SearchRecentWalletDB::class.java).findAll()?.deleteAllFromRealm()
        realm.where(SearchRecentTokenDB::class.java).findAll()?.deleteAllFromRealm()
      }
    }
  }

  fun deleteBrowserHistoryBy(id: String) {
    Realm.getDefaultInstance().use { realm ->
      realm.executeTransaction { _ ->
        realm.where(BrowserHistoryDB::class.java).equalTo("id", id).findAll()?.deleteAllFromRealm()
      }
    }
  }

  fun deleteBrowserHistoryByDomain(domain: String) {
    Realm.getDefaultInstance().use { realm ->
      realm.executeTransaction { _ ->
        realm.where(BrowserHistoryDB::class.java).contains("url", domain).findAll()?.deleteAllFromRealm()
      }
    }
  }

  fun createOrUpdate(browserHistoryDBList: BrowserHistoryDB) {
    Realm.getDefaultInstance().use { realm ->
      realm.executeTransaction { instance ->
        if (realm.where(BrowserHistoryDB::class.java).count() >= 100) {
          realm.where(BrowserHistoryDB::class.java).sort("timeStamp").findFirst()?.deleteFromRealm()
        }
        instance.copyToRealmOrUpdate(browserHistoryDBList)
      }
    }
  }

  fun addDappPermssion(browserDAppPermissionDB: BrowserDAppPermissionDB, address: String) {
    Realm.getDefaultInstance().use { realm ->
      realm.executeTransaction { instance ->
        var permission = browserDAppPermissionDB
        // An existing permission for the domain is reused so addresses accumulate rather than the
        // passed object replacing the stored list.
        realm.where(BrowserDAppPermissionDB::class.java).equalTo("domain", browserDAppPermissionDB.domain)?.findFirst()?.let { permission = it }
        permission.addresses.add(address)
        instance.copyToRealmOrUpdate(permission)
      }
    }
  }

  fun removeDAppPermission(address: String, domain: String) {
    Realm.getDefaultInstance().use { realm ->
      realm.executeTransaction {
        val dappPermission =
          realm.where(BrowserDAppPermissionDB::class.java).equalTo("domain", domain).findFirst()

        dappPermission?.addresses?.removeIf { it == address }

        // A permission left with no addresses is deleted rather than kept empty.
        if (dappPermission != null && dappPermission.addresses.isEmpty()) {
          dappPermission.deleteFromRealm()
        } else if (dappPermission != null) {
          realm.copyToRealmOrUpdate(dappPermission)
        }
      }
    }
  }

  fun hasDappPermission(address: String, domain: String): Boolean {
    Realm.getDefaultInstance().use { realm ->
      val dappPermission = realm.where(BrowserDAppPermissionDB::class.java).equalTo("domain", domain).findFirst()
      // An unknown domain counts as no permission.
      val contains: Boolean = dappPermission?.addresses?.contains(address) ?: false
      return contains
    }
  }

  private fun Realm.findAddressName(address: String): AddressName? {
    return where(AddressName::class.java).equalTo("address", address).findFirst()
  }

  /**
   * Erases all user data by clearing the local database.
   */
  fun eraseAllData() {
    Realm.getDefaultInstance().use { realm ->
      realm.beginTransaction()
      realm.deleteAll()
      realm.commitTransaction()
    }
  }
}
