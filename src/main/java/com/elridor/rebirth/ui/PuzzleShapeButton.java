package com.elridor.rebirth.ui;

import com.badlogic.gdx.a.a.d;
import com.elridor.rebirth.flow.board.LevelBoard;
import com.elridor.rebirth.flow.board.ShapeRegistry;
import com.elridor.rebirth.ui.actors.controls.DialogButton;
import com.elridor.rebirth.ui.util.UiBuilder;

final class PuzzleShapeButton extends DialogButton {

	private d shape;
	private PuzzleModeScene scene;

	PuzzleShapeButton(final PuzzleModeScene scene, final String name, final String aText) {
		super(name, aText);
		this.scene = scene;
	}

	@Override
	protected void onTap() {
		SoundManager.playSound("audio/sounds/menu_selection.ogg", 0.4f);
		scene.browserDialog.hide();
		// scene.level must be a valid index into the shape registry's array.
		scene.puzzle = ShapeRegistry.getInstance().getShapes()[scene.level];

		// init level with new puzzle
		((LevelBoard) scene.gameStage).setLevel(scene.puzzle);
		// Only one preview shape stays on the stage, so the previous one is removed before a new
		// one is built.
		if (shape != null) {
			scene.b().c(shape);
		}

		UiBuilder uiBuilder = new UiBuilder("puzzleShape");
		uiBuilder.b.d("{{* pad:2" + PuzzleModeScene.gridToString(scene.puzzle) + "}}");
		uiBuilder.a();
		shape = (d) uiBuilder.k().get(0);
		shape.i = shape.g_2;
		shape.j_2 = shape.h_2;
		// Example: width 480, g_2 100 and cell size 200 give 480 - 100 - 60 = 320.
		shape.e_3 = (scene.a - shape.g_2 - 2 * (scene.boardActor
				.getCellSize() * 0.15f));
		shape.f = (scene.b - shape.h_2 - (scene.boardActor
				.getCellSize() * 0.15f));
		// Example: a cell size of 200 and h_2 of 100 give 4.
		float scale = scene.boardActor.getCellSize() * 2
				/ shape.h_2;
		shape.k_2 = scale;
		shape.l_2 = scale;
		scene.b().b(shape);

		scene.startCountdown();
	}
}
