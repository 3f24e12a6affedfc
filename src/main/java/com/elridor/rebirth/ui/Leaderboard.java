/*
 * Launcher supplies a LeaderboardService for this through getLeaderboard.
 */
package com.elridor.rebirth.ui;

/**
 * Receives either a request to show itself or a score with a name, an int and a string.
 */
public interface Leaderboard {

	void show();

	void submitScore(String name, int value, String string);

}
