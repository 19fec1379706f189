// Stand-in for the Tapjoy SDK.
package com.tapjoy;

import android.content.Context;
import android.util.Log;

public class TJPlacement {
	private String name;
	private TJPlacementListener listener;

	public TJPlacement(Context context, String name, TJPlacementListener listener) {
		this.name = name;
		this.listener = listener;
	}

	public void requestContent() {
		Log.d("Tapjoy", "requestContent " + name);
		// Calls back at once on this thread; Tapjoy requests content over the network and calls
		// back later.
		listener.onContentReady(this);
	}

	public void showContent() {
		Log.d("Tapjoy", "showContent " + name);
	}
}
