// Stand-in for the phone's leaderboard and dashboard service: prints each submitted score and
// each request for the dashboard.
package platform;

import com.elridor.rebirth.ui.SceneEventListener;

public final class LeaderboardService implements SceneEventListener {

    public void show() {
        System.out.println("leaderboard: dashboard shown");
    }

    public void submitScore(String board, int score, String text) {
        System.out.println("leaderboard: " + board + " score " + score + " \"" + text + "\"");
    }
}
