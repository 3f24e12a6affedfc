package com.elridor.rebirth.spawn;

/**
 * Helper class for repetitive spawners which spawn in random intervals.
 */
public class SpawnCounter {

    private int counter;
    private int offset;
    private int cycles;
    private int interval = 200;
    private int initialDelay = 160;

    public SpawnCounter() {
    	interval = 200; // ticks between spawn windows, also the random offset range
    	initialDelay = 160; // ticks before the first spawn window
    	resetCounters();
    }

    private void resetCounters() {
    	randomizeOffset();
        counter = 0;
        cycles = 0;
    }

    private void randomizeOffset() {
		// Offset is 0 to interval inclusive; with interval 200, a random value of 0.25 gives 50.
		offset = Math.round((float) Math.random() * interval);
	}

	public final void restart() {
        resetCounters();
    }
    
    protected final boolean tick() {
    	counter++;
    	// The counter is never reset on firing. Example: offset 50 fires at 210; a new offset of 120
    	// fires next at 160+200+120 = 480. An offset of 200 followed by 0 gives a target already
    	// reached, which fires on the next tick.
    	if (counter >= (initialDelay + cycles * interval + offset)) {
    		cycles++;
    		randomizeOffset();
    		return true;
    	}
    	return false;
    }

}
