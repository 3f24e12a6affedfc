/*
 * Runs puzzle mode on a LevelBoard. The constructor registers the scene for board progress and
 * hand events, installs the board, parses the stored "name,score;name,score" preference into
 * scores, and then builds the actors. createInfoTable builds the bonus label, the intro wizard,
 * and a browser dialog whose content is the PuzzleModeBrowser pager and whose footer is
 * startButton. setLevel enables that button only for unlocked levels. onComplete starts an action
 * timed by the board's fall speed and passes the finish to PuzzleSolvedListener, while game over
 * shows the remaining bonus.
 */
package com.elridor.rebirth.ui;

import com.elridor.rebirth.board.PieceListener;
import com.elridor.rebirth.flow.board.Level;
import com.elridor.rebirth.flow.board.LevelBoard;
import com.elridor.rebirth.flow.board.ProgressListener;
import com.elridor.rebirth.ui.actors.PopupDialog;
import com.elridor.rebirth.ui.actors.WizardDialog;
import com.elridor.rebirth.ui.actors.controls.DialogButton;
import com.elridor.rebirth.ui.util.DevProperties;
import com.elridor.rebirth.ui.util.UiBuilder;
import com.elridor.rebirth.ui.tutorial.PuzzleModeBrowser;

import java.util.Iterator;
import java.util.StringTokenizer;

public class PuzzleModeScene extends GameScene implements ProgressListener, PieceListener {

	/** Level of the current puzzle. */
	int level;
	/** Bonus points currently displayed. */
	private int bonus;

	private DialogButton startButton;

	PuzzleModeBrowser puzzleBrowser;
	WizardDialog modeDialog;
	PopupDialog browserDialog;

	Level puzzle;

	private UiBuilder stats;
	com.badlogic.gdx.utils.ObjectMap scores;

	public PuzzleModeScene(final SceneManager game) {
		super(game);
		final LevelBoard puzzleActor = new LevelBoard();
		puzzleActor.addListener(this);
		puzzleActor.getHand().addListener(this);
		setGameStage(puzzleActor);
		scores = new com.badlogic.gdx.utils.ObjectMap();
		// For example, "a,120;b,95" gives a→120 and b→95. A token without a comma throws
		// ArrayIndexOutOfBoundsException, and a non-numeric score throws NumberFormatException.
		String scoresRaw = com.badlogic.gdx.k.a.a("rebirth.preferences").c("scorePuzzleMode");
		StringTokenizer tok = new StringTokenizer(scoresRaw, ";");
		while (tok.hasMoreElements()) {
			String token = (String) tok.nextElement();
			String[] split = token.split(",");
			scores.put(split[0], Integer.valueOf(split[1]));
		}
		// Runs only after the board and the scores map are ready.
		super.createActors();
	}

	private static void applyBodyStyle(final com.a.a.a.d table, final com.badlogic.gdx.a.a.a.e body) {
		table.b.a(body);
		body.n_2.a = 0.2f;
	}

	/**
	 * Returns the largest value of the given array.
	 */
	public static int maxOf(final int[] map) {
		// An empty array throws ArrayIndexOutOfBoundsException. For example, {2,7,4} gives 7.
		int res = map[0];
		for (int i = 1; i < map.length; i++)
			res = Math.max(map[i], res);
		return res;
	}

	/**
	 * Builds a layout definition showing the puzzle's blocks, top row first.
	 */
	public static String gridToString(Level puzzle) {
		// Each cell is one bracketed layout entry: a filled cell becomes [puzzle_block], and an
		// empty cell becomes an unnamed entry given the block's height. For example, X={0,1} and
		// Y={0,1} build a 2x2 grid and produce "[] height:S[puzzle_block]\n---\n[puzzle_block][]
		// height:S", where S is the block height.
		final int blockSize = (int) AtlasManager.getInstance().getRegion("puzzle_block").d();
		final int[] puzzleCoordsX = puzzle.getRowLayout(), puzzleCoordsY = puzzle.getColumnLayout();
		final int height = maxOf(puzzleCoordsY) + 1, width = maxOf(puzzleCoordsX) + 1;
		final boolean[][] grid = new boolean[height][width];
		for (int i = 0; i < puzzleCoordsX.length; i++)
			grid[puzzleCoordsY[i]][puzzleCoordsX[i]] = true;
		final StringBuffer res = new StringBuffer();
		// Rows are emitted from the highest y down so that larger y values appear higher, with the
		// separator only between rows.
		for (int y = grid.length - 1; y >= 0; y--) {
			for (int x = 0; x < grid[y].length; x++) {
				res.append('[');
				if (!grid[y][x])
					res.append("] height:").append(blockSize);
				else {
					res.append("puzzle_block");
					res.append(']');
				}
			}
			if (y > 0)
				res.append("\n---\n");
		}
		return res.toString();
	}

	/**
	 * Stores the scores as "name,score" pairs separated by ';'.
	 */
	void saveScores() {
		// This is the inverse of the constructor's parsing: ';' is written only between entries,
		// and an empty map stores an empty string.
		StringBuffer buffer = new StringBuffer();
		Iterator iterator = scores.entries().iterator();
		while (iterator.hasNext()) {
			com.badlogic.gdx.utils.ObjectMap.Entry entry = (com.badlogic.gdx.utils.ObjectMap.Entry) iterator.next();
			buffer.append((String) entry.key);
			buffer.append(",");
			buffer.append(entry.value);
			if (iterator.hasNext())
				buffer.append(";");
		}
		com.badlogic.gdx.k.a.a("rebirth.preferences").a("scorePuzzleMode", buffer.toString());
	}

	public final String percentCompleteOf(final Level puzzle, final Integer score) {
		// The value is cast to int, which truncates a fractional percentage, for example 87.9
		// becomes "87".
		return String.valueOf((int) ((LevelBoard) gameStage).percentComplete(puzzle, score));
	}

	@Override
	public final void onProgress(final int points) {
		// Cached for the game-over dialog's "Bonus left" line.
		this.bonus = points;
		final com.badlogic.gdx.a.a.d label = stats.b.b("bonus");
		if (label instanceof com.badlogic.gdx.a.a.a.a_2)
			((com.badlogic.gdx.a.a.a.a_2) label).a(String.valueOf(points));
		relayoutActor("left");
	}

	@Override
	public final void onComplete() {
		// The action's duration is the board fall timer's speed, and the listener fires when the
		// action completes.
		final com.badlogic.gdx.a.a.i fadeTo = com.badlogic.gdx.a.a.c.t.a(com.badlogic.gdx.a.a.c.v.a(0, 0, 0),
				((LevelBoard) gameStage).getFallTimer().getSpeed());
		b()
				.a(fadeTo);
		fadeTo.a(new PuzzleSolvedListener(this));
	}

	public final void setLevel(int level) {
		this.level = level;
		// Needs createInfoTable to have run, because startButton and puzzleBrowser are created
		// there.
		startButton.setEnabled(!puzzleBrowser.isLevelLocked(level));
	}

	@Override
	public final void onDrop(int column, int fromRow, int toRow) {
	}

	@Override
	public final String getSceneName() {
		return "PuzzleModeScene";
	}

	@Override
	public final void startScene() {
		super.startScene();
		com.badlogic.gdx.i prefs = com.badlogic.gdx.k.a.a("rebirth.preferences");
		// Once the intro-hidden preference is set, the scene jumps straight to the browser at the
		// stored current level.
		if (prefs.a("hidePuzzleModeInfoDialog")) {
			puzzleBrowser.setLevel(prefs.b("puzzleModeCurrentLevel"));
			browserDialog.show(b(), "PuzzleBrowser");
		}
	}

	/**
	 * Create score widgets.
	 */
	@Override
	protected final UiBuilder createInfoTable() {
		stats = new UiBuilder("puzzlekModeStats");
		stats.n_2.a = 0.75f;
		stats.g_2 = a;
		stats.h_2 = b;
		AtlasManager man = AtlasManager.getInstance();
		com.badlogic.gdx.a.a.a.e body1 = new com.badlogic.gdx.a.a.a.e("body1", man.getRegion("stats_bg_body"));
		com.badlogic.gdx.a.a.a.e head = new com.badlogic.gdx.a.a.a.e("headFlipped", man.getRegion("stats_bg_head"));
		head.a.a(true, false);
		applyBodyStyle(stats, head);
		applyBodyStyle(stats, body1);
		// spacing relative to the cell size
		int topSpacing = boardActor.getCellSize() / 5;
		int sideSpacing = boardActor.getCellSize() / 3;
		// The names "bonus" and "left" in this layout are looked up in onProgress and below.
		// "body1" and "headFlipped" must already be registered above.
		stats.b.d("align:top" //
				+ "* " // start grid definition
				+ "expand:x " // needs to be expanded to fill parent
				+ "fill:x" // fill the width
				+ " padTop:" + topSpacing + "[" // parent begins
				+ "left:{* " // parent definition in grid
				+ "align:Top," // aligns parent
				+ "left " // aligns parent
				+ "expand{" // everything from here on is inside the parent
				+ "<[body1] {*" // place body in its grid formation
				+ " align:left " //
				+ "'' 'Bonus '" //
				+ " padLeft:" + sideSpacing //
				+ " [bonus:'99999'] " //
				+ "expand:x " //
				+ " }>" // end grid formation
				+ " expand " //
				+ "fill:x " //
				+ "[headFlipped] " //
				+ "} width:" + "40%" //
				+ "} " // end width-definition
				+ "]" // end parent
				);
		stats.a();
		com.badlogic.gdx.a.a.d container = stats.b.b("left");
		container.j_2 = container.h_2;
		container.k_2 = margin;
		container.l_2 = margin;
		// This button becomes the browser's footer below. It is separate from the wizard's
		// PuzzleBrowserButton.
		startButton = new PuzzleShapeButton(this, "startButton", "Start!");
		TutorialRegistry registry = TutorialRegistry.getInstance();
		MenuEntry[] content = {
		registry.get(TutorialRegistry.puzzleModeInfoKey),
				registry.get(TutorialRegistry.puzzleCreatePuzzleKey),
				registry.get(TutorialRegistry.puzzleBonusKey) };
		modeDialog = new WizardDialog(game, content, "hidePuzzleModeInfoDialog");
		modeDialog.setTitle("Puzzle Mode");
		modeDialog.setScale(this.margin);
		modeDialog.disableShowHints();
		modeDialog.setResult(DialogCloseAction.DIALOG_CLOSED_AND_CLOSE_PARENT);
		modeDialog.addFooterButton(new PuzzleBrowserButton(this, "startButton", "Start!"));
		browserDialog = new PopupDialog(game);
		browserDialog.setTitle("Puzzle Browser");
		browserDialog.setScale(this.margin);
		browserDialog.disableShowHints();
		browserDialog.setResult(DialogCloseAction.DIALOG_CLOSED_AND_CLOSE_PARENT);

		// The start button is the footer button. The browser's pager, built by show(this), becomes
		// the dialog's content.
		browserDialog.addFooterButton(startButton);
		// The registry entry under this key must be a PuzzleModeBrowser, or the cast fails.
		puzzleBrowser = (PuzzleModeBrowser) registry.get(TutorialRegistry.puzzleModeBrowserKey);
		puzzleBrowser.show(this);
		browserDialog.setContent(puzzleBrowser.getContent());
		return stats;
	}

	@Override
	protected final boolean shouldWaitForDialog() {
		return true;
	}

	@Override
	protected final PopupDialog createIntroDialog() {
		modeDialog.restart();
		return modeDialog;
	}

	@Override
	public final void onGameOver() {
		if (!DevProperties.getInstance().getBoolean("godMode")) {
			((LevelBoard) gameStage).stop();
			SoundManager.playSoundDefault("audio/sounds/game_over.ogg");
			PopupDialog gameOverDialog = new PopupDialog(game);
			gameOverDialog.setResult(DialogCloseAction.ASK_TO_HIDE_PARENT);
			gameOverDialog.setTitle("Game Over");
			gameOverDialog.setScale(this.margin);
			gameOverDialog.addFooterButton(new PuzzleMenuButton(this, "buttonMainMenu", "Main Menu", gameOverDialog));
			gameOverDialog.addFooterButton(new HideDialogButton(this, "buttonRetry", "Retry", gameOverDialog));
			UiBuilder dialogContent = new UiBuilder("dialogContent");
			// Shows the bonus last reported through onProgress.
			dialogContent.b.d("* " //
					+ "align:left " //
					+ "padding:12" //
					+ "'Better try again. :)' " //
					+ "colspan:2 " //
					+ "align:center " //
					+ "---" //
					+ "''" //
					+ "---" //
					+ "'Bonus left:' '" + this.bonus + "'");
			gameOverDialog.setContent(dialogContent);
			gameOverDialog.show(b(), "PuzzleModeScene");
		}
	}

	/**
	 * Returns the map itself, so entries changed through it are what saveScores writes.
	 */
	public final com.badlogic.gdx.utils.ObjectMap getScores() {
		return scores;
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
