/*
 * Keeps one array of thirty shape objects and hands it out through getShapes; every element is
 * typed as Level. getInstance reads a static field of ShapeRegistryHolder. The JVM initializes
 * that class on first access, under its class-initialization lock, so the registry and all thirty
 * shapes held there are built lazily and only once for that field. The array initializer fixes the
 * order, so a given index picks the same shape on every call, and the array length gives the count
 * of shapes.
 */
package com.elridor.rebirth.flow.board;

import com.elridor.rebirth.board.shape.AShape;
import com.elridor.rebirth.board.shape.BShape;
import com.elridor.rebirth.board.shape.CamelShape;
import com.elridor.rebirth.board.shape.CandleShape;
import com.elridor.rebirth.board.shape.ChessShape;
import com.elridor.rebirth.board.shape.CircleShape;
import com.elridor.rebirth.board.shape.CopyrightShape;
import com.elridor.rebirth.board.shape.CrocodileShape;
import com.elridor.rebirth.board.shape.CrossShape;
import com.elridor.rebirth.board.shape.DiamondShape;
import com.elridor.rebirth.board.shape.DogShape;
import com.elridor.rebirth.board.shape.ElephantShape;
import com.elridor.rebirth.board.shape.FlowerShape;
import com.elridor.rebirth.board.shape.GallowShape;
import com.elridor.rebirth.board.shape.GhostShape;
import com.elridor.rebirth.board.shape.GiraffeShape;
import com.elridor.rebirth.board.shape.HumanShape;
import com.elridor.rebirth.board.shape.InfinityShape;
import com.elridor.rebirth.board.shape.LadderShape;
import com.elridor.rebirth.board.shape.LetterCShape;
import com.elridor.rebirth.board.shape.PacmanShape;
import com.elridor.rebirth.board.shape.RadioShape;
import com.elridor.rebirth.board.shape.RunnerShape;
import com.elridor.rebirth.board.shape.SnakeShape;
import com.elridor.rebirth.board.shape.SoccerShape;
import com.elridor.rebirth.board.shape.TShape;
import com.elridor.rebirth.board.shape.TombstoneShape;
import com.elridor.rebirth.board.shape.TurtleShape;
import com.elridor.rebirth.board.shape.TwistedShape;
import com.elridor.rebirth.board.shape.XShape;

/**
 * ShapeRegistry
 * 
 * Central registry of shapes, stored internally. Shapes can be looked up via {@link #getShapes()}.
 */
public final class ShapeRegistry {
	/**
	 * The shapes available ingame.
	 */
	private final Level[] shapes = new Level[] { new CrossShape(), new CircleShape(),
			new AShape(), new RadioShape(), new FlowerShape(), new CrocodileShape(),
			new GiraffeShape(), new LadderShape(), new CandleShape(), new BShape(),
			new TwistedShape(), new SnakeShape(), new LetterCShape(), new ElephantShape(),
			new DiamondShape(), new DogShape(), new XShape(), new GhostShape(),
			new ChessShape(), new TombstoneShape(), new TurtleShape(), new TShape(),
			new HumanShape(), new SoccerShape(), new GallowShape(), new CamelShape(),
			new CopyrightShape(), new RunnerShape(), new PacmanShape(), new InfinityShape() };

	/**
	 * Returns a handle to this object.
	 * 
	 * @return the only instance of this object
	 */
	public static ShapeRegistry getInstance() {
		// thread-safe access using singleton holder
		return ShapeRegistryHolder.instance;
	}

	/**
	 * Returns the shapes available.
	 * 
	 * @return an array of <code>Level</code>s
	 */
	public final Level[] getShapes() {
		// Returns the same array instance on every call rather than a copy. An element replaced by
		// one caller is therefore seen by all later callers of getShapes on this registry.
		return this.shapes;
	}
}
