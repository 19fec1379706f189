/*
 * Robolectric tests of the ad home screen against a local AppService server. setUp starts the
 * server on a free port with an empty temp folder, fixes the device ID and points the stored
 * serverUrl at it. Each test then writes the package's reply file or presets preferences before
 * launching. The helpers launch the activity, pump the main looper until a condition holds, click
 * a button to build the screen it starts, and read the SDK calls back from the log by tag.
 */
package info.cysaria.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;

import com.nativex.monetization.enums.AdEvent;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import info.cysaria.F1SpeedCar.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stub.AppService;

@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {
	private HttpServer server;
	private SharedPreferences sp;
	/**
	 * The file served for this app's package; while it does not exist, the server answers 404.
	 */
	private File reply;

	@Before
	public void setUp() throws Exception {
		File data = Files.createTempDirectory("data").toFile();
		server = AppService.start(0, data);
		Context app = RuntimeEnvironment.getApplication();
		// Every SDK call asserted below carries this value as its user ID.
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("3579");
		sp = app.getSharedPreferences("AdConfig", Context.MODE_PRIVATE);
		// Port 0 lets the OS choose a free port, so the URL is built from the address actually
		// bound.
		sp.edit().putString("serverUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/app_service").commit();
		reply = new File(data, app.getPackageName() + ".json");
	}

	@After
	public void tearDown() {
		server.stop(0);
	}

	static AdActivity launch() {
		return Robolectric.buildActivity(AdActivity.class).setup().get();
	}

	// loopj posts its reply to the main looper, which Robolectric runs only when told.
	static boolean waitFor(BooleanSupplier done) throws InterruptedException {
		// Gives up after 100 rounds of 20 ms (about two seconds) and then returns the condition's
		// last value.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return done.getAsBoolean();
	}

	/**
	 * Asserts that the click started the expected screen, then builds that screen from the very
	 * same intent so it sees whatever the click put there.
	 */
	static <T extends Activity> ActivityController<T> open(AdActivity home, int button, Class<T> screen) {
		home.findViewById(button).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup();
	}

	static String log(String tag) {
		// Joins the messages logged under the tag with commas, in log order, into one string for
		// comparison.
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.joining(", "));
	}

	@Test
	public void firstLaunchStoresConfigAndLaterLaunchesSendNothing() throws Exception {
		Files.writeString(reply.toPath(), "{'sonic_id':'s1','sonic_flg':1,'native_id':'n1','native_flg':0,'tapjoy_id':'t1','tapjoy_flg':1}");
		AdActivity activity = launch();
		assertTrue(waitFor(() -> "Ads ready!".equals(ShadowToast.getTextOfLatestToast())));
		// FIRST_TIME false shows the reply was stored; below, a flag of 0 hides its button and 1
		// shows it.
		assertEquals("n1 s1 t1 false", sp.getString("nativeId", null) + " " + sp.getString("sonicId", null) + " "
				+ sp.getString("tapjoyId", null) + " " + sp.getBoolean("FIRST_TIME", true));
		assertEquals(View.GONE, activity.findViewById(R.id.btn_native).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_sonic).getVisibility());

		// A request now would get 404 and finish the activity.
		reply.delete();
		assertFalse(waitFor(launch()::isFinishing));
	}

	@Test
	public void unknownPackageOrMissingKeyFinishes() throws Exception {
		// No reply file exists yet, so the server returns 404 and the activity shows the generic
		// error.
		assertTrue(waitFor(launch()::isFinishing));
		assertEquals("Error get data from server", ShadowToast.getTextOfLatestToast());

		// With native_id absent, the toast carries the org.json exception message.
		Files.writeString(reply.toPath(), "{'sonic_id':'s1','sonic_flg':1}");
		assertTrue(waitFor(launch()::isFinishing));
		assertEquals("No value for native_id", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void eachButtonOpensItsScreenWhichHandsTheIdsToItsSdk() {
		// Preset preferences skip the first-launch request, so no reply file is needed here.
		sp.edit().putBoolean("FIRST_TIME", false).putString("nativeId", "n1").putString("sonicId", "s1")
				.putString("tapjoyId", "t1").commit();
		AdActivity home = launch();
		// DISMISSED is sent by hand because the NativeX stub itself only ever fires FETCHED.
		open(home, R.id.btn_native, NativeXActivity.class).get().onEvent(AdEvent.DISMISSED, null, null);
		assertEquals("createSession n1 3579, showAd Game_Launch, fetchAd Game_Launch, showReadyAd Game_Launch", log("NativeX"));

		// Pausing appends onPause after the onResume logged during setup.
		open(home, R.id.btn_sonic, SNActivity.class).pause();
		assertEquals("setOfferwallCustomParams {userType=gamer}, setClientSideCallbacks true, "
				+ "initOfferwall s1 3579, showOfferwall, onResume, onPause", log("Supersonic"));

		open(home, R.id.btn_tapjoy, TapjoyActivity.class);
		// All four Tapjoy steps occur within setup because the stubs call their listeners back
		// synchronously.
		assertEquals("connect t1, setUserID 3579, requestContent Offerwall, showContent Offerwall", log("Tapjoy"));
	}
}
