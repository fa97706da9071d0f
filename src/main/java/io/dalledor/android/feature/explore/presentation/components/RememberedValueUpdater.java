/*
 * Stores an int as the composer's remembered value, then asks the composer to apply block to the
 * current node with applyValue.
 */
package io.dalledor.android.feature.explore.presentation.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public abstract class RememberedValueUpdater {
    public static void applyRememberedValue(int rememberedValue, Composer composer, int applyValue, Function2 block) {
        composer.updateRememberedValue(rememberedValue);
        composer.apply(applyValue, block);
    }
}
