/*
 * Declares a single callback for handling a back press, returning a boolean.
 */
package io.dalledor.android.core.ui.base.legacy;

public interface BackButtonListener {
    boolean onBackPressed();
}
