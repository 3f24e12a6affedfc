/*
 * Turns single-pointer input into Hand actions. The four-argument a starts a gesture and sets
 * lastX and lastY as the drag origin. For the same pointer, the three-argument a turns upward drag
 * in whole cell-sized steps into left rotations, a downward drag of at least threshold into one
 * hard drop, and sideways drag into moves. b ends the gesture: a quick release near the origin
 * with no drag rotates right left of centerX and left otherwise, then reset clears all state. Key
 * codes in c map to moves, rotations and single steps down, and d clears the hold flag.
 */
package com.elridor.rebirth.ui;

import com.badlogic.gdx.d;
import com.badlogic.gdx.utils.Pool;

/**
 * Turns a single-pointer drag, a short tap and key presses into Hand moves, rotations and drops.
 */
public final class PanGestureDetector extends d {
    /**
     * Shared by every instance; recordTouch takes records from it, and reset and recordTouch
     * return them so they are reused.
     */
    private static final Pool eventPool = new MotionEventInfoPool();
    private final com.elridor.rebirth.board.Hand listener;
    /**
     * Recorded touches, oldest at index 0 and newest at peek. The capacity of 11 fits the moment
     * after an eleventh add, before the oldest is removed.
     */
    private final com.badlogic.gdx.utils.Array touches;
    private final int stepSize;
    /**
     * recordTouch skips any event that comes within 10 ms of the oldest kept record.
     */
    private final long holdDelay;
    private final float centerX;
    private final float deadZone;
    /**
     * The 70 is replaced in the constructor, so only density / 2.5 is ever used.
     */
    private float threshold = 70.0F;
    /**
     * Limits each gesture to one hard drop until reset.
     */
    private boolean hardDropped;
    /**
     * Set by any step, rotation or drop; b then skips the tap rotation.
     */
    private boolean dragged;
    private long touchDownTime;
    private int lastX; // X the horizontal drag is measured from
    private int lastY; // Y the vertical drag is measured from
    private int deltaX; // horizontal drag left over after whole steps
    private int deltaY; // vertical drag left over after whole steps
    /**
     * Set when stepDown returns false for key 20; it blocks further stepDown calls until d clears
     * it on any key release.
     */
    private boolean arrowHeld = false;

    public PanGestureDetector(SceneManager sceneManager, com.elridor.rebirth.board.Hand hand, com.elridor.rebirth.ui.actors.GridActor gridActor) {
        this.listener = hand;
        // One drag step equals one grid cell.
        this.stepSize = gridActor.getCellSize();
        this.touches = new com.badlogic.gdx.utils.Array(true, 11);
        this.holdDelay = 10; // in ms
        this.centerX = com.badlogic.gdx.k.b.c() / 2.0F;

        threshold = sceneManager.getOwner().getDensity() / 2.5F;
        // For example, a density of 500 gives threshold 200 and deadZone 40.
        deadZone = threshold * 0.2F;
    }

    private void reset() {
        touchDownTime = 0;
        lastY = 0;
        lastX = 0;
        deltaY = 0;
        deltaX = 0;
        hardDropped = false;
        dragged = false;
        // Records go back to the pool before the list is cleared; clearing first would lose them.
        eventPool.freeAll(touches);
        touches.clear();
    }

    private void recordTouch(int x, int y, int pointer, int action) {
        final long currentTimeMillis = System.currentTimeMillis();

        if (touches.size == 0 || currentTimeMillis - ((MotionEventInfo) touches.get(0)).time > holdDelay) {
            MotionEventInfo info = (MotionEventInfo) eventPool.obtain();
            info.posX = x;
            info.posY = y;
            info.pointer = pointer;
            info.time = currentTimeMillis;
            info.action = action;
            touches.add(info);

            // Keeps at most ten records; freeing the oldest moves index 0 forward in time, which
            // is the point hard-drop distance is measured from.
            if (touches.size > 10) {
                eventPool.free((MotionEventInfo) touches.removeIndex(0));
            }
        }
    }

    @Override
    public final boolean a(final int x, final int y, final int pointer) {
        final MotionEventInfo current;
        final MotionEventInfo previous;
        if (touches.size > 0) {
            current = (MotionEventInfo) touches.peek();
        } else {
            current = null;
        }

        // Only the pointer of the newest record is followed; when no touch is recorded the event
        // changes nothing but still returns true.
        if (current != null && current.pointer == pointer) {
            recordTouch(x, y, pointer, 2); // move

            // Only upward drag rotates. With stepSize 50 and deltaY -120, diffSteps is -2, so
            // lastY moves 100 and rotateLeft runs twice; the 20 left over stays because lastY
            // moves only by whole steps. A drag of exactly -50 does nothing, since the test is
            // strict.
            deltaY = y - lastY;
            int diffSteps = deltaY / stepSize;
            if (deltaY < -stepSize) {
                lastY += stepSize * diffSteps;
                for (int i = diffSteps; i < 0; i++) {
                    listener.rotateLeft();
                }
                dragged = true;
            }
            deltaY %= stepSize;

            // The hard drop measures from the oldest kept record, not from lastY; once the hand
            // has landed the event returns false.
            previous = (MotionEventInfo) touches.get(0);
            if (!hardDropped && y - previous.posY >= threshold) {
                if (!listener.isLanded()) {
                    listener.hardDrop();
                    hardDropped = true;
                    dragged = true;
                    return true;
                } else {
                    return false;
                }
            }

            // With stepSize 50 and deltaX 130, diffSteps is 2, so moveRight runs twice and lastX
            // advances 100. Negative drag mirrors this with moveLeft, and an exact ±50 again does
            // nothing.
            deltaX = x - lastX;
            diffSteps = deltaX / stepSize;
            if (deltaX > stepSize) {
                lastX += stepSize * diffSteps;
                for (int i = 0; i < diffSteps; i++) {
                    listener.moveRight();
                }
                dragged = true;
            } else if (deltaX < -stepSize) {
                lastX += stepSize * diffSteps;
                for (int i = diffSteps; i < 0; i++) {
                    listener.moveLeft();
                }
                dragged = true;
            }
            deltaX %= stepSize;
        }

        return true;
    }

    @Override
    public final boolean a(final int x, final int y, final int pointer,
                                 final int button) {
        final boolean consumed;
        final MotionEventInfo info;

        if (touches.size > 0) {
            info = (MotionEventInfo) touches.peek();
        } else {
            info = null;
        }

        // A new gesture starts only when no touch is recorded; a second pointer pressed during a
        // gesture returns false and leaves the origin unchanged.
        if (info == null) {
            recordTouch(x, y, pointer, 0); // down
            touchDownTime = System.currentTimeMillis();

            lastY = y;
            lastX = x;
            consumed = true;
        } else {
            consumed = false;
        }

        return consumed;
    }

    @Override
    public final boolean b(final int x, final int y, final int pointer,
                                 final int button) {
        final MotionEventInfo info;

        final int xDiff = Math.abs(lastX - x);
        final int yDiff = Math.abs(lastY - y);

        // The tap path needs the release to land within deadZone of lastX and lastY on both axes;
        // a farther release goes straight to reset.
        if (touches.size > 0 && xDiff < deadZone && yDiff < deadZone) {
            info = (MotionEventInfo) touches.peek();
        } else {
            info = null;
        }

        if (info != null && info.pointer == pointer) {
            recordTouch(x, y, pointer, 1); // up

            // A tap is released under 200 ms after the press, with no step, rotation or drop in
            // between.
            if (System.currentTimeMillis() - touchDownTime < 200 && !dragged) {
                if (x < centerX) {
                    listener.rotateRight();
                } else {
                    listener.rotateLeft();
                }
                reset();
                return true;
            }
        }

        // Every release ends the gesture, so the next press starts from a clean state.
        reset();

        return false;
    }

    @Override
    public final boolean c(final int keycode) {
        // key codes: 21 left, 22 right, 20 down, 19 up, 23 center, 99 button X
        if (21 == keycode) {
            listener.moveLeft();
        } else if (22 == keycode) {
            listener.moveRight();
        } else if (20 == keycode) {
            // While stepDown keeps returning true, each key 20 call steps again; once it returns
            // false, later calls are ignored until d clears arrowHeld.
            if (!arrowHeld) {
                arrowHeld = !listener.stepDown();
            }
        } else if (23 == keycode || 19 == keycode) {
            listener.rotateLeft();
        } else if (99 == keycode) {
            listener.rotateRight();
        }
         return super.c(keycode);
    }

    @Override
    public final boolean d(final int keycode) {
        arrowHeld = false;
        return super.d(keycode);
    }
}
