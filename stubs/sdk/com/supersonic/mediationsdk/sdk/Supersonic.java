// Stand-in for the Supersonic SDK.
package com.supersonic.mediationsdk.sdk;

import android.app.Activity;
import android.util.Log;

public class Supersonic {
	/**
	 * Keeps no listener, so no offerwall callback ever fires here; the SDK reports init, open and
	 * close to it.
	 */
	public void setOfferwallListener(OfferwallListener listener) {
	}

	public void initOfferwall(Activity activity, String appKey, String userId) {
		Log.d("Supersonic", "initOfferwall " + appKey + " " + userId);
	}

	public void showOfferwall() {
		Log.d("Supersonic", "showOfferwall");
	}

	public void onResume(Activity activity) {
		Log.d("Supersonic", "onResume");
	}

	public void onPause(Activity activity) {
		Log.d("Supersonic", "onPause");
	}
}
