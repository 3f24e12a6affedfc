/*
 * Moves a sweeper image across a grid view in step with a FallTimer and has the timer sweep each
 * new column it reaches. On each frame, a(delta) advances the timer and derives e_3 from its
 * elapsed value, then computes the column. On a column change it sweeps that column, updates the
 * head with the timer's lines, and adds a trail particle effect and a sound for each row the sweep
 * marks. The group's own per-frame work runs last.
 */
package com.elridor.rebirth.ui.actors;

import com.elridor.rebirth.board.FallTimer;
import com.elridor.rebirth.board.MoribundResult;
import com.elridor.rebirth.ui.AtlasManager;
import com.elridor.rebirth.ui.SceneManager;
import com.elridor.rebirth.ui.SoundManager;

public final class SweeperGroup extends com.badlogic.gdx.a.a.j {
  private final FallTimer board;
  private final GridActor blocksView;
  private final ImageActor sweeperActor;
  private final int sweeperHeight;
  private final SweeperHeadGroup sweeperLine;
  /**
   * Starts at 0; a column is swept only when the computed column differs from it, which gives one
   * sweep per column change.
   */
  private int currentColumn;

  public SweeperGroup(FallTimer board, GridActor blocksView) {
    super("sweeperGroup");

    this.board = board;
    this.blocksView = blocksView;

    com.badlogic.gdx.graphics.g2d.d sweeperImage =
        AtlasManager.getInstance().getRegion("sweeper");
    sweeperActor = new ImageActor("sweeper", sweeperImage);
    sweeperHeight = blocksView.getCellSize();
    sweeperActor.setSize(sweeperHeight, (int) blocksView.h_2);

    sweeperLine = new SweeperHeadGroup(sweeperHeight);
    // The head's e_3 is -0.87 cell sizes, which is -34.8 for a cell size of 40.
    sweeperLine.e_3 = -sweeperHeight * 0.87f;
    sweeperLine.f = (int) blocksView.h_2;

    b(sweeperLine);
    b(sweeperActor);
  }

  @Override
  protected final void a(float delta) {
    board.update(delta);

    // Elapsed times the view's g_2 minus one cell: elapsed 0.5, g_2 400 and cell 40 give 160, and
    // the column below is (160 + 40) / 40 = 5.
    e_3 = board.getElapsed() * (int) blocksView.g_2 - blocksView.getCellSize();
    f = sweeperActor.getDrawable().b();

    int column = (int) ((e_3 + blocksView.getCellSize()) / blocksView.getCellSize());
    // Columns at or beyond the source's getRows() value are skipped.
    if (currentColumn != column && column < blocksView.getSource().getRows()) {
      currentColumn = column;
      MoribundResult moribund = board.sweepColumn(currentColumn);

      sweeperLine.setQuadsRemoved(board.getLines());

      // one trail effect and sound for every marked row of the column
      boolean[] fields = moribund.getFields();
      for (int row = 0; row < fields.length; row++) {
        if (fields[row]) {
          QualityGroup sweep =
              AssetCache.get("particle/sweeper-trail.fx", sweeperHeight / SceneManager.defaultScale);
          com.badlogic.gdx.graphics.g2d.i effect = sweep.getEffect();
          // The effect receives speed * 1000 as an int (speed 0.25 gives 250), and the
          // sweeper_trail entry gets sweeperHeight / speed (40 / 0.25 = 160).
          effect.a((int) (board.getSpeed() * 1000f));
          effect.a("sweeper_trail").d().a(sweeperHeight / board.getSpeed());
          // Each trail is placed at the sweeper image's e_3 plus g_2, and at row * sweeperHeight.
          sweep.setPosition(
              sweeperActor.e_3 + sweeperActor.g_2, sweeperHeight * row);
          sweep.setSize(sweeperHeight);
          b(sweep);
          sweep.refreshQuality();

          SoundManager.playSound("audio/sounds/mark_moribund.ogg", 0.5f);
        }
      }
    }

    super.a(delta);
  }
}
