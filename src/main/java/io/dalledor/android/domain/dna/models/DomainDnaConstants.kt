/*
 * Defines the shouldBePersisted key string as one shared constant.
 */
package io.dalledor.android.domain.dna.models

object DomainDnaConstants {
    const val KEY_SHOULD_BE_PERSISTED = "shouldBePersisted"
}
