/*
 * Opens a Supersonic offerwall on creation. It sets this activity as the listener on the shared
 * agent, sets custom params and client-side callbacks on the shared config, initialises the
 * offerwall with the saved sonicId and the device id as user id, and then shows it. The agent is
 * passed resume and pause events, and the listener callbacks keep no state.
 */
package info.cysaria.service;

import android.os.Bundle;

import com.supersonic.adapters.supersonicads.SupersonicConfig;
import com.supersonic.mediationsdk.logger.SupersonicError;
import com.supersonic.mediationsdk.sdk.OfferwallListener;
import com.supersonic.mediationsdk.sdk.Supersonic;
import com.supersonic.mediationsdk.sdk.SupersonicFactory;

import java.util.HashMap;
import java.util.Map;

public class SNActivity extends BaseActivity implements OfferwallListener {

	private Supersonic mMediationAgent;


	// Activity_Life_Cycle

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must run first, because the sp and imei read below are set in BaseActivity.onCreate.
		super.onCreate(savedInstanceState);
		// get Supersonic instance
		mMediationAgent = SupersonicFactory.getInstance();
		// set offerwall listener
		mMediationAgent.setOfferwallListener(this);

		// additional custom params
		Map<String, String> owParams = new HashMap<String, String>();
		// The same fixed value is sent for every user.
		owParams.put("userType", "gamer");
		SupersonicConfig.getConfigObj().setOfferwallCustomParams(owParams);

		SupersonicConfig.getConfigObj().setClientSideCallbacks(true);

		// Init offerwall with the device IMEI as user id
		mMediationAgent.initOfferwall(this, sp.getString("sonicId","") , imei);

		// show offerwall
		mMediationAgent.showOfferwall();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// The agent is passed lifecycle events only when onCreate managed to assign it.
		if (mMediationAgent != null)
			mMediationAgent.onResume(this);

	}

	@Override
	protected void onPause() {
		super.onPause();

		if (mMediationAgent != null)
			mMediationAgent.onPause(this);

	}

	// implement Offerwall listeners

	@Override
	public void onGetOfferwallCreditsFail(SupersonicError error) {
	}

	@Override
	public boolean onOfferwallAdCredited(int new_credits, int total_credits, boolean grandTotalFlag) {
		// Returns false for every credit event, and no credit counts are stored.
		return false;
	}

	@Override
	public void onOfferwallClosed() {
	}

	/**
	 * Init failure is ignored; showOfferwall has already been called in onCreate either way.
	 */
	@Override
	public void onOfferwallInitFail(SupersonicError error) {
	}

	@Override
	public void onOfferwallInitSuccess() {
	}

	@Override
	public void onOfferwallOpened() {
	}

	@Override
	public void onOfferwallShowFail(SupersonicError error) {
	}

}
