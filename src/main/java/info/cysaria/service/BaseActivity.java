/*
 * Shared setup for the ad screens. It sets the common ad layout, reads the telephony device id
 * into imei and opens the "AdConfig" preferences holding the ids saved by AdActivity. Subclasses
 * must call super.onCreate before reading imei or sp.
 */
package info.cysaria.service;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import info.cysaria.F1SpeedCar.R;

public class BaseActivity extends Activity {
	protected String imei;
	protected SharedPreferences sp;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ad_layout);
		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		imei = telephonyManager.getDeviceId();
		sp = getSharedPreferences("AdConfig", MODE_PRIVATE);
	}
}
