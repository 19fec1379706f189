package info.cysaria.service;

import android.os.Bundle;

import com.nativex.monetization.MonetizationManager;
import com.nativex.monetization.enums.AdEvent;
import com.nativex.monetization.enums.NativeXAdPlacement;
import com.nativex.monetization.listeners.OnAdEventV2;
import com.nativex.monetization.listeners.SessionListener;
import com.nativex.monetization.mraid.AdInfo;

/**
 * Opens a NativeX session with the saved nativeId and the device id, then shows a Game_Launch ad
 * once the session completes. After that the placement keeps cycling: a fetched ad is shown at
 * once, and a dismissed ad starts a new fetch.
 */
public class NativeXActivity extends BaseActivity implements SessionListener,OnAdEventV2{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// An empty id is passed when AdActivity never saved one.
		MonetizationManager.createSession(getApplicationContext(),
				sp.getString("nativeId", ""), imei, this);
	}
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void createSessionCompleted(boolean arg0, boolean arg1, String arg2) {
		// Runs on every completion, whatever the three arguments report.
		MonetizationManager.showAd(this, NativeXAdPlacement.Game_Launch);
	}

	@Override
	public void onEvent(AdEvent event, AdInfo adInfo, String message) {
		// Only FETCHED and DISMISSED drive the cycle; every other event is ignored.
		switch (event) {
		case FETCHED:
			MonetizationManager.showReadyAd(this,
					NativeXAdPlacement.Game_Launch, this);
			break;
		case DISMISSED:
			MonetizationManager.fetchAd(this,
					NativeXAdPlacement.Game_Launch, this);
			break;
		default:
			break;
		}
	}
}
