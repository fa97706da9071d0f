package io.dalledor.android;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "io.dalledor.android";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prod";

  public static final int VERSION_CODE = 400100;

  public static final String VERSION_NAME = "4.0.1";

  public static final String SOCIAL_BASE_URL = "https://social.wallet.example/";

  public static final String AVATAR_BASE_URL = "https://cloudflare-ipfs.com/ipfs/";

  public static final String SIMPLEHASH_DEFAULT_URL = "https://proxy.wallet.example/simplehash/api/v0/";

  public static final String aliasBlack = "io.dalledor.android.ui.main.MainActivityaliasBlack";

  public static final String aliasCyan = "io.dalledor.android.ui.main.MainActivityaliasCyan";

  public static final String aliasDefault = "io.dalledor.android.ui.main.MainActivityaliasDefault";

  public static final String aliasMain = "io.dalledor.android.ui.main.MainActivity";

  public static final String aliasPink = "io.dalledor.android.ui.main.MainActivityaliasPink";

  public static final String aliasPremium = "io.dalledor.android.ui.main.MainActivityaliasPremium";

  public static final String aliasRainbow = "io.dalledor.android.ui.main.MainActivityaliasRainbow";

  public static final String aliasRewards = "io.dalledor.android.ui.main.MainActivityaliasRewards";

  public static final String aliasWhiteBlack = "io.dalledor.android.ui.main.MainActivityaliasWhiteBlack";

  public static final String aliasWhiteBlue = "io.dalledor.android.ui.main.MainActivityaliasWhiteBlue";

  public static final String aliasWhiteRainbow = "io.dalledor.android.ui.main.MainActivityaliasWhiteRainbow";
}
