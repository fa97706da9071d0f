/*
 * A stateless singleton with no members, so every reference is one instance.
 */
package io.dalledor.android.data.model.ui

object Divider
