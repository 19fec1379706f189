/*
 * Opens the Tapjoy offerwall when created. It connects with the key stored under tapjoyId (empty
 * if none). On success it sets the user ID and requests the Offerwall placement, showing it once
 * its content is ready. A failed connect does nothing.
 */
package info.cysaria.service;

import android.os.Bundle;

import com.tapjoy.TJConnectListener;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.Tapjoy;

import java.util.Hashtable;

public class TapjoyActivity extends BaseActivity implements TJConnectListener, TJPlacementListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Tapjoy.connect(getApplicationContext(), sp.getString("tapjoyId", ""), new Hashtable<String, Object>(), this);
	}

	@Override
	public void onConnectSuccess() {
		Tapjoy.setUserID(imei);
		new TJPlacement(this, "Offerwall", this).requestContent();
	}

	@Override
	public void onConnectFailure() {
	}

	@Override
	public void onContentReady(TJPlacement placement) {
		placement.showContent();
	}
}
