package com.elridor.rebirth.ui;

/**
 * Holds singletons.
 *
 */
final class Globals {

	/** 
	 * the tutorial registry
	 */
	public final static TutorialRegistry instance = new TutorialRegistry();
	
	/**
	 * No instances; the registry is created once when the class is initialised.
	 */
	private Globals() {
	}
}
