package com.elridor.rebirth.flow.board;

import com.elridor.rebirth.board.Board;
import com.elridor.rebirth.board.GameStage;
import com.elridor.rebirth.board.PieceSupplier;
import com.elridor.rebirth.spawn.ElementSpawner;

import java.util.ArrayList;

/**
 * SteppedStage
 * 
 * This stage counts down a position towards the goal, one step per time unit.
 * Indicates locations by sending stepping events, listeners can map these to actual game coordinates.
 */
public class SteppedStage extends GameStage
{
    /**
     * Distance to the goal at which the player starts.
     */
    protected float distanceToGoal;

    /**
     * Current position in the stage, one step takes one unit.
     */
    protected float position;

    /**
     * Local time for stepping.
     */
    private float remainder;

    /**
     * Must be notified about steps.
     */
    private final ArrayList stepListeners;

    @Override
    public final void update(final float pTimeElapsed)
    {
        if (this.active)
        {
            super.update(pTimeElapsed);

            this.remainder -= pTimeElapsed;

            // A step fires only once the remainder drops strictly below -1. Example with 0.6 per
            // call: -0.6, then -1.2 steps and leaves -0.2, then -0.8, then -1.4 steps and leaves
            // -0.4. At most one step happens per call.
            if (this.remainder < -1)
            {
                // step!
                this.remainder += 1;
                // The position is not clamped here; it keeps decreasing below 0 while the stage
                // runs.
                this.position--;

                // The cast truncates toward zero. For example, starting from 90.5, listeners get
                // 90 and then 89.
                notifyStep((int) this.position);
            }
        }
    }

    /**
     * Add a listener for steps.
     * 
     * @param pListener
     *            the new listener
     * @return <code>true</code> if {@link #stepListeners} has changed
     */
    public final boolean addListener(final StepListener pListener)
    {
        return this.stepListeners.add(pListener);
    }

    @Override
    protected final void setup()
    {
        this.board = new Board();

        final PieceSupplier supplier = new PieceSupplier();
        supplier.addFactory(new ElementSpawner());
        this.board.setPieceSupplier(supplier);
    }

    /**
     * Constructs a new SteppedStage.
     */
    public SteppedStage()
    {
        this(90);
    }

    /**
     * Constructs a new SteppedStage.
     * 
     * @param pDistanceToGoal
     *            distance to the goal
     */
    public SteppedStage(final float pDistanceToGoal)
    {
        super();

        this.distanceToGoal = pDistanceToGoal;
        // This must be set before resetState(), because resetState() notifies the listeners.
        this.stepListeners = new ArrayList();

        // A subclass override of resetState() runs here, before that subclass's own fields are
        // initialised.
        resetState();
    }

    @Override
    public final void reset()
    {
        super.reset();

        resetState();
    }

    /**
     * Resets the stages state without resetting other objects.
     */
    protected void resetState()
    {
        this.position = this.distanceToGoal;
        this.remainder = 0;

        // hand settings
        this.hand.setInterval(1);
        this.hand.setDelay(1.2F);

        // fall timer
        this.fallTimer.setInterval(0.5625F);

        // When called from the constructor the list is still empty, so only reset() reaches
        // listeners that were added later.
        notifyStep((int) this.position);
    }

    /**
     * Notifies all listeners about a new position.
     * 
     * @param pPosition
     *            the new absolute position
     */
    protected void notifyStep(final int pPosition)
    {
        for (int i = 0; i < this.stepListeners.size(); i++)
        {
            final StepListener current = (StepListener) this.stepListeners.get(i);
            current.onStep(pPosition);
        }
    }
}
