/*
 * Stacks a right-aligned count label on a head image scaled to twice outerSize, and lays the label
 * out again only when the count changes.
 */
package com.elridor.rebirth.ui.actors;

import com.badlogic.gdx.a.a.j;
import com.elridor.rebirth.ui.AtlasManager;

public final class SweeperHeadGroup extends j {

    private final ImageActor headActor =
            new ImageActor("sweeperHeadActor", AtlasManager.getInstance().getRegion("sweeper_head"));

    private final AlignedLabel countLabel;

    private int quadsRemoved;

    public SweeperHeadGroup(final int outerSize) {
        super("sweeperHeadGroup");
        headActor.resetOrigin();
        final float size = outerSize * 2f;
        // For example, outerSize 40 and a drawable c() of 160 give a size of 80 and a scale of
        // 0.5.
        final float scale = size / headActor.getDrawable().c();
        headActor.setScale(scale);
        b(headActor);
        countLabel = new AlignedLabel("quadsRemovedCountActor",
                                      (int) (headActor.g_2 * scale),
                                      (int) (headActor.h_2 * scale),
                                      Alignment.RIGHT);
        countLabel.loadFont("rebirth_font.fnt", "rebirth_font.png");
        countLabel.setAlpha(AtlasManager.getInstance().scaled(0.9f * scale));
        // The paddings are fractions of size: for a size of 80, topPadding is 7.12 and
        // rightPadding is 12.8; they must be set before layoutText, which reads them.
        countLabel.setTopPadding(size * 0.089f);
        countLabel.setRightPadding(size * 0.16f);
        countLabel.layoutText("0");
        b(countLabel);
    }

    public final void setQuadsRemoved(final int quadsRemoved) {
        // A matching count skips layout, and because the label starts as "0" with quadsRemoved 0,
        // setQuadsRemoved(0) does nothing.
        if (this.quadsRemoved != quadsRemoved) {
            this.quadsRemoved = quadsRemoved;
            countLabel.layoutText(String.valueOf(quadsRemoved));
        }
    }
}
