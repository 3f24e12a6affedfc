package com.elridor.rebirth.flow.board;

import com.elridor.rebirth.board.Board;
import com.elridor.rebirth.board.FallingBlocks;
import com.elridor.rebirth.board.GameStage;
import com.elridor.rebirth.board.PieceSupplier;
import com.elridor.rebirth.board.ColorSpreader;
import com.elridor.rebirth.spawn.ChainSpawner;
import com.elridor.rebirth.spawn.ElementSpawner;

import java.util.ArrayList;

/**
 * AcceleratingStage
 * 
 * A stage whose level rises every 15 time units. Each level shortens the timings of the hand and the fall timer.
 */
public final class AcceleratingStage extends GameStage
{
    /**
     * Must be notified about new levels.
     */
    private final ArrayList levelListeners = new ArrayList();

    /**
     * These are assigned only after super() returns. Code run from the super constructor would
     * still see them as null.
     */
    private final FallingBlocks falling;
    private final ColorSpreader spreader;

    /**
     * The current level of the stage.
     */
    private int level;

    /**
     * Time the level is running.
     */
    private float timer;

    @Override
    public final void update(final float pTimeElapsed)
    {
        // While the stage is inactive, neither the parent update nor the timer advances, so paused
        // time never counts toward a level.
        if (this.active)
        {
            super.update(pTimeElapsed);

            this.timer += pTimeElapsed;
            // The check is strictly greater than 15, and any overshoot carries over. Example: 14.9
            // plus 0.3 gives 15.2, so the level rises and 0.2 remains. At most one level is gained
            // per call.
            if (this.timer > 15)
            {
                // next level!
                this.timer -= 15;
                this.level++;

                // These timings are recomputed from the level each time. At level 2 they are 0.68,
                // 1.94 and 1.16.
                this.fallTimer.setInterval(0.7F - 0.01F * this.level);
                this.hand.setInterval(2F - 0.03F * this.level);
                this.hand.setDelay(1.2F - 0.02F * this.level);

                notifyLevel(this.level);
            }
        }
    }

    /**
     * Adds a new listener, see {@link #levelListeners}.
     *
     * @param pListener
     *            listener to add
     * @return <code>true</code> if {@link #levelListeners} has changed
     */
    public final boolean addListener(final LevelListener pListener)
    {
        return this.levelListeners.add(pListener);
    }

    @Override
    protected final void setup()
    {
        this.board = new Board();

        final PieceSupplier supplier = new PieceSupplier();
        supplier.addFactory(new ChainSpawner(this.board));
        supplier.setDefaultFactory(new ElementSpawner());
        this.board.setPieceSupplier(supplier);
    }

    /**
     * Creates a new AcceleratingStage.
     */
    public AcceleratingStage()
    {
        super();
        this.falling = new FallingBlocks(this.board);
        this.spreader = new ColorSpreader(this.board, this.board.getQuads());

        this.falling.addListener(this.scoreCounter);
        this.board.addListener(this.falling);
        this.board.addListener(this.spreader);
        this.board.getUpdater().addUpdater(this.falling);

        // The list is still empty at this point, so this first notice about level 1 reaches no
        // one.
        resetState();
    }

    @Override
    public final void reset()
    {
        super.reset();

        this.falling.clearFallers();
        resetState();
    }

    /**
     * Resets the stages state. Does not reset other objects.
     */
    private void resetState()
    {
        // Level 1 uses the base timings below, not the formula in update(), which would give 0.69,
        // 1.97 and 1.18.
        this.level = 1;
        this.timer = 0;

        // Initialize the hand timings.
        this.hand.setInterval(2.0F);
        this.hand.setDelay(1.2F);

        // Initialize the fall timer.
        this.fallTimer.setInterval(0.7F);

        notifyLevel(this.level);
    }

    /**
     * Notifies listeners about a new {@link #level}.
     */
    private void notifyLevel(final int pLevel)
    {
        for (int i = 0; i < this.levelListeners.size(); i++)
        {
            final LevelListener current = (LevelListener) this.levelListeners.get(i);
            current.onLevel(pLevel);
        }
    }
}
