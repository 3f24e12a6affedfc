/*
 * Tracks closed loops, called paths, of same-coloured blocks whose shape comes from the level's
 * row and column step layouts, and turns a column-by-column sweep into level completion and a
 * progress score. Board and quad events (blocks added, settled, cleared, moved, or a 2×2 visit)
 * break, form, reactivate or drop loops. A loop with a same-coloured neighbour outside it is kept
 * but marked inactive. sweepColumn marks cells of active loops moribund from left to right, and
 * once any loop is wholly moribund every loop is dropped and listeners get onComplete. Cell
 * positions come from a pool shared by all instances and go back to it when loops are dropped or
 * lookups end.
 */
package com.elridor.rebirth.flow.board;

import com.elridor.rebirth.board.BoardListener;
import com.elridor.rebirth.board.Block;
import com.elridor.rebirth.board.Color;
import com.elridor.rebirth.board.MoribundResult;
import com.elridor.rebirth.board.PieceSource;
import com.elridor.rebirth.grid.CellVisitor;
import com.elridor.rebirth.grid.GridValidator;
import com.elridor.rebirth.grid.Position;
import com.elridor.rebirth.grid.PositionPool;

import java.util.ArrayList;

public final class LevelBoard extends SteppedStage implements CellVisitor, BoardListener, PieceSource {

	/**
	 * Reused by every sweepColumn call: it is cleared at the start and returned, so a caller's
	 * result is overwritten by the next sweep.
	 */
	private final MoribundResult resultBuffer;
	/**
	 * Static, so every LevelBoard draws from and returns to the same pool; positions held in paths
	 * stay out of the pool until freed.
	 */
	private static final PositionPool cellPool = new PositionPool();

	private Level level;
	/**
	 * Loops found so far, each a Path whose cells list the positions it visits and whose active
	 * flag decides whether sweeps may mark it.
	 */
	private final ArrayList paths;
	private final ArrayList progressListeners = new ArrayList();
	/**
	 * Last score sent to listeners by notifyStep; it stays 0 until the first call.
	 */
	private int progress = 0;

	public LevelBoard() {
		super(0.0F);
		// Registers this with the board's updater, its selector (wrapped in a GridValidator), the
		// board and its quads, so block events drive the path logic below.
		board.getUpdater().addUpdater(this);
		board.getSelector().addBlock(new GridValidator(this));
		board.addListener(this);
		board.getQuads().addListener(this);
		paths = new ArrayList();
		// Sized to getCols() because results are marked per y.
		resultBuffer = new MoribundResult(board.getCols());
	}

	/**
	 * Both branches equal offsets[next] - offsets[index], so each step is the difference of
	 * consecutive layout entries. With {0, 1, 1, 0} the steps from indices 0 to 3 are +1, 0, -1,
	 * 0. The differences around a whole cycle sum to zero, so a full walk always returns to its
	 * start.
	 */
	private static int stepCoordinate(int coordinate, int[] offsets, int offsetIndex) {
		int nextIndex = nextIndex(offsets.length, offsetIndex);
		coordinate += offsets[nextIndex] == 0 ? -offsets[offsetIndex] : offsets[nextIndex] - offsets[offsetIndex];
		return coordinate;
	}

	/**
	 * True only for a cell not yet in positions that holds a block of the given colour; an empty
	 * cell is never free.
	 */
	private boolean isFreeForPath(int i, int j, Color color, ArrayList positions) {
		for (int index = 0; index < positions.size(); index++) {
			Position pos = (Position) positions.get(index);
			if (pos.x == i && pos.y == j) {
				return false;
			}
		}
		Block block = board.getBlock(i, j);
		return block != null && block.getColor().equals(color);
	}

	/**
	 * True when any cell has an in-range orthogonal neighbour holding a same-coloured block
	 * outside the path, so the loop is not closed off. Here x is bounded by getRows() and y by
	 * getCols().
	 */
	private boolean canExtendPath(Path path) {
		Color color = pathColor(path);
		for (int cellIndex = 0; cellIndex < path.cells.size(); cellIndex++) {
			Position cell = (Position) path.cells.get(cellIndex);
			ArrayList cells = path.cells;
			boolean canExtend;
			// Neighbours are tried at x - 1, x + 1, y - 1 and y + 1, stopping at the first hit.
			canExtend = cell.x - 1 >= 0 && isFreeForPath(cell.x - 1, cell.y, color, cells);
			if (canExtend) {
			} else {
				canExtend = cell.x + 1 < board.getRows() && isFreeForPath(cell.x + 1, cell.y, color, cells);
				if (canExtend) {
				} else {
					canExtend = cell.y - 1 >= 0 && isFreeForPath(cell.x, cell.y - 1, color, cells);
					if (canExtend) {
					} else {
						canExtend = cell.y + 1 < board.getCols() && isFreeForPath(cell.x, cell.y + 1, color, cells);
					}
				}
			}
			if (canExtend) {
				return true;
			}
		}
		return false;
	}

	private boolean hasColor(Position position, Color color) {
		// Assumes a block exists at position; callers pass cells of existing paths.
		return board.getBlock(position.x, position.y).getColor().equals(color);
	}

	public static int getPuzzlePoints(Level level) {
		// 150 per layout step, so four steps give 600.
		return level.getRowLayout().length * 150;
	}

	private Color pathColor(Path path) {
		// The colour is read from whatever block sits under the first cell now, not stored with
		// the path.
		Position position = (Position) path.cells.get(0);
		return board.getBlock(position.x, position.y).getColor();
	}

	private static float computeDistanceToGoal(Level level) {
		// 12 per layout step, so four steps give 48, the value setLevel starts position at.
		return 12f * level.getRowLayout().length;
	}

	/**
	 * fullCells*2 + fullCells²/3 in integer maths. For 12 this is 24 + 48 = 72, which drops to 70
	 * unless isActive().
	 */
	private int roundScore(int fullCells) {
		int score = fullCells * 2 + ((fullCells * fullCells) / 3);
		return isActive() ? score : score / 10 * 10;
	}

	private void refreshPath(Path path) {
		// Sends every cell through the board's notifyRemoved, the same call used when a path forms
		// or is removed, so the board hears of each cell after the path changes state.
		for (int index = 0; index < path.cells.size(); index++) {
			Position position = (Position) path.cells.get(index);
			board.notifyRemoved(position.x, position.y);
		}
	}

	/**
	 * Sets active on every inactive path of this colour that holds (column, row). More than one
	 * path can be switched, and the result says whether any was.
	 */
	private boolean markConnected(int column, int row, Color color) {
		boolean marked = false;
		for (int index = 0; index < paths.size(); index++) {
			Path path = (Path) paths.get(index);
			if (!path.active && pathColor(path).equals(color)) {
				for (int cellIndex = 0; cellIndex < path.cells.size(); cellIndex++) {
					Position cell = (Position) path.cells.get(cellIndex);
					if (cell.x == column && cell.y == row) {
						path.active = true;
						marked = true;
						break;
					}
				}
			}
		}
		return marked;
	}

	/**
	 * Takes the path out of the list, then empties its cell list back to front, handing cells to
	 * the pool and notifying the board at their coordinates.
	 */
	private void removePath(Path path) {
		paths.remove(path);
		for (int cellIndex = path.cells.size() - 1; cellIndex >= 0; cellIndex--) {
			Position cell = (Position) path.cells.get(cellIndex);
			path.cells.remove(cell);
			cellPool.free(cell);
			board.notifyRemoved(cell.x, cell.y);
		}
	}

	/**
	 * A block whose colour matches a neighbouring cell of an active loop means that loop could now
	 * extend. That path goes inactive and is refreshed, the same rule canExtendPath applies when a
	 * loop forms. A block must exist at the given cell.
	 */
	private void breakAdjacentPaths(int cellColumn, int cellRow) {
		Position position;
		Color color = board.getBlock(cellColumn, cellRow)
				.getColor();
		for (int pathIndex = paths.size() - 1; pathIndex >= 0; pathIndex--) {
			boolean breakPath;
			Path path = (Path) paths.get(pathIndex);
			if (path.active) {
				for (int cellIndex = 0; cellIndex < path.cells.size(); cellIndex++) {
					position = (Position) path.cells.get(cellIndex);
					breakPath = position.x == cellColumn - 1 && position.y == cellRow && hasColor(position, color);
					if (breakPath) {
						path.active = false;
						break;
					}
					breakPath = position.x == cellColumn + 1 && position.y == cellRow && hasColor(position, color);
					if (breakPath) {
						path.active = false;
						break;
					}
					// These two checks cover the cells at cellRow + 1 and cellRow - 1, completing
					// the four orthogonal neighbours.
					breakPath = position.x == cellColumn && position.y - 1 == cellRow && hasColor(position, color);
					if (breakPath) {
						path.active = false;
						break;
					}
					breakPath = position.x == cellColumn && position.y + 1 == cellRow && hasColor(position, color);
					if (breakPath) {
						path.active = false;
						break;
					}
				}
				if (!path.active) {
					refreshPath(path);
				}
			}
		}
	}

	/**
	 * Tries each start index in turn, walking the layout steps from the new block, and stops at
	 * the first start that stays on the board and on blocks of its colour all the way round. That
	 * start is then replayed to build a Path.
	 */
	private void tryFormPath(int cellColumn, int cellRow) {
		int pathStartIndex;
		Color color = board.getBlock(cellColumn, cellRow).getColor();
		int[] circuitPointList = level.getRowLayout();
		int[] circuitPointListVert = level.getColumnLayout();
		// Look for a start index from which the level's steps trace a closed loop of same-coloured blocks.
		for (pathStartIndex = 0; pathStartIndex < circuitPointList.length; pathStartIndex++) {
			int i = cellColumn;
			int j = cellRow;
			// The block is checked before each step. After as many steps as the layout has
			// entries, the index wraps to the start and, since the steps sum to zero, the position
			// is back at the origin.
			for (int index = pathStartIndex; i != -1 && j != -1; index = nextIndex(circuitPointList.length, index)) {
				Block block = board.getBlock(i, j);
				if (block == null) {
					i = -1;
					j = -1;
					break;
				}
				Color blockColor = block.getColor();
				if (j >= board.getCols() || blockColor.equals(color)) {
					i = stepCoordinate(i, circuitPointList, index);
					if (i >= 0 && i < board.getRows()) {
						j = stepCoordinate(j, circuitPointListVert, index);
						if (j >= 0 && j < board.getCols()) {
							if (i == -1 || j == -1) {
								i = -1;
								j = -1;
								break;
							}
							if (nextIndex(circuitPointList.length, index) == pathStartIndex) {
								break;
							}
							continue;
						} else {
							i = -1;
							j = -1;
							break;
						}
					} else {
						i = -1;
						j = -1;
						break;
					}
				} else {
					i = -1;
					j = -1;
					break;
				}
			}
			if (i != -1 && j != -1) {
				break;
			}
		}
		// pathStartIndex equals the layout length only when no start index closed a loop.
		if (pathStartIndex < circuitPointList.length) {
			int pathIndex = pathStartIndex;
			int column = cellColumn;
			int row = cellRow;
			int[] circuitPointsHorizontal = level.getRowLayout();
			int[] circuitPointsVertical = level.getColumnLayout();
			Path path = new Path(this);
			// Replays the successful walk with one pooled position per layout step, so the path
			// has exactly as many cells as the row layout has entries.
			do {
				Position cell = cellPool.obtain(column, row);
				path.cells.add(cell);
				column = stepCoordinate(column, circuitPointsHorizontal, pathIndex);
				row = stepCoordinate(row, circuitPointsVertical, pathIndex);
				pathIndex = nextIndex(circuitPointsHorizontal.length, pathIndex);
			} while (pathIndex != pathStartIndex);
			boolean touchesQuad = false;
			for (int index = 0; index < path.cells.size(); index++) {
				Position position = (Position) path.cells.get(index);
				if (board.getQuads().hasQuadAt(position.x, position.y)) {
					touchesQuad = true;
					break;
				}
			}
			// A loop touching a cell of a live quad is dropped and its pooled cells
			// handed back at once.
			if (touchesQuad) {
				ArrayList cells = path.cells;
				for (int i = 0; i < cells.size(); i++) {
					cellPool.free((Position) cells.get(i));
				}
			} else {
				// A loop that can still extend is kept but inactive, so sweeps skip it until
				// onBlockCleared switches it back on.
				if (canExtendPath(path)) {
					path.active = false;
				}
				paths.add(path);
				for (int index = 0; index < path.cells.size(); index++) {
					Position position = (Position) path.cells.get(index);
					board.notifyRemoved(position.x, position.y);
				}
			}
		}
	}

	/**
	 * Advances index j in a cycle of length i, wrapping from i - 1 to 0; for length 4, index 3
	 * gives 0.
	 */
	private static int nextIndex(int i, int j) {
		return j != i - 1 ? j + 1 : 0;
	}

	/**
	 * For four steps: roundScore(48) = 864, or 860 when rounded, plus 600 puzzle points, giving 1460.
	 * The int score is divided by this float, so the division is not truncated.
	 */
	public final float percentComplete(Level level, Integer score) {
		// An empty row layout makes fullScore 0, so the float division yields infinity or NaN
		// rather than throwing.
		float fullScore = roundScore((int) LevelBoard.computeDistanceToGoal(level)) + LevelBoard.getPuzzlePoints(level);
		return score.intValue() / fullScore * 100F;
	}

	@Override
	public final MoribundResult sweepColumn(int column) {
		resultBuffer.clear();
		for (int pathIndex = paths.size() - 1; pathIndex >= 0; pathIndex--) {
			Path path = (Path) paths.get(pathIndex);
			if (!path.active) {
				continue;
			}
			// Sweeping columns in order moves the front. In a loop spanning columns 3 and 4, sweep
			// 3 marks the column-3 cells because nothing lies left of them, and sweep 4 marks the
			// column-4 cells once column 3 is moribund.
			for (int cellIndex = path.cells.size() - 1; cellIndex >= 0; cellIndex--) {
				Position cell = (Position) path.cells.get(cellIndex);
				if (cell.x == column) {
					ArrayList cells = path.cells;
					int i;
					// A cell only dies once every cell left of the column is already moribund.
					for (i = 0; i < cells.size(); i++) {
						Position position = (Position) cells.get(i);
						if (position.x < column && !position.moribund) {
							break;
						}
					}
					if (i == cells.size()) {
						resultBuffer.markField(cell.y);
						cell.moribund = true;
					}
				}
			}
		}
		boolean moribund;
		moribund = false;
		// Any path whose cells are all moribund, active or not, ends the level. Every path is then
		// dropped, its cells going back to the pool, and each progress listener is told.
		for (int pathIndex = paths.size() - 1; pathIndex >= 0; pathIndex--) {
			Path onePath = (Path) paths.get(pathIndex);
			ArrayList cells = onePath.cells;
			boolean pathMoribund = true;
			for (int index = cells.size() - 1; index >= 0; index--) {
				pathMoribund &= ((Position) cells.get(index)).moribund;
			}

			if (pathMoribund) {
				moribund = true;
				break;
			}
		}

		if (moribund) {
			for (int pathIndex = 0; pathIndex < paths.size(); pathIndex++) {
				ArrayList cells = ((Path) paths.get(pathIndex)).cells;
				for (int i = 0; i < cells.size(); i++) {
					cellPool.free((Position) cells.get(i));
				}
			}
			paths.clear();
			for (int i = 0; i < progressListeners.size(); i++) {
				ProgressListener listener = (ProgressListener) progressListeners.get(i);
				listener.onComplete();
			}
		}
		return resultBuffer;
	}

	@Override
	public final void removeMoribund() {
	}

	/**
	 * A block that falls leaves its old cell as a removed block would, so the paths through that
	 * cell go.
	 */
	@Override
	public final void onBlockMoved(int gridColumn, int gridRow, int newRow) {
		// The colour comes from the block now at newRow, the one that moved, so its old neighbours
		// of that colour are what onBlockCleared tests. A block must exist at newRow.
		onBlockCleared(gridColumn, gridRow, board.getBlock(gridColumn, newRow).getColor());
	}

	@Override
	public final void onBlockCleared(int column, int row, Color color) {
		// A pooled position serves as the lookup key for contains and is freed at the end.
		Position position = cellPool.obtain(column, row);
		boolean refresh = false;
		for (int pathIndex = paths.size() - 1; pathIndex >= 0; pathIndex--) {
			Path path = (Path) paths.get(pathIndex);
			if (!path.cells.contains(position)) {
				continue;
			}
			// removePath shrinks paths; walking backwards keeps the remaining indices valid.
			removePath(path);
		}

		int gridColumn = position.x;
		int gridRow = position.y;
		// Removing this block may close off a same-coloured loop next to it, so inactive loops of
		// that colour touching any in-range neighbour are switched back on.
		if (gridColumn - 1 >= 0) {
			if (markConnected(gridColumn - 1, gridRow, color)) {
				refresh = true;
			}
		}
		if (gridColumn + 1 < board.getRows()) {
			if (markConnected(gridColumn + 1, gridRow, color)) {
				refresh = true;
			}
		}
		if (gridRow - 1 >= 0) {
			if (markConnected(gridColumn, gridRow - 1, color)) {
				refresh = true;
			}
		}
		if (gridRow + 1 < board.getCols()) {
			if (markConnected(gridColumn, gridRow + 1, color)) {
				refresh = true;
			}
		}
		// Reactivation is provisional: every path is retested, those that can still extend go
		// inactive again, and all are refreshed.
		if (refresh) {
			for (int i = 0; i < paths.size(); i++) {
				Path path = (Path) paths.get(i);
				if (canExtendPath(path)) {
					path.active = false;
				}
				refreshPath(path);
			}
		}
		cellPool.free(position);
	}

	public final void setLevel(Level circuitLevel) {
		level = circuitLevel;
		// Position and distanceToGoal both start at 12 per step and are published at once; four
		// steps give progress roundScore(48), which is 864 or 860.
		position = distanceToGoal = computeDistanceToGoal(circuitLevel);
		notifyStep((int) position);
	}

	public final boolean addListener(ProgressListener listener) {
		// ArrayList.add always returns true; adding the same listener twice makes it hear each
		// event twice.
		return progressListeners.add(listener);
	}

	@Override
	public final void onBlockAdded(int gridColumn, int gridRow) {
		// Events before setLevel are ignored, because tryFormPath reads the level's layouts.
		if (level != null) {
			// Breaking comes first because running it after tryFormPath would also test the new
			// loop. That loop's cells next to this block share its colour, so an active new loop
			// would be switched off at once.
			breakAdjacentPaths(gridColumn, gridRow);
			tryFormPath(gridColumn, gridRow);
		}
	}

	@Override
	public final int priority() {
		return 1;
	}

	@Override
	protected final void notifyStep(int newValue) {
		// May be called from the super constructor before the listener list exists.
		if (progressListeners == null) {
			return;
		}
		// Negative steps clamp to 0 instead of being scored.
		if (newValue < 0) {
			progress = 0;
		} else {
			progress = roundScore(newValue);
		}
		for (int i = 0; i < progressListeners.size(); i++) {
			ProgressListener listener = (ProgressListener) progressListeners.get(i);
			listener.onProgress(progress);
		}
	}

	@Override
	public final void onBlockRemoved(int gridColumn, int gridRow) {
	}

	@Override
	public final void accept(int gridColumn, int gridRow, Color color) {
		// Drops every path with a cell inside the 2×2 square from (gridColumn, gridRow) to
		// (gridColumn + 1, gridRow + 1); color is not used. The backward walk keeps indices valid
		// as paths are removed.
		for (int pathIndex = paths.size() - 1; pathIndex >= 0; pathIndex--) {
			Path path = (Path) paths.get(pathIndex);
			for (int cellIndex = 0; cellIndex < path.cells.size(); cellIndex++) {
				Position position = (Position) path.cells.get(cellIndex);
				boolean intersection = (position.x == gridColumn && position.y == gridRow)
						|| (position.x == gridColumn + 1 && position.y == gridRow)
						|| (position.x == gridColumn && position.y == gridRow + 1)
						|| (position.x == gridColumn + 1 && position.y == gridRow + 1);

				if (intersection) {
					removePath(path);
					// The removed path's cell list is now empty, so nothing is left to test.
					break;
				}
			}
		}
	}

	@Override
	public final void onBlockSettled(int gridColumn, int gridRow) {
		// Same order as onBlockAdded, but with no level check, so a level must already be set.
		breakAdjacentPaths(gridColumn, gridRow);
		tryFormPath(gridColumn, gridRow);
	}

	public final boolean isInActivePath(int column, int row) {
		// The pooled key is freed on both exits, so the pool gets back every position taken here.
		Position position = cellPool.obtain(column, row);
		boolean released;
		for (int pathIndex = paths.size() - 1; pathIndex >= 0; pathIndex--) {
			Path path = (Path) paths.get(pathIndex);
			if (path.active && path.cells.contains(position)) {
				cellPool.free(position);
				released = true;
				return released;
			}
		}
		cellPool.free(position);
		released = false;
		return released;
	}

	@Override
	protected final void resetState() {
		// Runs first so the timings below replace whatever the super class sets.
		super.resetState();
		hand.setInterval(1F);
		hand.setDelay(1.2F);
		fallTimer.setInterval(0.6F);
	}

	public final int getProgress() {
		return progress;
	}
}
