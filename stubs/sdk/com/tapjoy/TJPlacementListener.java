// Stand-in for the Tapjoy SDK.
package com.tapjoy;

public interface TJPlacementListener {
	void onContentReady(TJPlacement placement);
}
