// Stand-in for the phone's ad banner view: shows no ads, prints where it is placed and reports
// its height as the space the menu leaves free.
package platform;

import com.elridor.rebirth.ui.Anchor;
import com.elridor.rebirth.ui.AnchoredElement;

public final class AdBanner implements AnchoredElement {

    private final int height;

    public AdBanner(int height) {
        this.height = height;
    }

    public void setAnchor(Anchor anchor) {
        System.out.println("ad banner: " + anchor);
    }

    public int getBottom() {
        return height;
    }

    public void clearAnchor() {
        System.out.println("ad banner: hidden");
    }
}
