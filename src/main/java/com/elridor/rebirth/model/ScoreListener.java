/*
 * Receives each gain with the running total, and quad totals separately.
 */
package com.elridor.rebirth.model;

public interface ScoreListener {

    void onScored(final int total, final int score, final ScoreEvent event,
	    final String message);
    void onTotalChanged(final int total);

}
