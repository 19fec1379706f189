// Stand-in for the Supersonic SDK.
package com.supersonic.mediationsdk.logger;

public class SupersonicError {
}
