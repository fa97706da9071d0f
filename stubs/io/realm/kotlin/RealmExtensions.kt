// Stand-in for realm-android-kotlin-extensions (Realm's native engine cannot load on a JVM host): the reified
// where<T>() the app calls on Realm.
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery

inline fun <reified T : RealmModel> Realm.where(): RealmQuery<T> = this.where(T::class.java)
