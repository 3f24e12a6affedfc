// Stand-in for the phone's analytics session service: prints each event with its values.
package platform;

import com.elridor.rebirth.ui.GameSceneCallbacks;

import java.util.Map;

/**
 * Prints one line per scene callback; null values print only the event name.
 */
public final class AnalyticsSession implements GameSceneCallbacks {

    public void onSceneStart() {
        System.out.println("analytics: session started");
    }

    public void onSceneTitle(String sceneName) {
        System.out.println("analytics: " + sceneName);
    }

    public void onSceneEvent(String name, Map values) {
        System.out.println("analytics: " + name + (values != null ? " " + values : ""));
    }

    public void onSceneEnd() {
        System.out.println("analytics: session ended");
    }

    public void onSceneHide() {
        System.out.println("analytics: scene hidden");
    }
}
