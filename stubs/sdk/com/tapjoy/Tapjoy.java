// Stand-in for the Tapjoy SDK.
package com.tapjoy;

import android.content.Context;
import android.util.Log;

import java.util.Hashtable;

public class Tapjoy {
	public static void connect(Context context, String sdkKey, Hashtable<String, Object> flags, TJConnectListener listener) {
		Log.d("Tapjoy", "connect " + sdkKey);
		// Always succeeds at once; Tapjoy's connect is asynchronous and can fail.
		listener.onConnectSuccess();
	}

	public static void setUserID(String userId) {
		Log.d("Tapjoy", "setUserID " + userId);
	}
}
