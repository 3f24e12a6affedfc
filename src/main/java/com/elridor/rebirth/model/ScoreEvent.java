/*
 * Kinds of score change, each carrying a flag that isAnnounced returns; the quad, drop, chain and
 * reset events are not flagged.
 */
package com.elridor.rebirth.model;

public enum ScoreEvent {

    QUADS_DELETED(false), TIME_ELAPSED(true), EMPTY_GRID(true), ONLY_BLACK(
	    true), ONLY_WHITE(true), HAND_DROPPED(false),
    GRAND_QUAD_DELETED_STEP(true), NEW_HIGHSCORE(true),
    CHAIN_ELEMENTS_DELETED(false), SCORE_RESETED(false);

    private boolean announce;

    private ScoreEvent(final boolean announce) {
	this.announce = announce;
    }

    public final boolean isAnnounced() {
	return announce;
    }
};
