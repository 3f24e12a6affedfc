/*
 * The board grid, drawn as one sprite in DialogMode.SCREEN. Its texture is built by
 * GridTextureData, whose a() also sets this actor's size, cellSize and lineWidth from the board.
 */
package com.elridor.rebirth.ui.actors;

import com.badlogic.gdx.graphics.b;
import com.elridor.rebirth.board.Board;
import com.elridor.rebirth.ui.SceneManager;

public final class GridActor extends BaseActor {
    final Board source;
    final SceneManager game;
    int cellSize;
    int lineWidth;

    public GridActor(final SceneManager game, final Board source) {
        super("grid", (byte) 0);
        this.game = game;
        this.source = source;
        setMode(DialogMode.SCREEN);

        b texture = new b(new GridTextureData(this));
        this.sprite.a(texture);
        // The region starts at texture.c() minus h_2, which matches the offsetY at which
        // GridTextureData draws the lines inside the larger power-of-two map.
        this.sprite.a(0, (int) (texture.c() - this.h_2), (int) this.g_2, (int) this.h_2);
    }

    public final int getCellSize() {
        return cellSize;
    }

    public final int getLineWidth() {
        return lineWidth;
    }

    public final Board getSource() {
        return source;
    }
}
