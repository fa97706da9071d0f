package io.dalledor.android.core_keys;

public final class R {

	private R() {
	}

}
