package io.dalledor.android.data.local.legacy

import com.gojuno.koptional.Optional
import io.reactivex.Flowable
import io.realm.Case
import io.realm.Realm
import io.dalledor.android.core.data.realm.RealmExtensions
import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.HardwareWalletAccountDB
import io.dalledor.android.core.data.realm.model.KeyValuePair
import io.dalledor.android.core.data.realm.model.Portfolio
import io.dalledor.android.core.data.realm.model.PublicAddressesContainer
import io.dalledor.android.data.local.legacy.models.AccountTmpDTO
import io.dalledor.android.data.local.legacy.models.getMobileProvider

class LocalDataSource(private val realmManager: RealmManager) {



    fun getAllAddresses(isInSummary: Boolean? = null): List<AddressName> {
        var result = listOf<AddressName>()
        Realm.getDefaultInstance().use { realm ->
          val container =
            realm.where(PublicAddressesContainer::class.java).findFirst()
          // The container is detached before its addresses are read, so the returned names stay
          // usable after the instance is closed. With no container the result is an empty list;
          // null for isInSummary keeps every address.
          val results =
            container
              ?.let { realm.copyFromRealm(it) }
              ?.addresses
              ?.map { it.first }
              ?.filter { isInSummary == null || it.isInSummary == isInSummary }?.toMutableList()
              ?: mutableListOf()
          result = results
        }
        return result
    }

    fun getHardwareWalletAccountByAccountAddress(address: String): HardwareWalletAccountDB? {
        return Realm.getDefaultInstance().use { realm ->
            return@use realm.where(HardwareWalletAccountDB::class.java).equalTo("address", address, Case.SENSITIVE).findFirst()?.let { realm.copyFromRealm(it) }
        }
    }

    fun getHardwareWalletAccountByMacAddress(macAddress: String): HardwareWalletAccountDB? {
        return Realm.getDefaultInstance().use { realm ->
            return@use realm.where(HardwareWalletAccountDB::class.java).equalTo("macAddress", macAddress, Case.SENSITIVE).findFirst()?.let { realm.copyFromRealm(it) }
        }
    }

    /**
     * Inserts the device, or updates it if one with the same primary key already exists.
     */
    fun addHardwareWalletAccount(hwDevice: HardwareWalletAccountDB) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { bgRealm ->
                bgRealm.copyToRealmOrUpdate(hwDevice)
            }
        }
    }

    /**
     * Matches the address case-sensitively by default and deletes every match; the caller must
     * already be inside a transaction.
     */
    private fun deleteHardwareWallet(bgRealm: Realm, address: String) {
        bgRealm.where(HardwareWalletAccountDB::class.java).equalTo("address",
          address).findAll().deleteAllFromRealm()
    }

    /**
     * Falls back to a new unsaved AddressName for the address when none is stored, so the result
     * is never null.
     */
    fun getAddressName(address: String): AddressName {
        var addressName = AddressName(address)
        Realm.getDefaultInstance().use { realm ->
            realm.where(AddressName::class.java)
              .equalTo("address", address, Case.SENSITIVE).findFirst()?.let {
                addressName = realm.copyFromRealm(it)
            }
        }
        return addressName
    }

    /**
     * An empty input list yields an empty result.
     */
    fun getAddressNameBy(addresses: List<String>): List<AddressName> {
        var addressNames = listOf<AddressName>()
        Realm.getDefaultInstance().use { realm ->
            realm.where(AddressName::class.java)
              .`in`("address", addresses.toTypedArray(), Case.SENSITIVE).findAll()
              ?.let {
                addressNames = realm.copyFromRealm(it)
            }
        }
        return addressNames
    }

    /**
     * Returns a managed object read inside use, so the instance is closed by the time the caller
     * gets it.
     */
    fun getManagedAddressName(address: String): AddressName? {
        return Realm.getDefaultInstance().use { realm ->
            realm.where(PublicAddressesContainer::class.java).findFirst()?.addresses
              ?.find { it.address == address }?.first
        }
    }

    fun isLoggedIn(): Boolean {
        return Realm.getDefaultInstance().use { realm ->
            val container = realm.where(PublicAddressesContainer::class.java).findFirst()
            // A container that exists but holds no addresses still counts as logged out.
            return@use container != null && container.addresses.isNotEmpty()
        }
    }

    fun setDefaultAccountAddress(address: String) {
        // Does nothing when no container exists. The selection is set on the managed object inside
        // the transaction before it is written back.
        realmManager.getLocalInstance().executeTransaction { bgRealm ->
            bgRealm.where(PublicAddressesContainer::class.java)
              .findFirst()?.let {
                  it.setSelectedAccount(address)
                  bgRealm.copyToRealmOrUpdate(it)
                }
        }
    }


    fun getAccounts(): List<AccountTmpDTO> {
        val accounts = mutableListOf<AccountTmpDTO>()
        Realm.getDefaultInstance().use { realm ->
            val container = realm.where(PublicAddressesContainer::class.java).findFirst()
            val addressesWithNames = if (container != null) {
                // copyFromRealm on a non-null container; the detached list is then read with no
                // open query.
                realm.copyFromRealm(container)!!.addresses.map { it.first }
                  .toMutableList()
            } else {
                mutableListOf<AddressName>()
            }
            addressesWithNames.forEach {
                // Portfolio lookup is per address, one query per account; a missing portfolio
                // yields null in the DTO. Order is always 0 and the second flag always false here,
                // unlike observeAccounts.
                val managedPortfolio = realm.where(Portfolio::class.java)
                  .equalTo("address", it.address)
                  .findFirst()
        val portfolio = managedPortfolio?.let { realm.copyFromRealm(it) }
                accounts.add(
                  AccountTmpDTO(
                    it,
                    portfolio,
                    0,
                    false,
                    getMobileProvider(it)
                  )
                )
            }
            }
        return accounts
    }


    fun getAllAddressNames(): Flowable<List<AddressName>> {
        // Emits only once the async query has loaded and while the results are still valid; before
        // that the results would be empty or unusable.
        return realmManager.getLocalInstance().where(KeyValuePair::class.java).findAllAsync()
          .asFlowable()
          .filter { it.isLoaded }
          .filter { it.isValid }
          .map {
            it.map {
                it.first
            }
          }
    }

    fun observeLiveAddressName(address: String): Flowable<AddressName> {
        return realmManager.getLocalInstance().where(AddressName::class.java)
          .equalTo("address", address).findFirstAsync()
          .asFlowable()
    }

    fun observeOptionalAddressName(address: String): Flowable<Optional<AddressName?>> {
        return with(RealmExtensions) {
            realmManager.getLocalInstance().where(AddressName::class.java)
              .equalTo("address", address)
              .toFlowableOptional(realmManager.getLocalInstance())
        }
    }

    fun observeMyAccounts(): Flowable<List<AccountTmpDTO>> {
        return observeAccounts(isInSummary = true)
    }

    fun observeWatchlistAccounts(): Flowable<List<AccountTmpDTO>> {
        return observeAccounts(isInSummary = false)
    }

    fun observeAllAccounts(): Flowable<List<AccountTmpDTO>> {
        return observeAccounts()
    }

    /**
     * Re-emits whenever any KeyValuePair changes. Each emission reads the container again so order
     * values stay current; getOrder falls back to 0 when the container is missing.
     */
    private fun observeAccounts(isInSummary: Boolean? = null): Flowable<List<AccountTmpDTO>> {
        return realmManager.getLocalInstance().where(KeyValuePair::class.java).findAllAsync()
          .asFlowable()
          .filter { it.isLoaded }
          .filter { it.isValid }
          .map { results ->
            val container =
              realmManager.getLocalInstance().where(PublicAddressesContainer::class.java)
                .findFirst()
            // Copies each pair out of Realm before filtering, so downstream consumers hold plain
            // objects.
            return@map results.map {
              realmManager.getLocalInstance().copyFromRealm(it)
            }
              .filter { isInSummary == null || it.first.isInSummary == isInSummary }
              .map {
                AccountTmpDTO(
                  it.first,
                  it.first.portfolio,
                  container?.getOrder(it.address) ?: 0,
                  it.second,
                  getMobileProvider(it.first)
                )
              }
          }
    }

    fun getAccount(address: String): AddressName? {
        return Realm.getDefaultInstance().use { realm ->
            return@use realm.where(AddressName::class.java).equalTo("address", address)
              .findFirst()?.let {
                  realm.copyFromRealm(it)
                }
        }
    }

    /**
     * refresh() brings the instance up to the latest committed state before reading, so writes
     * from other threads are seen.
     */
    fun getAccountRefresh(address: String): AddressName? {
        return Realm.getDefaultInstance().use { realm ->
            realm.refresh()
            realm.where(AddressName::class.java).equalTo("address", address)
              .findFirst()?.let {
                  realm.copyFromRealm(it)
              }
        }
    }


    /**
     * Matches the address, an identity name, or the user-defined name (the last ignoring case),
     * and returns the first hit as a detached copy. The query has no sort, so when several records
     * match, which one comes back is not fixed.
     */
    fun getAccountBy(addressOrIdentityOrLocalName: String, addressingTypeId: Int? = null): AddressName? {
        return Realm.getDefaultInstance().use { realm ->
            val query = realm.where(AddressName::class.java)
              .equalTo("address", addressOrIdentityOrLocalName)
              .or()
              .equalTo("identities.name", addressOrIdentityOrLocalName)
              .or().equalTo("userDefinedName", addressOrIdentityOrLocalName, Case.INSENSITIVE)

            // The chain filter is appended with and() after the or() chain; Realm groups or() and
            // and() by its own precedence, so any change here should be checked against how the
            // three alternatives combine with the namespace condition.
            addressingTypeId?.let {
                query.and()
                    .equalTo("_chainNameSpaceDb", it)
            }

            query.findFirst()?.let { realm.copyFromRealm(it) }
        }
    }


}
