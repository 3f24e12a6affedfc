/*
 * Keeps one Block per board cell in a rows-by-cols array and updates it from the board and quad
 * events it registers for in the constructor. An added block comes from a pool sized for the whole
 * grid and is drawn by the cell's playfield renderers. A moved block gets a timed action and
 * changes slot in the array. A cleared block plays a burst effect and goes back to the pool. A
 * quad reported through accept gets a pooled marker plus a drop particle effect at the quad's
 * cell.
 */
package com.elridor.rebirth.ui.actors;

import com.badlogic.gdx.utils.Pool;
import com.elridor.rebirth.board.Board;
import com.elridor.rebirth.board.BoardListener;
import com.elridor.rebirth.board.Color;
import com.elridor.rebirth.board.Playfield;
import com.elridor.rebirth.grid.CellVisitor;
import com.elridor.rebirth.ui.SceneManager;
import com.elridor.rebirth.ui.SoundManager;
import com.elridor.rebirth.ui.actors.markers.QuadMarker;
import com.elridor.rebirth.ui.actors.markers.QuadMarkerGroup;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Comparator;

public final class BlocksGroup extends com.badlogic.gdx.a.a.j implements CellVisitor, BoardListener {
  private final Board board;
  private final Block[][] blocks;
  private final int blockSize;
  private final int halfBlockSize;
  private final Pool blockPool;
  private final ActorPool moveEffectPool;
  private final QuadMarker quadPool;
  private Comparator comparator = new DrawOrderComparator(this);

  public BlocksGroup(Board board, int blockSize, int gapSize) {
    super("blocksGroup");

    this.board = board;
    this.blockSize = blockSize;
    halfBlockSize = blockSize / 2;

    board.addListener(this);
    board.getQuads().addListener(this);

    int[] dimensions = {board.getRows(), board.getCols()};
    // Array.newInstance with the dimension array builds a rows-by-cols Block array; every slot is
    // null until onBlockAdded fills it.
    blocks = (Block[][]) Array.newInstance(Block.class, dimensions);
    // The pool is sized for one block per cell, rows times cols.
    blockPool = new BlockFactory(board.getRows() * board.getCols(), blockSize, gapSize);
    moveEffectPool = new ActorPool(board);
    quadPool = new QuadMarker(blockSize);
  }

  /**
   * Asks the board's selector for the playfields that apply to cell (x, y) and has the renderer
   * ViewFactory returns for each one draw onto the block, in list order; an empty list leaves the
   * block untouched.
   */
  private void applyCellEffects(Block newBlock, int x, int y) {
    ArrayList effects = board.getSelector().select(x, y);
    for (int i = 0; i < effects.size(); i++) {
      Playfield field = (Playfield) effects.get(i);
      ViewFactory.instance.rendererFor(field).renderAt(newBlock,
             field, x, y);
    }
  }

  @Override
  public void onBlockMoved(int x, int y, int oldY) {
    Block actor = blocks[x][y];
    // For y = 5 and oldY = 2, ydiff is 3, so the action target is actor.f minus 3 * blockSize and
    // the duration is 0.04 * 3 = 0.12; duration grows with the distance.
    int ydiff = (y-oldY);

    // The pooled listener is given the old coordinates and then attached to the move action below.
    TargetListener listener = (TargetListener) moveEffectPool.obtain();
    listener.setPosition(x, oldY);

    com.badlogic.gdx.a.a.c.q action =
        com.badlogic.gdx.a.a.c.q.a(actor.e_3, actor.f - blockSize * ydiff, 0.04f * ydiff);
    action.a(listener);
    actor.a(action);

    // The actor is read from blocks[x][y] first and then stored at blocks[x][oldY], so later
    // events for that cell find it there.
    blocks[x][y] = null;
    blocks[x][oldY] = actor;

    a(comparator);
  }

  @Override
  public void onBlockCleared(int x, int y, Color color) {
    SoundManager.playSound("audio/sounds/remove_moribund.ogg", 0.3f);
    Block actor = blocks[x][y];
    QualityGroup pooled =
        AssetCache.get("particle/burst-block.fx", blockSize / SceneManager.defaultScale);
    pooled.setPosition(actor.e_3 + halfBlockSize, actor.f + halfBlockSize);
    pooled.setSize(blockSize);
    b(pooled);
    pooled.refreshQuality();

    // After the effect is placed, the block is released to blockPool and its slot nulled, so
    // onBlockAdded can fill the cell again later.
    Block block = blocks[x][y];
    c(block);
    blockPool.free(block);
    blocks[x][y] = null;
  }

  @Override
  public void onBlockSettled(int x, int y) {}

  @Override
  public void onBlockAdded(int x, int y) {
    // Cell effects are applied before the block is stored, so a block obtained from the pool is
    // redrawn for its new cell.
    Block add = (Block) blockPool.obtain();
    applyCellEffects(add, x, y);
    blocks[x][y] = add;

    b(add);
    a(comparator);
  }

  @Override
  public int priority() {
    return 10;
  }

  @Override
  public void onBlockRemoved(int x, int y) {
    // Neither frees nor nulls the block; it only reapplies the cell's playfield renderers to the
    // block already at (x, y).
    applyCellEffects(blocks[x][y], x, y);
  }

  @Override
  public void accept(int x, int y, Color color) {
    // Marker coordinates are cell indices times blockSize: cell (2, 3) with blockSize 40 gives 80
    // and 120, and the drop effect and each item of its list are placed at those same values.
    SoundManager.playSound("audio/sounds/quad_created.ogg", 0.1f);

    QuadMarkerGroup marker = (QuadMarkerGroup) quadPool.obtain();
    marker.e_3 = x * blockSize;
    marker.f = y * blockSize;

    b(marker);
    marker.applyColor(color);

    QualityGroup dropEffect = AssetCache.get("particle/drop-quad.fx", blockSize / SceneManager.defaultScale);
    com.badlogic.gdx.utils.Array items = dropEffect.getEffect().c();
    for (int i = 0; i < items.size; i++) {
      com.badlogic.gdx.graphics.g2d.a_2 particle = (com.badlogic.gdx.graphics.g2d.a_2) items.get(i);
      particle.i().a(blockSize * 2);
      particle.o();
      particle.a(marker.e_3,
             marker.f);
    }
    dropEffect.e_3 = marker.e_3;
    dropEffect.f = marker.f;
    dropEffect.setSize(blockSize);
    b(dropEffect);
    dropEffect.refreshQuality();
  }
}
