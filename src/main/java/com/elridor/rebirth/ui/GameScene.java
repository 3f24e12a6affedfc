package com.elridor.rebirth.ui;

import com.badlogic.gdx.a.a.d;
import com.badlogic.gdx.graphics.g2d.c;
import com.elridor.rebirth.board.Board;
import com.elridor.rebirth.board.GameStage;
import com.elridor.rebirth.ui.actors.AssetCache;
import com.elridor.rebirth.ui.actors.BaseActor;
import com.elridor.rebirth.ui.actors.BaseGlow;
import com.elridor.rebirth.ui.actors.BlocksGroup;
import com.elridor.rebirth.ui.actors.GridActor;
import com.elridor.rebirth.ui.actors.HandActor;
import com.elridor.rebirth.ui.actors.ImageActor;
import com.elridor.rebirth.ui.actors.PopupDialog;
import com.elridor.rebirth.ui.actors.PressButton;
import com.elridor.rebirth.ui.actors.QualityGroup;
import com.elridor.rebirth.ui.actors.SweeperGroup;
import com.elridor.rebirth.ui.actors.controls.DialogButton;
import com.elridor.rebirth.ui.util.DevProperties;
import com.elridor.rebirth.ui.util.UiBuilder;

import java.util.List;

/**
 * Game scene that plays a slide-in intro and a three-step countdown before play. Subclasses supply
 * the subtitle, info table, intro dialog and wait rule through the protected hooks. infoTable is
 * used without null checks, so createInfoTable must return a table.
 */
public class GameScene extends BaseScene {

	/**
	 * Result of the last back action of this scene.
	 * Reset to null when the game is resumed after closing a dialog.
	 */
	DialogCloseAction sceneAction;

	/** 
	 * is a game running?
	 */
	boolean gameRunning;

	/** 
	 * is intro animation active? 
	 */
	boolean introActive;

	/**
	 * Label for the subtitle text
	 */
	PressButton highscoreActor;

	private com.badlogic.gdx.a.a.j gridGroup;

	protected GameStage gameStage;

	protected GridActor boardActor;

	protected UiBuilder infoTable;

	private SweeperGroup leftPanel;
	
	private HandActor rightPanel;

	private BlocksGroup bottomPanel;

	private BaseGlow topPanel;
	
	private BaseActor countdownOne;
	
	private BaseActor countdownTwo;
	
	private BaseActor countdownThree;

	PopupDialog pauseDialog;

	private InputProcessorChain inputHandler;

	public GameScene(final SceneManager game) {
		super(game);
		
		com.badlogic.gdx.k.d.a();
	}

	/**
	 * Walks the group depth first and calls i() on every child. A child that is itself such a
	 * group has its own children visited too.
	 */
	private void clearActions(final com.badlogic.gdx.a.a.j group) {
		List<d> actors = group.k();
		for (int i = 0; i < actors.size(); i++) {
			d actor = actors.get(i);
			actor.i();
			if (actor instanceof com.badlogic.gdx.a.a.j) {
				clearActions((com.badlogic.gdx.a.a.j) actor);
			}
		}
	}

	/**
	 * Positions the actor by half of a and b minus half its own g_2 and h_2. For example, a = 480
	 * and g_2 = 100 give e_3 = 190. The starting scale of half margin matches the one
	 * startCountdown sets.
	 */
	private void centerActor(final BaseActor actor) {
		actor.e_3 = (a / 2) - (actor.g_2 / 2);
		actor.f = (b / 2) - (actor.h_2 / 2);
		actor.setScale(margin * 0.5f);
	}
	
	/**
	 * Writes only when the new value is strictly greater than the stored one, and returns true
	 * only then. An equal value leaves the preference as it was and returns false.
	 */
	protected static boolean updatePreference(String key, int value) {
		com.badlogic.gdx.i prefs = com.badlogic.gdx.k.a.a("rebirth.preferences");
		if (value > prefs.b(key)) {
			prefs.a(key, value);
			return true;
		}
		return false;
	}

	void openMenu() {
		// HIDE_PARENT makes getTransitionDuration play the full 1.5 second intro when this scene
		// comes back.
		sceneAction = DialogCloseAction.HIDE_PARENT;
		game.showScene(this, MenuScene.class);
	}
	
	void resumeGame() {
		gameStage.start();
		gameRunning = false;
	}

	@Override
	public final void a(final float delta) {
		// update timers and actions
		super.a(delta);
		
		// update game logic
		gameStage.update(delta);		
	}

	public final void setGameStage(final GameStage stage) {
		this.gameStage = stage;
	}
	
	public final void relayoutActor(final String id) {
		d actor = infoTable.b.b(id);
		if (actor instanceof com.a.a.a.d) {
			((com.a.a.a.d) actor).b();
		}
	}
	
	@Override
	public String getSceneName() {
		return "GameScene";
	}

	@Override
	public final boolean c(final int keyCode) {

		// Once gameRunning is true it stays true here; only resumeGame clears it.
		gameRunning = (gameStage.isActive() || gameRunning);
		
		boolean result = false;
		// While the intro is active, keys 82 and 41 bypass the superclass handling. Every other
		// key always reaches it.
		if (!(82 == keyCode || 41 == keyCode)
				|| !introActive) {
			// handle super's keydown
			result = super.c(keyCode);
		}
		if (82 == keyCode || 41 == keyCode) {
			if (getMenu().isShowing() && gameRunning) {
				gameStage.stop();
			} 
			else if (gameRunning) {
				resumeGame();
			}
			// Keys 82 and 41 are always reported as handled, even when the game is not running.
			result = true;
		}

		return result;
	}
	
	@Override
	public final com.badlogic.gdx.j getInputProcessor() {
		return inputHandler;
	}

	@Override
	public final DialogCloseAction getBackAction() {

		sceneAction = super.getBackAction();
		if (sceneAction.equals(DialogCloseAction.DIALOG_CLOSED_AND_CLOSE_PARENT)) {
			game.showScene(this, MenuScene.class);
		} 
		else if (sceneAction.equals(DialogCloseAction.NO_ACTION)) {
			if (gameStage.isActive()) {
				// The quit dialog is built on first use and then reused for every later back
				// press.
				if (pauseDialog == null) {
					pauseDialog = new ParentAwareDialog(this, game);
					pauseDialog.setTitle("Quit Game");
					pauseDialog.setScale(margin);
					pauseDialog.addFooterButton(new QuitConfirmButton(this, "quitButton", "Quit"));
					pauseDialog.addFooterButton(new StartGameButton(this, "continueButton", "Continue"));
					UiBuilder quitDialogTable = new UiBuilder("quitTable");
					quitDialogTable.b.d("* align:center'Do you really want to quit'---'the running game?' padTop:30");
					pauseDialog.setContent(quitDialogTable);
				}
				// The game stage is stopped before the dialog is shown.
				gameStage.stop();
				pauseDialog.show(b(), "GameScene");
			} 
			else {
				openMenu();
			}
		} 
		else if (sceneAction.equals(DialogCloseAction.DIALOG_CLOSED) && gameRunning) {
			// Clearing the action makes the next getTransitionDuration play the full intro.
			sceneAction = null;
			resumeGame();
		}

		return sceneAction;
	}
	
	@Override
	public final float getTransitionDuration() {
		
		// A scene coming back from any other dialog result gets the short 0.5 second intro. A
		// fresh start or a return from the menu gets 1.5 seconds.
		float totalDurationInSeconds = 0.5f;		
		if (sceneAction == null || sceneAction.equals(DialogCloseAction.HIDE_PARENT) ) {
			totalDurationInSeconds = 1.5f;
			
			// play the countdown sound
			com.badlogic.gdx.b.a_2 sound = SoundManager.getSound("audio/sounds/count_down.ogg");
			if (sound != null) {
				sound.a();	
			}
			
			// The board is settled before the grid starts moving.
			gameStage.getBoard().clearAll();

			// move grid down by its height
			com.badlogic.gdx.a.a.h action = com.badlogic.gdx.a.a.c.v.a(0, -boardActor.h_2, 0.75f)
					.a(com.badlogic.gdx.a.a.b.d.a());
			boardActor.a(com.badlogic.gdx.a.a.c.t.a(action, 0.25f));

			// move top panel down by its height
			action = com.badlogic.gdx.a.a.c.v.a(0, -topPanel.h_2, 0.5f).a(com.badlogic.gdx.a.a.b.d.b(2f));
			topPanel.a(com.badlogic.gdx.a.a.c.t.a(action, 0.5f));

			leftPanel.a(com.badlogic.gdx.a.a.c.o.b(0.5f));
			rightPanel.a(com.badlogic.gdx.a.a.c.o.b(0.5f));
			bottomPanel.a(com.badlogic.gdx.a.a.c.o.b(0.5f));
			infoTable.a(com.badlogic.gdx.a.a.c.o.b(0.5f));
		}
		
		return totalDurationInSeconds;
	}
	
	
	@Override
	public void startScene() {
		
		// The stage is stopped before reset, so reset never runs on an active game.
		gameStage.stop();
		gameStage.reset();
		
		clearActions(b());
		b(countdownOne);
		b(countdownTwo);
		b(countdownThree);

		// move components out of the visible screen area
		highscoreActor.f = -highscoreActor.h_2;
		boardActor.f = -boardActor.h_2;
		com.badlogic.gdx.graphics.Color colorOne = countdownOne.n_2;
		com.badlogic.gdx.graphics.Color colorTwo = countdownTwo.n_2;
		com.badlogic.gdx.graphics.Color colorThree = countdownThree.n_2;
		colorThree.a = 0;
		colorTwo.a = 0;
		colorOne.a = 0;

		// make the panels transparent
		leftPanel.n_2.a = 0;
		rightPanel.n_2.a = 0;
		infoTable.n_2.a = 0;
		
		introActive = true;
		
		// The dialog appears only when a subclass returns one and the showIntroDialog property is
		// set. A missing positive button still shows the dialog, just without the listener.
		PopupDialog dialog = createIntroDialog();
		if (dialog != null && DevProperties.getInstance().getBoolean("showIntroDialog")) {
			// connect the positive button, then show the dialog
			DialogButton button = (DialogButton) dialog.content.b.b("positiveButton");
			if (button != null) {
				button.setListener(new SceneUpdateListener(this));
			}
			// The countdown is skipped here when show returns true or the subclass asks to wait.
			// Otherwise it starts at once.
			if (dialog.show(b(), getSceneName())
					|| shouldWaitForDialog()) {
				return;
			}
		}
		
		startCountdown();
	}
	
	/**
	 * setGameStage must be called first, because the board and sequencer come from gameStage.
	 */
	protected void createActors() {
		Board board = gameStage.getBoard();
		
		boardActor = new GridActor(game, board);		
		// hide grid
		boardActor.f = -boardActor.h_2;

		// create background as clipped rectangle
		ImageActor background = 
			new ImageActor("stage_background", AtlasManager.getInstance().getRegion("stage_background"));
		background.setSize(a, b);
		background.enableClip();
		a(background);
		
		if (com.badlogic.gdx.k.a.a("rebirth.preferences").a("highQualityGraphics")) {
			// create particle effects - only in highest quality mode!
			QualityGroup particleEffect = AssetCache.get("particle/inverted-rain.fx", 1.0f);
			final int groupWidth = (int) a;
			final int groupHeight = (int) b;
			particleEffect.g_2 = groupWidth;
			particleEffect.h_2 = groupHeight;
			particleEffect.i = groupWidth / 2f;
			particleEffect.j_2 = groupHeight / 2f;
			// scale the emitter spawn width to the screen width
			com.badlogic.gdx.graphics.g2d.i spriteGroup = particleEffect.getEffect();
			((com.badlogic.gdx.graphics.g2d.a_2) spriteGroup.c().get(0)).i().a(a);
			spriteGroup.a();
			a(particleEffect);
		}

		ImageActor bottom = new ImageActor("stage_base_bottom", AtlasManager.getInstance().getRegion("stage_base_bottom"));
		bottom.resetOrigin();
		// margin is a divided by the bottom image's g_2, so 720 / 480 gives 1.5, then 1.51. When
		// the two are equal, margin stays exactly 1.
		margin = a / bottom.g_2;
		if (a != bottom.g_2) {
			// to close gaps between pixels
			margin += 0.01f;
		}
		bottom.setScale(margin);

		ImageActor top = new ImageActor("stage_base_top", AtlasManager.getInstance().getRegion("stage_base_top"));
		top.resetOrigin();
		top.setScale(margin);
		// For example, l_2 = 1.5 and h_2 = 200 give topY = 299.
		final float topY = bottom.l_2 * bottom.h_2 - 1;
		top.setPosition(0, topY);		
		a(top);
		
		leftPanel = new SweeperGroup(gameStage.getFallTimer(), boardActor);
		rightPanel = new HandActor(gameStage.getHand(), boardActor.getCellSize(), boardActor.getLineWidth());
		bottomPanel = new BlocksGroup(board, boardActor.getCellSize(), boardActor.getLineWidth());

		topPanel = new BaseGlow(boardActor.g_2, boardActor.h_2, boardActor.getLineWidth());
		topPanel.setPosition(topPanel.e_3, -topPanel.h_2);

		gridGroup = new com.badlogic.gdx.a.a.j("gridGroup");
		gridGroup.b(boardActor);
		gridGroup.b(bottomPanel);
		gridGroup.b(rightPanel);
		gridGroup.b(leftPanel);
		gridGroup.b(topPanel);

		// The cast drops the fraction of the board width, so a = 720 and g_2 = 480.6 give 120.
		gridGroup.e_3 = (a - (int) boardActor.g_2) / 2;
		gridGroup.f = topY;

		com.badlogic.gdx.graphics.g2d.d textureHandle = TextureCache.getInstance().getTexture("rebirth_font.png");
		c font = new c(com.badlogic.gdx.k.e.b("textures/rebirth_font.fnt"), textureHandle);
		final AtlasManager atlasManager = AtlasManager.getInstance();
		font.a(atlasManager.scaled(margin * 0.75f));
		highscoreActor = new PressButton("highscoreActor", font, "");
		highscoreActor.e_3 = a * 0.05f;
		highscoreActor.f = -highscoreActor.h_2;
		
		infoTable = createInfoTable();
		
		a(infoTable);
		a(gridGroup);		
		a(bottom);
		a(highscoreActor);
		
		countdownOne = new BaseActor("countdown1", atlasManager.getRegion("countdown_one"));
		centerActor(countdownOne);
		countdownTwo = new BaseActor("countdown2", atlasManager.getRegion("countdown_two"));
		centerActor(countdownTwo);
		countdownThree = new BaseActor("countdown3", atlasManager.getRegion("countdown_three"));
		centerActor(countdownThree);
		
		
		inputHandler = new InputProcessorChain();
		inputHandler.addProcessor(new PanGestureDetector(game, gameStage.getHand(), boardActor));
		inputHandler.addProcessor(this);
		
		// connect the menu's positive button
		DialogButton saveButton = (DialogButton) getMenu().content.b.b("positiveButton");
		saveButton.setListener(new ConditionalHideListener(this));
	}
	
	/**
	 * Text shown in the highscore actor when the countdown starts,
	 * or null for none.
	 */
	protected String getSubtitle() {
		return null;
	}
	
	protected UiBuilder createInfoTable() {
		return null;
	}
	
	/**
	 * @return true if the countdown should not be started right after
	 *         the intro dialog has been handled
	 */
	protected boolean shouldWaitForDialog() {
		return false;
	}
	
	/**
	 * Called on scene startup before the countdown is started.
	 * Returns the dialog to show first, or null for none.
	 */
	protected PopupDialog createIntroDialog() {
		return null;
	}
	
	protected final void startCountdown() {

		game.getOwner().getLog().onSceneTitle("Game mode started: " + getSceneName());
		
		String subtitle = getSubtitle();
		// A single space replaces a null subtitle so the actor always gets a string.
		if (subtitle == null) {
			subtitle = " ";
		}
		highscoreActor.a(subtitle);
		// The rise is the actor's height plus 1% of b, so h_2 = 40 and b = 800 give 48.
		com.badlogic.gdx.a.a.h action = com.badlogic.gdx.a.a.c.v.a(0, highscoreActor.h_2 + b * 0.01f, 0.5f)
				.a(com.badlogic.gdx.a.a.b.d.a());
		highscoreActor.a(action);

		action = com.badlogic.gdx.a.a.c.v.a(0, boardActor.h_2, 1f).a(com.badlogic.gdx.a.a.b.d.b(2f));
		boardActor.a(action);

		action = com.badlogic.gdx.a.a.c.v.a(0, topPanel.h_2, 1f).a(com.badlogic.gdx.a.a.b.d.b(2f));
		topPanel.a(action);

		leftPanel.a(com.badlogic.gdx.a.a.c.h.a(new com.badlogic.gdx.a.a.i[]{
				com.badlogic.gdx.a.a.c.t.a(com.badlogic.gdx.a.a.c.n.b(0.5f), 0.5f)}));
		rightPanel.a(com.badlogic.gdx.a.a.c.h.a(new com.badlogic.gdx.a.a.i[]{
				com.badlogic.gdx.a.a.c.t.a(com.badlogic.gdx.a.a.c.n.b(0.5f), 0.5f)}));
		bottomPanel.a(com.badlogic.gdx.a.a.c.h.a(new com.badlogic.gdx.a.a.i[]{
				com.badlogic.gdx.a.a.c.t.a(com.badlogic.gdx.a.a.c.n.b(0.5f), 0.5f)}));
		infoTable.a(com.badlogic.gdx.a.a.c.h.a(new com.badlogic.gdx.a.a.i[]{
				com.badlogic.gdx.a.a.c.t.a(com.badlogic.gdx.a.a.c.n.b(0.5f), 0.5f)}));

		// scale each countdown number up while fading it in and out
		com.badlogic.gdx.a.a.c.s scale = com.badlogic.gdx.a.a.c.s.a(margin, margin, 1f);
		scale.a(com.badlogic.gdx.a.a.b.d.b(3f));
		com.badlogic.gdx.a.a.c.t numberAnimation = com.badlogic.gdx.a.a.c.t.a(com.badlogic.gdx.a.a.c.w.a(scale,
				com.badlogic.gdx.a.a.c.h.a(com.badlogic.gdx.a.a.c.n.b(0.25f),
				com.badlogic.gdx.a.a.c.t.a(com.badlogic.gdx.a.a.c.o.b(0.25f), 0.5f))), 1f);
		com.badlogic.gdx.a.a.c.h countdownAction = com.badlogic.gdx.a.a.c.h.a(numberAnimation, com.badlogic.gdx.a.a.c.e.d());

		numberAnimation.a(new CountDownSoundListener(this));

		// start at half scale
		countdownOne.setScale(margin * 0.5f);
		countdownTwo.setScale(margin * 0.5f);
		countdownThree.setScale(margin * 0.5f);

		// start count down after grid animation completion
		countdownThree.a(countdownAction);

		// the same sequence, delayed, for the other numbers
		com.badlogic.gdx.a.a.i copy = countdownAction.c();
		// Only countdownThree's sequence carries the sound listener; this copy drops it, and
		// countdownOne's copy gets the shake listener.
		copy.a((com.badlogic.gdx.a.a.c_2) null);
		// The offsets 1f and 2f order the numbers three, two, one.
		countdownTwo.a(com.badlogic.gdx.a.a.c.t.a(copy, 1f));

		copy = countdownAction.c();
		copy.a(new ShakeUpdateListener(this));
		countdownOne.a(com.badlogic.gdx.a.a.c.t.a(copy, 2f));
		
		a(countdownThree);
		a(countdownTwo);
		a(countdownOne);
	}

}
