/*
 * Records an int as the composer's remembered value, then applies the given setter to the current
 * node with a second int, in that order.
 */
package io.dalledor.android.feature.summary.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public abstract class RememberedValueUpdaters {
    public static void rememberAndApply(int i, Composer composer, int i2, Function2 function2) {
        composer.updateRememberedValue(i);
        composer.apply(i2, function2);
    }
}
