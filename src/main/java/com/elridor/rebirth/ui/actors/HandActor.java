/*
 * Shows a Hand model as four Block actors and keeps them in step through PieceListener callbacks.
 * The constructor registers itself as a listener, builds and adds the blocks, then syncs them
 * once. After that, onNewPieces and onRotated redraw each block through the handler
 * ViewFactory.instance gives for its piece, while movement callbacks recompute the offset from the
 * model's column and row. A drop gives a move the shared HandListener set to the target row, and
 * HandListener.a calls model.lockAt with that row. a(delta) advances the model before the
 * inherited step.
 */
package com.elridor.rebirth.ui.actors;

import com.badlogic.gdx.a.a.j;
import com.elridor.rebirth.board.PieceListener;
import com.elridor.rebirth.board.Hand;
import com.elridor.rebirth.ui.SoundManager;

/**
 * Actor which maintains a {@link Hand} as its model and propagates actions to the UI.
 */
public final class HandActor extends j implements PieceListener {

    final Hand model;
    private final int blockSize;
    private final int margin;
    private final int halfMargin;

    /**
     * Reusable listener object to prevent allocations.
     */
    private final HandListener handListener;

    private Block[] blocks;

    public HandActor(final Hand model, final int blockSize, final int margin) {
        super("handActor");
        this.model = model;
        this.blockSize = blockSize;
        this.margin = margin;
        // Integer division: a margin of 5 gives a halfMargin of 2.
        this.halfMargin = margin / 2;
        handListener = new HandListener(this);
        model.addListener(this);
        final com.elridor.rebirth.board.Block[] pieces = model.getPieces();
        // Blocks 0 to 3 are filled below, so getPieces must return exactly four pieces; fewer
        // throws here and more leaves null slots that the add loop and syncBlocks would use.
        blocks = new Block[pieces.length];
        blocks[0] = new Block("quadBlock1", blockSize, this.margin);
        blocks[1] = new Block("quadBlock2", blockSize, this.margin);
        // Offsetting blocks 1 to 3 by blockSize in e_3, f or both lays the four out as two by two.
        blocks[1].e_3 += blockSize;
        blocks[2] = new Block("quadBlock3", blockSize, this.margin);
        blocks[2].f += blockSize;
        blocks[3] = new Block("quadBlock4", blockSize, this.margin);
        blocks[3].e_3 += blockSize;
        blocks[3].f += blockSize;
        for (int i = 0; i < blocks.length; i++) {
            b(blocks[i]);
        }
        // The blocks must exist before onNewPieces, because syncBlocks writes to each of them.
        onNewPieces();
        updatePosition();
        g_2 = blockSize * 2;
        h_2 = blockSize * 2;
        this.i = blockSize;
        j_2 = blockSize;
    }

    /**
     * Updates the UI according to the current model state and
     * notifies the respective {@link BlockHandler} for the blocks given.
     */
    private void syncBlocks() {
        final com.elridor.rebirth.board.Block[] pieces = model.getPieces();
        for (int i = 0; i < pieces.length; i++) {
            final BlockHandler renderer = ViewFactory.instance.rendererFor(pieces[i]);
            // Clearing the overlay before rendering means a handler that sets none leaves no
            // overlay behind from the previous piece.
            blocks[i].setOverlayRegion(null);
            renderer.render(blocks[i], pieces[i]);
        }
    }

    private void updatePosition() {
        // The column gets halfMargin and the row gets the full margin: column 3, row 2, blockSize
        // 32 and margin 6 give 99 and 70.
        e_3 = model.getColumn() * blockSize + halfMargin;
        f = model.getRow() * blockSize + margin;
    }

    @Override
    protected final void a(final float delta) {
        // The model advances before the inherited step runs.
        model.update(delta);
        super.a(delta);
    }

    @Override
    public final void onDrop(final int column, final int fromRow, final int toRow) {
        // The target is column and row times blockSize, without the margins updatePosition adds;
        // the last argument grows with distance, so a drop from row 10 to row 2 gives 0.32.
        final com.badlogic.gdx.a.a.c.q move =
                com.badlogic.gdx.a.a.c.q.a(blockSize * column, blockSize * toRow, (fromRow - toRow) * 0.04f);
        // The row must be set before the move is queued, because the single shared listener reads
        // it later; a second drop before the first completes overwrites it.
        handListener.setRow(toRow);
        move.a(handListener);
        a(move);
    }

    @Override
    public final void onGameOver() {
    }

    @Override
    public final void onNewPieces() {
        syncBlocks();
        updatePosition();
    }

    @Override
    public final void onMovedLeft() {
        SoundManager.playSound("audio/sounds/quad_moved.ogg", 1F);
        updatePosition();
    }

    @Override
    public final void onMovedRight() {
        SoundManager.playSound("audio/sounds/quad_moved.ogg", 1F);
        updatePosition();
    }

    @Override
    public final void onPositionChanged() {
        updatePosition();
    }

    @Override
    public final void onLocked() {
        SoundManager.playSoundDefault("audio/sounds/hand_dropped.ogg");
    }

    @Override
    public final void onRotated() {
        SoundManager.playSound("audio/sounds/quad_moved.ogg", 1F);
        // Unlike onNewPieces, a rotation redraws the blocks without repositioning the hand.
        syncBlocks();
    }

}
