/*
 * Holds one configuration reply: an id string and an on/off flag for each of three ad providers,
 * read and written through plain accessors. AdActivity fills it from JSON, saves the ids and uses
 * the flags to show or hide its buttons.
 */
package info.cysaria.service;

public class AdItem {
	private String sonicId;
	private String nativeId;
	private String tapjoyId;
	/**
	 * Flags stay false until set, and AdActivity sets them true only for a JSON value of 1.
	 */
	private boolean sonicFlg;
	private boolean nativeFlg;
	private boolean tapjoyFlg;
	
	
	public String getSonicId() {
		return sonicId;
	}
	public void setSonicId(String sonicId) {
		this.sonicId = sonicId;
	}
	public String getNativeId() {
		return nativeId;
	}
	public void setNativeId(String nativeId) {
		this.nativeId = nativeId;
	}
	public String getTapjoyId() {
		return tapjoyId;
	}
	public void setTapjoyId(String tapjoyId) {
		this.tapjoyId = tapjoyId;
	}
	public boolean isSonicFlg() {
		return sonicFlg;
	}
	public void setSonicFlg(boolean sonicFlg) {
		this.sonicFlg = sonicFlg;
	}
	public boolean isNativeFlg() {
		return nativeFlg;
	}
	public void setNativeFlg(boolean nativeFlg) {
		this.nativeFlg = nativeFlg;
	}
	public boolean isTapjoyFlg() {
		return tapjoyFlg;
	}
	public void setTapjoyFlg(boolean tapjoyFlg) {
		this.tapjoyFlg = tapjoyFlg;
	}
}
