/*
 * Shows three buttons that each open a different ad screen, and on a first launch posts the app's
 * package name to a configuration server. The JSON reply fills an AdItem. Its three ids are saved
 * to the "AdConfig" preferences that the ad screens read, and its flags decide which buttons stay
 * visible. Once a reply has been saved, FIRST_TIME is false and later creations skip the request,
 * so button visibility then comes from the layout alone.
 */
package info.cysaria.service;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import info.cysaria.F1SpeedCar.R;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class AdActivity extends Activity implements View.OnClickListener {
	Button mBtnNative;
	Button mBtnSonic;
	Button mBtnTapjoy;
	private SharedPreferences sp;
	/**
	 * One client per activity instance, used only by onInit.
	 */
	private AsyncHttpClient client = new AsyncHttpClient();
	/**
	 * Default endpoint, used only when no "serverUrl" preference is stored.
	 */
	private static final String URL = "https://service.example/api/app_service";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aditem_screen);
		mBtnNative = findViewById(R.id.btn_native);
		mBtnSonic = findViewById(R.id.btn_sonic);
		mBtnTapjoy = findViewById(R.id.btn_tapjoy);
		// Same preference file as BaseActivity, so the ids written here are what the ad screens
		// read.
		sp = getSharedPreferences("AdConfig", MODE_PRIVATE);
		mBtnNative.setOnClickListener(this);
		mBtnSonic.setOnClickListener(this);
		mBtnTapjoy.setOnClickListener(this);
		// A missing key counts as a first run. FIRST_TIME is set false only after a full parse, so
		// a failed or empty reply makes the next creation ask again.
		if (sp.getBoolean("FIRST_TIME", true)) {
			onInit();
		}
	}
	
	@Override
	public void onClick(View v) {
		// Ids other than the three buttons fall to default and do nothing.
		switch (v.getId()) {
		case R.id.btn_native:
			startActivity(new Intent(this, NativeXActivity.class));
			break;
		case R.id.btn_sonic:
			startActivity(new Intent(this, SNActivity.class));
			break;
		case R.id.btn_tapjoy:
			startActivity(new Intent(this, TapjoyActivity.class));
			break;
		default:
			break;
		}
	}
	private void onInit() {
		RequestParams params =  new RequestParams();
		params.add("package_name", getApplicationContext().getPackageName());
		// The handler runs after the reply arrives and uses the buttons and sp set up in onCreate,
		// so onInit must come after them.
		client.post(sp.getString("serverUrl", URL), params, new JSONHandler(this,true) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject obj) {
				// An empty reply closes the screen without saving anything, leaving FIRST_TIME
				// true.
				if (obj == null) {
					Toast.makeText(getApplicationContext(), "Error get data from server", Toast.LENGTH_LONG).show();
					finish();
				} else {
					try {						
						AdItem adItem = new AdItem();
						SharedPreferences.Editor edit = sp.edit();
						// Any missing or mistyped key throws JSONException before commit is
						// reached, so a partial reply stores nothing. A flag counts as on only for
						// the value 1; for example, 0 or 2 hides that button.
						adItem.setSonicId(obj.getString("sonic_id"));
						adItem.setSonicFlg(obj.getInt("sonic_flg") == 1);
						adItem.setNativeId(obj.getString("native_id"));
						adItem.setNativeFlg(obj.getInt("native_flg") == 1);
						adItem.setTapjoyId(obj.getString("tapjoy_id"));
						adItem.setTapjoyFlg(obj.getInt("tapjoy_flg") == 1);
						edit.putString("nativeId", adItem.getNativeId());
						edit.putString("sonicId", adItem.getSonicId());
						edit.putString("tapjoyId", adItem.getTapjoyId());
						edit.putBoolean("FIRST_TIME", false);
						edit.commit();
						// GONE also frees the button's layout space, unlike INVISIBLE.
						mBtnNative.setVisibility(adItem.isNativeFlg()?View.VISIBLE:View.GONE);
						mBtnSonic.setVisibility(adItem.isSonicFlg()?View.VISIBLE:View.GONE);
						mBtnTapjoy.setVisibility(adItem.isTapjoyFlg()?View.VISIBLE:View.GONE);
						Toast.makeText(getApplicationContext(), "Ads ready!", Toast.LENGTH_LONG).show();
					} catch (JSONException e) {
						Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
						finish();
					}
				}
			}
		});
	}

}
