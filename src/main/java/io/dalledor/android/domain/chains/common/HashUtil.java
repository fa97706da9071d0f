/*
 * Folds a boolean into a running hash: (Boolean.hashCode(v) + h) * multiplier.
 */
package io.dalledor.android.domain.chains.common;

public abstract class HashUtil {
   public static int combineHash(boolean v, int h, int multiplier) {
      return (Boolean.hashCode(v) + h) * multiplier;
   }
}
