/*
 * Holds the name of the app's custom push message permission.
 */
package com.lanvalor.hc.driver;

public final class Manifest {
	public static final class permission {
		//补充自定义权限
		public static final String JPUSH_MESSAGE = "com.lanvalor.hc.driver.permission.JPUSH_MESSAGE";
	}
}
