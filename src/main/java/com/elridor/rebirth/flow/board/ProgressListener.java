package com.elridor.rebirth.flow.board;

/**
 * ProgressListener
 * 
 * Listens to a path's progress. The listener is notified about the path's length and upon completion.
 */
public interface ProgressListener
{
    /**
     * Notify about the new path length.
     * 
     * @param length
     *            new length of the path
     */
    public void onProgress(int length);

    /**
     * Denotes that this path is now complete.
     */
    public void onComplete();
}
