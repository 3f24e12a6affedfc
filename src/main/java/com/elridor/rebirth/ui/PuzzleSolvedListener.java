/*
 * Runs when a puzzle is solved. It plays a sound, raises the stored puzzle level and keeps the
 * best total for each puzzle name in scene.scores. When that best improves, it saves the scores
 * and submits the sum of all bests to the leaderboard. It then stops the board and shows a result
 * dialog whose buttons lead to the main menu or the next puzzle.
 */
package com.elridor.rebirth.ui;

import com.elridor.rebirth.flow.board.LevelBoard;
import com.elridor.rebirth.ui.actors.PopupDialog;
import com.elridor.rebirth.ui.util.Congratulations;
import com.elridor.rebirth.ui.util.UiBuilder;

import java.util.HashMap;

final class PuzzleSolvedListener implements com.badlogic.gdx.a.a.c_2 {

	final PuzzleModeScene scene;

	PuzzleSolvedListener(PuzzleModeScene scene) {
		this.scene = scene;
	}

	@Override
	public final void a(com.badlogic.gdx.a.a.i action) {
		SoundManager.playSoundDefault("audio/sounds/puzzle_solved.ogg");
		com.badlogic.gdx.i prefs = com.badlogic.gdx.k.a.a("rebirth.preferences");
		int storedLevel = prefs.b("puzzleModeCurrentLevel");
		// The stored level only moves forward. Solving level 3 when 5 is stored leaves 5, and
		// solving level 5 when 5 is stored writes 6.
		if (scene.level + 1 > storedLevel) {
			prefs.a("puzzleModeCurrentLevel", scene.level + 1);
		}

		int total = LevelBoard.getPuzzlePoints(scene.puzzle) + ((LevelBoard) scene.gameStage).getProgress();
		Integer score = (Integer) scene.scores.get(scene.puzzle.getName());
		// Only a first solve or a higher total replaces the saved entry. With 120 stored, a new
		// total of 150 saves 150, while 100 changes nothing and skips the leaderboard submission.
		if (score == null || total > score.intValue()) {
			scene.scores.put(scene.puzzle.getName(), Integer.valueOf(total));
			scene.saveScores();
			// The overall score is summed again from every stored best, so bests of 120 and 80
			// submit 200, and scene.scores.size is the puzzle count in the text.
			int overallScore = 0;
			com.badlogic.gdx.utils.ObjectMap.Values iterator = scene.scores.values();
			while (iterator.hasNext()) {
				overallScore += ((Integer) iterator.next()).intValue();
			}

			GameServices game = scene.game.getOwner();
			game.getLeaderboard().submitScore(
					"782826",
					overallScore,
					new StringBuilder(String.valueOf(overallScore)).append(
							" points (").append(scene.scores.size).append(
							" puzzles solved)").toString());
		}
		// Show end of game dialog,...
		((LevelBoard) scene.gameStage).stop();
		final PopupDialog dialog = new PopupDialog(scene.game);
		dialog.setTitle("Puzzle Solved");
		dialog.setResult(DialogCloseAction.ASK_TO_HIDE_PARENT);
		dialog.addFooterButton(new ReturnToMenuButton(this, "buttonMainMenu",
				"Main Menu", dialog));
		dialog.addFooterButton(new ScreenAnimatedCloseButton(this,
				"buttonRetry", "Next Puzzle", dialog));
		UiBuilder uiBuilder = new UiBuilder("dialogContent");
		// This is the same total computed above, progress plus puzzle points; the dialog shows
		// both parts and then their sum.
		String points = String.valueOf(((LevelBoard) scene.gameStage).getProgress()
				+ LevelBoard.getPuzzlePoints(scene.puzzle));
		uiBuilder.b
				.d(" * align:center padding:12 expand '"
						+ Congratulations.randomMessage()
						+ "' colspan:2 padBottom:40 ---'Puzzle \""
						+ scene.puzzle.getName()
						+ "\" solved' colspan:2 padBottom:40---'Points:' align:right '"
						+ ((LevelBoard) scene.gameStage).getProgress()
						+ " + "
						+ LevelBoard.getPuzzlePoints(scene.puzzle)
						+ "'---[menu_holder_line_hori] height:10 fill:x expand:x colspan:2---'Total:' align:right '"
						+ points + "'");
		HashMap params = new HashMap();
		params.put("Puzzle name", scene.puzzle.getName());
		params.put("Bonus", String.valueOf(((LevelBoard) scene.gameStage).getProgress()));
		dialog.setContent(uiBuilder);
		dialog.setScale(scene.margin);
		dialog.show(scene.b(), "PuzzleModeScene", params);
	}
}
