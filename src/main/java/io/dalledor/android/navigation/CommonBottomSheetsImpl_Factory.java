/*
 * Creates a new CommonBottomSheetsImpl on every get(). The factory has no dependencies, so
 * create() returns one shared instance held in a lazily loaded holder class.
 */
package io.dalledor.android.navigation;

import dagger.internal.Factory;

public final class CommonBottomSheetsImpl_Factory implements Factory<CommonBottomSheetsImpl> {
  @Override
  public CommonBottomSheetsImpl get() {
    return newInstance();
  }

  public static CommonBottomSheetsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonBottomSheetsImpl newInstance() {
    return new CommonBottomSheetsImpl();
  }

  private static final class InstanceHolder {
    private static final CommonBottomSheetsImpl_Factory INSTANCE = new CommonBottomSheetsImpl_Factory();
  }
}
