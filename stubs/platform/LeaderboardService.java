// Stand-in for the phone's leaderboard and dashboard service: prints each submitted score and
// each request for the dashboard.
package platform;

import com.elridor.rebirth.ui.Leaderboard;

public final class LeaderboardService implements Leaderboard {

    public void show() {
        System.out.println("leaderboard: dashboard shown");
    }

    public void submitScore(String board, int score, String text) {
        System.out.println("leaderboard: " + board + " score " + score + " \"" + text + "\"");
    }
}
