/*
 * The time attack game scene. A SteppedStage calls it back on each step, and the stage's hand and
 * score counter report pieces and score changes. Each step writes the remaining time into the left
 * stats panel, and each total change writes the deleted count into the right panel. When time
 * reaches zero, or onGameOver is called directly, the stage stops and the deleted-quad count is
 * saved, submitted to the leaderboard and shown in a result dialog. An intro wizard with tutorial
 * hints and a start button is built together with the stats layout.
 */
package com.elridor.rebirth.ui;

import com.a.a.a.d;
import com.elridor.rebirth.board.PieceListener;
import com.elridor.rebirth.flow.board.SteppedStage;
import com.elridor.rebirth.flow.board.StepListener;
import com.elridor.rebirth.model.ScoreEvent;
import com.elridor.rebirth.model.ScoreListener;
import com.elridor.rebirth.ui.actors.PopupDialog;
import com.elridor.rebirth.ui.actors.WizardDialog;
import com.elridor.rebirth.ui.util.Congratulations;
import com.elridor.rebirth.ui.util.DevProperties;
import com.elridor.rebirth.ui.util.UiBuilder;

import java.util.HashMap;

public class TimeAttackModeScene extends GameScene implements StepListener, PieceListener, ScoreListener {

	/**
	 * Built in createInfoTable. onStep and onTotalChanged look up its time and deleted labels, so
	 * that method must have run before they are called.
	 */
	private UiBuilder statsLayout;

	WizardDialog hideDialog;

	/**
	 * Stays 0 until the first step, so a game over before any step is shown as Time is Up.
	 */
	private int timeLeft;

	public TimeAttackModeScene(final SceneManager game) {
		super(game);
		final SteppedStage baseView = new SteppedStage();
		baseView.addListener(this);
		// The stage is set before createActors(), because that method reaches gameStage and its
		// hand and score counter.
		setGameStage(baseView);

		createActors();
	}

	private static void addBodyPart(final d uiTable,
			final com.badlogic.gdx.a.a.a.e image) {
		uiTable.b.a(image);
		image.n_2.a = 0.2F;
	}

	/**
	 * -1 is passed as the fallback. getSubtitle and onGameOver treat it as no record.
	 */
	private static int getRecord() {
		final com.badlogic.gdx.i p = com.badlogic.gdx.k.a.a("rebirth.preferences");
		return p.b("scoreTimeAttack", -1);
	}

	/**
	 * Piece movements need no reaction in this mode, and only step and total changes update the
	 * screen.
	 */
	@Override
	public void onNewPieces() {

	}

	@Override
	public void onPositionChanged() {

	}

	@Override
	public void onRotated() {

	}

	@Override
	public void onLocked() {

	}

	@Override
	public void onMovedLeft() {

	}

	@Override
	public void onMovedRight() {

	}

	@Override
	public void onTotalChanged(final int totalScore) {
		// The text is set only when the actor found under deleted is an a_2, but the right panel
		// is laid out again either way.
		final com.badlogic.gdx.a.a.d total = statsLayout.b.b("deleted");

		if (total instanceof com.badlogic.gdx.a.a.a.a_2) {
			((com.badlogic.gdx.a.a.a.a_2) total).a(String.valueOf(totalScore));
		}
		relayoutActor("right");
	}

	/**
	 * timeLeft is stored before onGameOver runs, because onGameOver reads it to choose between
	 * "Time is Up" and "Game Over".
	 */
	@Override
	public void onStep(final int time) {
		timeLeft = time;

		final com.badlogic.gdx.a.a.d timeLabel = statsLayout.b.b("time");

		if (timeLabel instanceof com.badlogic.gdx.a.a.a.a_2) {
			((com.badlogic.gdx.a.a.a.a_2) timeLabel).a(String.valueOf(time));
		}

		relayoutActor("left");
		// Example: a step value of 1 only refreshes the label, while 0 or less also ends the game.
		if (time <= 0) {
			onGameOver();
		}
	}

	@Override
	public void onDrop(final int column, final int fromRow,
			final int toRow) {

	}

	@Override
	public void onScored(final int total, final int points, final ScoreEvent event,
			final String message) {

	}

	@Override
	public String getSceneName() {
		return "TimeAttackModeScene";
	}

	@Override
	protected void createActors() {
		// Listeners are added to gameStage's sequencer and score counter only after
		// super.createActors().
		super.createActors();
		((SteppedStage) gameStage).getHand().addListener(this);
		((SteppedStage) gameStage).getScoreCounter().addListener(this);
	}

	@Override
	protected String getSubtitle() {
		final int record = getRecord();
		// The fallback -1 gives no subtitle. Any stored record, even 0, gives a subtitle such as
		// "Your record: 0".
		return record != -1 ? "Your record: "+String.valueOf(record) : null;
	}

	@Override
	protected UiBuilder createInfoTable() {
		statsLayout = new UiBuilder("timeAttackModeStats");
		statsLayout.n_2.a = 0.75F;
		statsLayout.g_2 = a;
		statsLayout.h_2 = b;
		final AtlasManager atlasManager = AtlasManager.getInstance();
		final com.badlogic.gdx.a.a.a.e bodyLeft = new com.badlogic.gdx.a.a.a.e("body1", atlasManager
				.getRegion("stats_bg_body"));
		final com.badlogic.gdx.a.a.a.e bodyRight = new com.badlogic.gdx.a.a.a.e("body2", atlasManager
				.getRegion("stats_bg_body"));
		final com.badlogic.gdx.a.a.a.e headLeft = new com.badlogic.gdx.a.a.a.e("head", atlasManager
				.getRegion("stats_bg_head"));
		final com.badlogic.gdx.a.a.a.e headRight = new com.badlogic.gdx.a.a.a.e("headFlipped", atlasManager
				.getRegion("stats_bg_head"));
		headRight.a.a(true, false);
		addBodyPart(statsLayout, headLeft);
		addBodyPart(statsLayout, headRight);
		addBodyPart(statsLayout, bodyLeft);
		addBodyPart(statsLayout, bodyRight);

		// Both values are cut to int: a cell size of 320 gives padTop 64 and side padding 106.
		final int heightTop = (int) ((boardActor.getCellSize() / 5f));
		final int widthSide = (int) ((boardActor.getCellSize() / 3f));
		// The layout text gives the names left, right, time and deleted that are looked up later,
		// and the deleted label starts at '0'.
		statsLayout.b
				.d("align:top* expand:x fill:x padTop:"
						+ heightTop
						+ "<[left:{* align:Top,left expand{<[body1] {* align:left '' 'Time ' padLeft:"
						+ widthSide
						+ " [time:''] expand:x  }> expand fill:x [headFlipped] } width:40%} ][right:{* align:top,right expand spacing:"
						+ heightTop
						+ "{[head] align:right  <[body2] {* align:right [deleted:'0'] expand ' Deleted' padRight:"
						+ widthSide + "}> expand fill:x} width:40%}]> ");
		statsLayout.a();
		final com.badlogic.gdx.a.a.d left = statsLayout.b.b("left");
		left.j_2 = left.h_2;
		left.k_2 = margin;
		left.l_2 = margin;
		final com.badlogic.gdx.a.a.d right = statsLayout.b.b("right");
		right.j_2 = right.h_2;
		right.i = a;
		right.k_2 = margin;
		right.l_2 = margin;

		// The wizard shows these five tutorial entries in this order, starting with the time
		// attack info.
		final TutorialRegistry r = TutorialRegistry.getInstance();
		final MenuEntry[] hints = new MenuEntry[] {
				r.get(TutorialRegistry.timeAttackInfoKey),
				r.get(TutorialRegistry.deleteQuadKey),
				r.get(TutorialRegistry.moveHandKey),
				r.get(TutorialRegistry.rotateHandKey),
				r.get(TutorialRegistry.dropHandKey) };

		hideDialog = new WizardDialog(game, hints,
				"hideTimeAttackInfoDialog");
		hideDialog.setTitle("Time Attack");
		hideDialog.setScale(margin);
		hideDialog.disableShowHints();
		hideDialog.setResult(DialogCloseAction.DIALOG_CLOSED_AND_CLOSE_PARENT);
		hideDialog.addFooterButton(new TimeAttackStartButton(this, "positiveButton", "Start!"));

		return statsLayout;
	}

	@Override
	protected PopupDialog createIntroDialog() {
		// The same wizard is reused each time, and it is restarted before each return.
		hideDialog.restart();
		return hideDialog;
	}

	@Override
	public void onGameOver() {
		// With godMode on, game over does nothing, so the stage is not stopped and no dialog
		// appears.
		if (!DevProperties.getInstance().getBoolean("godMode")) {
			((SteppedStage) gameStage).stop();
			// The record is read before updatePreference stores the new count, so the comparison
			// below is made against the previous value.
			final int record = getRecord();
			final int points = ((SteppedStage) gameStage).getScoreCounter().getQuadsDeleted();
			updatePreference("scoreTimeAttack", points);

			this.game.getOwner().getLeaderboard().submitScore("713207", points,
					new StringBuilder(String.valueOf(points)).append(" quads deleted").toString());

			final PopupDialog dialog = new PopupDialog(this.game);
			dialog.setResult(DialogCloseAction.ASK_TO_HIDE_PARENT);
			String message;
			// Running out of time leads to the congratulating dialog. Any other game over gets the
			// try-again message, with no record check.
			if (timeLeft <= 0) {
				SoundManager.playSoundDefault("audio/sounds/time_is_up.ogg");
				dialog.setTitle("Time is Up");
				// Example: with a record of 12, 15 deleted shows New Record!, while 12 shows a
				// random congratulation. With no record (-1), any count, even 0, counts as a new
				// record.
				message = points > record ? "New Record!" : Congratulations.randomMessage();
			} else {
				SoundManager.playSoundDefault("audio/sounds/game_over.ogg");
				dialog.setTitle("Game Over");
				message = "Better try again. :)";
			}
			dialog.setScale(margin);
			dialog.addFooterButton(new TimeAttackMenuButton(this, "buttonMainMenu",
					"Main Menu", dialog));
			dialog.addFooterButton(new TimeAttackRetryButton(this, "buttonRetry",
					"Retry", dialog));
			final UiBuilder uiBuilder = new UiBuilder("dialogContent");
			uiBuilder.b
					.d("* align:left padding:12"+
							"'"+
							message+
							"' colspan:2 align:center ---''---'Deleted:' '"+
							points+
							"'");
			dialog.setContent(uiBuilder);
			// The deleted count travels with the show call under the dialog's scene name.
			final HashMap params = new HashMap();
			params.put("deleted", String.valueOf(points));
			dialog.show(b(), "TimeAttackModeScene", params);
		}
	}
}
