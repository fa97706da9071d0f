/*
 * Supplies QrCodeJsonParser objects, which need no dependencies, so get() builds a new parser on
 * each call.
 */
package io.dalledor.android.core.data.model.net.parser;

import dagger.internal.Factory;

public final class QrCodeJsonParser_Factory implements Factory<QrCodeJsonParser> {
  @Override
  public QrCodeJsonParser get() {
    return newInstance();
  }

  public static QrCodeJsonParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QrCodeJsonParser newInstance() {
    return new QrCodeJsonParser();
  }

  /**
   * The holder class loads on first use of create(), so every caller shares one factory.
   */
  private static final class InstanceHolder {
    private static final QrCodeJsonParser_Factory INSTANCE = new QrCodeJsonParser_Factory();
  }
}
