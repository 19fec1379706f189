// Stand-in for the NativeX SDK.
package com.nativex.monetization;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.nativex.monetization.enums.AdEvent;
import com.nativex.monetization.enums.NativeXAdPlacement;
import com.nativex.monetization.listeners.OnAdEventV2;
import com.nativex.monetization.listeners.SessionListener;

public class MonetizationManager {
	public static void createSession(Context context, String appId, String userId, SessionListener listener) {
		Log.d("NativeX", "createSession " + appId + " " + userId);
		listener.createSessionCompleted(true, false, null);
	}

	public static void showAd(Activity activity, NativeXAdPlacement placement) {
		Log.d("NativeX", "showAd " + placement);
	}

	public static void showReadyAd(Activity activity, NativeXAdPlacement placement, OnAdEventV2 listener) {
		Log.d("NativeX", "showReadyAd " + placement);
	}

	public static void fetchAd(Activity activity, NativeXAdPlacement placement, OnAdEventV2 listener) {
		Log.d("NativeX", "fetchAd " + placement);
		// Fires FETCHED at once on the caller's thread; the SDK fetches over the network and
		// reports later.
		listener.onEvent(AdEvent.FETCHED, null, null);
	}
}
