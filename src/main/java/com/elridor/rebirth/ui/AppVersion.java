/*
 * Reads the stored appVersion preference, then stores the version reported by the services, so
 * getVersion yields the previous run's value; init must run before getInstance, which otherwise
 * returns null.
 */
package com.elridor.rebirth.ui;

public final class AppVersion {
	
	private int version;
	private int currentVersion;
	
	private static AppVersion instance;
	
	private AppVersion(final GameServices services) {
		com.badlogic.gdx.i prefs = com.badlogic.gdx.k.a.a("rebirth.preferences");
		version = prefs.b("appVersion", 0);
		currentVersion = services.getAppVersion();
		// Written only after the read, so the next launch sees this run's version.
		prefs.a("appVersion", currentVersion);
	}
	
	public static AppVersion getInstance() {
		return instance;
	}
	
	public static void init(final GameServices services) {
		instance = new AppVersion(services);
	}
	
	public final int getVersion() {
		return version;
	}
	

}
