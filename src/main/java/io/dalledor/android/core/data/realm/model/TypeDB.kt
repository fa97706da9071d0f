/*
 * A Realm row pairing a stored type string with its display text; getTypeValue converts the string
 * without a direction, so any unmatched string yields UNKNOWN.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class TypeDB : RealmObject {
  @PrimaryKey
  var id: String
  var _value: String
  var displayValue: String

  constructor(id: String, _value: String, displayValue: String) {
    this.id = id
    this._value = _value
    this.displayValue = displayValue
  }

  constructor() {
    this.id = ""
    this._value = ""
    this.displayValue = ""
  }

  fun getTypeValue(): TransactionType = TransactionType.fromValue(_value)
}
