package com.elridor.rebirth.flow.board;

/**
 * StepListener
 * 
 * Listens for step events sent by {@link SteppedStage}.
 */
public interface StepListener
{
    /**
     * Denotes a step has been taken.
     * 
     * @param position
     *            new position in the stage
     */
    void onStep(int position);
}
