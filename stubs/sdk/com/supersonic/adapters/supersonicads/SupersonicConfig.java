// Stand-in for the Supersonic SDK.
package com.supersonic.adapters.supersonicads;

import android.util.Log;

import java.util.Map;

public class SupersonicConfig {
	public static SupersonicConfig getConfigObj() {
		// Gives a new object on each call, where the SDK hands back one shared config.
		return new SupersonicConfig();
	}

	public void setOfferwallCustomParams(Map<String, String> params) {
		Log.d("Supersonic", "setOfferwallCustomParams " + params);
	}

	public void setClientSideCallbacks(boolean status) {
		Log.d("Supersonic", "setClientSideCallbacks " + status);
	}
}
