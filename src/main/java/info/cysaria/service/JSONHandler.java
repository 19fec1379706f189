/*
 * Wraps a loopj JSON request in an optional progress dialog that onStart shows and onFinish
 * dismisses. Callers then override only the JSONObject onSuccess and test the object for null.
 */
package info.cysaria.service;

import android.app.ProgressDialog;
import android.content.Context;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every failure, and a reply that is not a JSON object, reaches onSuccess as a null object.
 */
public class JSONHandler extends JsonHttpResponseHandler {
	/**
	 * Null when showProgress was false, which is why onStart and onFinish both check it first.
	 */
	private ProgressDialog dialog;

	public JSONHandler(Context context, boolean showProgress) {
		if (showProgress) dialog = new ProgressDialog(context);
	}

	@Override
	public void onStart() {
		if (dialog != null) dialog.show();
	}

	@Override
	public void onFinish() {
		if (dialog != null) dialog.dismiss();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
		onSuccess(statusCode, headers, (JSONObject) null);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject response) {
		// The status code is passed on while the error and body are dropped, so an override can
		// still tell a 404 from a 200 whose body is not an object.
		onSuccess(statusCode, headers, (JSONObject) null);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable e, JSONArray response) {
		onSuccess(statusCode, headers, (JSONObject) null);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String response, Throwable e) {
		onSuccess(statusCode, headers, (JSONObject) null);
	}
}
