package io.dalledor.android.data.api.socket;

public final class R {

	private R() {
	}

}
