/*
 * Runs challenge mode on an AcceleratingStage. The stage's score counter and hand report to this
 * scene, which writes the level, points and deleted counts into named labels of the stats table
 * and relays out that side. startScene reloads the stored highscore (-1 when absent) and clears
 * newRecord, so the BonusPopup record message fires at most once per run. Game over, unless the
 * godMode dev property is set, stops the stage, stores the score, submits it to the leaderboard
 * and shows a summary with Main Menu and Retry buttons. createIntroDialog relies on
 * challengeDialog having been built by createInfoTable.
 */
package com.elridor.rebirth.ui;

import com.a.a.a.d;
import com.elridor.rebirth.board.PieceListener;
import com.elridor.rebirth.flow.board.AcceleratingStage;
import com.elridor.rebirth.flow.board.LevelListener;
import com.elridor.rebirth.model.ScoreEvent;
import com.elridor.rebirth.model.ScoreListener;
import com.elridor.rebirth.ui.actors.BonusPopup;
import com.elridor.rebirth.ui.actors.PopupDialog;
import com.elridor.rebirth.ui.actors.WizardDialog;
import com.elridor.rebirth.ui.util.DevProperties;
import com.elridor.rebirth.ui.util.TimeFormatter;
import com.elridor.rebirth.ui.util.UiBuilder;

import java.util.HashMap;

public class ChallengeModeScene extends GameScene implements LevelListener, PieceListener, ScoreListener {

	/** Create a scene to be run in challenge mode. */
	public ChallengeModeScene(final SceneManager game) {
		super(game);
		// The scene is registered on the stage before the stage is installed and before the actors
		// that depend on it are built.
		final AcceleratingStage challengeStage = new AcceleratingStage();
		challengeStage.addListener(this);
		setGameStage(challengeStage);
		createActors();
	}

	@Override
	public final void onTotalChanged(int totalDeleted) {
		// If no actor has this name, or it is not the label type, the text update is skipped, but
		// the relayout still runs.
		com.badlogic.gdx.a.a.d label = stats.b.b("deleted");
		if (label instanceof com.badlogic.gdx.a.a.a.a_2)
			((com.badlogic.gdx.a.a.a.a_2) label).a(String.valueOf(totalDeleted));
		// The label names used here, in onScored and in onLevel must match the layout built
		// in createInfoTable.
		relayoutActor("right");
	}

	/** Stats display for level, points and deleted blocks. */
	private UiBuilder stats;
	/** Measure time spent in the game. */
	private final TimeFormatter timer = new TimeFormatter();

	/**
	 * Each image must pass through here before the layout string can refer to it by its name.
	 */
	private static void applyBodyStyle(final d content, final com.badlogic.gdx.a.a.a.e body) {
		content.b.a(body);
		body.n_2.a = 0.2f;
	}

	@Override
	public final void onScored(final int score, int increase, final ScoreEvent source, String scoreText) {
		com.badlogic.gdx.a.a.d label = stats.b.b("points");
		if (label instanceof com.badlogic.gdx.a.a.a.a_2)
			((com.badlogic.gdx.a.a.a.a_2) label).a(String.valueOf(score));
		relayoutActor("right");
		// For example, with a stored highscore of 500, a score of 510 sends "New Record! More than
		// 500 points!" once and sets newRecord. A stored value of -1 or 0 never triggers the
		// message.
		if (score > highscore && highscore > 0 && !this.newRecord) {
			highscoreDialog.onScored(score, score, ScoreEvent.NEW_HIGHSCORE, "New Record! More than " + highscore
					+ " points!");
			this.newRecord = true;
		}
	}

	@Override
	public final void onLevel(int newLevel) {
		// Cached for the game-over summary and the leaderboard text.
		this.level = newLevel;
		com.badlogic.gdx.a.a.d label = stats.b.b("level");
		if (label instanceof com.badlogic.gdx.a.a.a.a_2)
			((com.badlogic.gdx.a.a.a.a_2) label).a(String.valueOf(newLevel));
		relayoutActor("left");
	}

	/** Highscore in a previous run of this mode. */
	private int highscore;
	/** Level displayed in {@link #stats}. */
	private int level;
	/** <code>true</code> iff there was a new higher score earned than it was before. */
	private boolean newRecord;
	/**
	 * Intro wizard, built in createInfoTable and handed out by createIntroDialog.
	 */
	WizardDialog challengeDialog;

	@Override
	public final void onDrop(final int pointsBonus, final int movesLeft, final int nextLevelInteger) {
		// does nothing
	}

	private BonusPopup highscoreDialog;

	@Override
	public final String getSceneName() {
		return "ChallengeModeScene";
	}

	@Override
	public final void startScene() {
		super.startScene();
		// Reloaded at every start so that the record check and the game-over verdict compare
		// against the stored value, and newRecord is cleared so the popup can fire again.
		highscore = loadHighscore();
		newRecord = false;
	}

	/** Creates the highscore popup and registers the listeners. */
	@Override
	protected final void createActors() {
		super.createActors();
		// The popup listens to the score counter directly, in addition to receiving the record
		// message from onScored.
		highscoreDialog = new BonusPopup(game, margin);
		((AcceleratingStage) gameStage).getScoreCounter().addListener(highscoreDialog);
		((AcceleratingStage) gameStage).getHand().addListener(this);
		((AcceleratingStage) gameStage).getScoreCounter().addListener(this);
		a(highscoreDialog);
	}

	@Override
	protected final String getSubtitle() {
		// The -1 sentinel from loadHighscore means no score is stored yet, which gives no
		// subtitle.
		int loaded = loadHighscore();
		return loaded != -1 ? "Your highscore: " + loaded : null;
	}

	@Override
	protected final UiBuilder createInfoTable() {
		stats = new UiBuilder("challengeModeStats");
		stats.n_2.a = 0.75f;
		stats.g_2 = a;
		stats.h_2 = b;
		AtlasManager man = AtlasManager.getInstance();
		com.badlogic.gdx.a.a.a.e body1 = new com.badlogic.gdx.a.a.a.e("body1", man.getRegion("stats_bg_body"));
		com.badlogic.gdx.a.a.a.e body2 = new com.badlogic.gdx.a.a.a.e("body2", man.getRegion("stats_bg_body"));
		com.badlogic.gdx.a.a.a.e body3 = new com.badlogic.gdx.a.a.a.e("body3", man.getRegion("stats_bg_body"));
		com.badlogic.gdx.a.a.a.e head = new com.badlogic.gdx.a.a.a.e("head", man.getRegion("stats_bg_head"));
		com.badlogic.gdx.a.a.a.e head2 = new com.badlogic.gdx.a.a.a.e("head2", man.getRegion("stats_bg_head"));
		com.badlogic.gdx.a.a.a.e headFlipped = new com.badlogic.gdx.a.a.a.e("headFlipped", man.getRegion("stats_bg_head"));
		headFlipped.a.a(true, false);
		applyBodyStyle(stats, head);
		applyBodyStyle(stats, head2);
		applyBodyStyle(stats, headFlipped);
		applyBodyStyle(stats, body1);
		applyBodyStyle(stats, body2);
		applyBodyStyle(stats, body3);
		// spacing relative to the cell size
		int topSpacing = (int) (boardActor.getCellSize() / 5);
		int sideSpacing = (int) (boardActor.getCellSize() / 3);
		// Defines the named cells left, right, level, points and deleted, with start texts '1',
		// '0' and '0'. The image names must match those registered just above.
		stats.b.d("align:top" //
				+ "* " // start grid definition
				+ "expand:x " // needs to be expanded to fill parent
				+ "fill:x" // fill the width
				+ " padTop:" + topSpacing + "<[" // parent begins
				+ "left:{* " // parent definition in grid
				+ "align:Top," // aligns parent
				+ "left " // aligns parent
				+ "expand{" // everything from here on is inside the parent
				+ "<[body1] {*" // place body in its grid formation
				+ " align:left " //
				+ "'' 'Level '" //
				+ " padLeft:"
				+ sideSpacing
				+ " [level:'1'] " //
				+ "expand:x " //
				+ " }>" // end grid formation
				+ " expand " //
				+ "fill:x " //
				+ "[headFlipped] " //
				+ "} width:" + "40%" //
				+ "} " // end width-definition
				+ "]" // end parent
				//
				+ "[right:{* " // next div
				+ "align:top,right " // align the div to right
				+ "expand " //
				+ "spacing:" + topSpacing + "{" //
				+ "[head] " // first line head
				+ "align:right " // right-align first line content
				+ " <[body2] {*" //
				+ " align:right " //
				+ "[points:'0'] " //
				+ "expand " //
				+ "' Points' " //
				+ "padRight:" + sideSpacing //
				+ "}> " //
				+ "expand " //
				+ "fill:x" //
				+ "} width:40%" //
				+ "---" //
				+ "{[head2] " //
				+ "align:right " // right-align second line content
				+ " <[body3] {*" //
				+ " align:right " //
				+ "[deleted:'0'] " //
				+ "expand " //
				+ "' Deleted' " //
				+ "padRight:" + sideSpacing //
				+ "}> " //
				+ "expand " //
				+ "fill:x" //
				+ "} width:30%" //
				+ "} ]" //
				+ "> " // end master
				);
		stats.a();
		com.badlogic.gdx.a.a.d container = stats.b.b("left");
		container.j_2 = container.h_2;
		container.k_2 = margin;
		container.l_2 = margin;
		container = stats.b.b("right");
		container.j_2 = container.h_2;
		container.i = a;
		container.k_2 = margin;
		container.l_2 = margin;

		// tutorial stuff
		TutorialRegistry registry = TutorialRegistry.getInstance();
		// These are the wizard's pages, shown in this order.
		MenuEntry[] entries = {
				registry.get(TutorialRegistry.challengeModeInfoKey),
				registry.get(TutorialRegistry.deleteQuadKey),
				registry.get(TutorialRegistry.moveHandKey),
				registry.get(TutorialRegistry.rotateHandKey),
				registry.get(TutorialRegistry.dropHandKey) };
		challengeDialog = new WizardDialog(game, entries,
				"hideChallengeModeInfoDialog");
		challengeDialog.setTitle("Challenge Mode");
		challengeDialog.disableShowHints();
		challengeDialog.setScale(this.margin);
		// Closing the wizard reports DIALOG_CLOSED_AND_CLOSE_PARENT to its parent.
		challengeDialog.setResult(DialogCloseAction.DIALOG_CLOSED_AND_CLOSE_PARENT);

		challengeDialog.addFooterButton(new ChallengeStartButton(this, "positiveButton", "Start!"));

		return stats;
	}

	private static int loadHighscore() {
		// Returns -1 when the key is missing; getSubtitle and the record check both depend on that
		// sentinel.
		return com.badlogic.gdx.k.a.a("rebirth.preferences").b("scoreChallengeMode", -1);
	}

	@Override
	protected final PopupDialog createIntroDialog() {
		// Reuses the single wizard built in createInfoTable and restarts it on every request.
		challengeDialog.restart();
		return challengeDialog;
	}

	@Override
	public final void onGameOver() {
		// With godMode on, none of this runs and the stage is not stopped.
		if (!DevProperties.getInstance().getBoolean("godMode")) {
			((AcceleratingStage) gameStage).stop();
			SoundManager.playSoundDefault("audio/sounds/game_over.ogg");
			PopupDialog dialog = new PopupDialog(game);
			dialog.setTitle("Game Over");
			dialog.setScale(this.margin);
			dialog.setResult(DialogCloseAction.ASK_TO_HIDE_PARENT);
			dialog.addFooterButton(new ChallengeMenuReturnButton(this, "buttonMainMenu", "Main Menu", dialog));
			dialog.addFooterButton(new ChallengeAnimatedCloseButton(this, "buttonRetry", "Retry", dialog));
			UiBuilder dialogContent = new UiBuilder("dialogContent");
			// Score, elapsed time and deleted count are read once, and the timer is set from the
			// elapsed value for the minute and second texts below.
			int currentScore = ((AcceleratingStage) gameStage).getScoreCounter().getScore();
			this.timer.setTime(((AcceleratingStage) gameStage).getElapsed());
			int totalDeleted = ((AcceleratingStage) gameStage).getScoreCounter().getQuadsDeleted();
			// The verdict below compares against the highscore field loaded at start, so this
			// write does not change it.
			updatePreference("scoreChallengeMode", currentScore);
			// The description reads as "<score> points (<deleted> deleted in <minutes>:<seconds>
			// min @ level <level>)", using the level last reported by onLevel.
			game.getOwner().getLeaderboard().submitScore("LEADERBOARD_ID", currentScore,
					String.valueOf(currentScore) + " points (" + totalDeleted + " deleted in " + timer.getMinutes() + ":" + timer.getSeconds() +
							" min @ level " + this.level + ")");

			// The comparison is strict, so a score equal to the stored highscore gets "Not bad!
			// :)". On a first run (highscore -1), any score of zero or more counts as a new
			// record, unlike the popup check in onScored.
			String verdict = currentScore > this.highscore ? "New Record!" : "Not bad! :)";
			dialogContent.b.d("* " //
					+ "align:left " //
					+ "padding:12" //
					+ "'" + verdict + "' " //
					+ "colspan:2 " //
					+ "align:center " //
					+ "padBottom:40" //
					+ "---" //
					+ "'Score:' '" + currentScore + "'" //
					+ "---" //
					+ "'Level:' '" + this.level
					+ "'" //
					+ "---" //
					+ "'Deleted:' '" + totalDeleted
					+ "'" //
					+ "---" //
					+ "'Time:' '" + timer.getMinutes() + ":" + timer.getSeconds() + " min'");
			// The placeholder values are raw: Time is the stage's elapsed value, not the
			// minutes:seconds text used in the layout.
			HashMap<String, String> placeholderValues = new HashMap<String, String>();
			placeholderValues.put("Score", String.valueOf(currentScore));
			placeholderValues.put("Level", String.valueOf(this.level));
			placeholderValues.put("Deleted", String.valueOf(totalDeleted));
			placeholderValues.put("Time", String.valueOf(((AcceleratingStage) gameStage).getElapsed()));
			dialog.setContent(dialogContent);

			dialog.show(b(), "ChallengeModeScene", placeholderValues);
		}
	}

	@Override
	public final void onNewPieces() {
	}

	@Override
	public final void onPositionChanged() {
	}

	@Override
	public final void onRotated() {
	}

	@Override
	public final void onLocked() {
	}

	@Override
	public final void onMovedLeft() {
	}

	@Override
	public final void onMovedRight() {
	}
}
