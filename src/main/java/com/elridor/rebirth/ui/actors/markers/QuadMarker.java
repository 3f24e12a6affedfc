package com.elridor.rebirth.ui.actors.markers;

import com.elridor.rebirth.ui.util.NamedPool;

/**
 * A {@link NamedPool} of {@link QuadMarkerGroup}s.
 */
public final class QuadMarker extends NamedPool {

    private final int size;

    /**
     * Creates a {@link QuadMarker}.
     *
     * @param size
     *            The size of a single quad of a marker group.
     */
    public QuadMarker(final int size) {
        super("quadMarker", 16);
        this.size = size;
    }

    /**
     * Each group gets this pool as its marker, a fresh name from nextName(), and the single-quad
     * size.
     */
    @Override
    protected Object newObject() {
        return new QuadMarkerGroup(this, nextName(), size);
    }
}
