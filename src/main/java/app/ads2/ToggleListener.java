package app.ads2;

/**
 * 转换监听器
 */

public interface ToggleListener {
	/**
	 * Called with the new state as a single boolean.
	 */
	public void onChanged(boolean state);
}
