/*
 * Enumerates eight ids that tag elements in a constraint-set layout.
 */
package io.dalledor.android.feature.wallet.backup.choose.presentation.components

enum class ConstraintSetIds {
  ICON,
  TITLE,
  SUBTITLE,
  ARROW,
  ACCOUNT_CONTAINER,
  COMPLETED_ICON,
  COMPLETED_TEXT,
  PROGRESS_BAR,
}
