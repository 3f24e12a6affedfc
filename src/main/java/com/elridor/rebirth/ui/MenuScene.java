/*
 * Builds the main menu in the constructor: a background image, two quarter-ring images with their
 * own actions, and a UiBuilder layout whose markup places the title, three mode buttons, a side
 * menu of three buttons and a footer. Each of the six buttons gets a Callback listener.
 * startScene() and getTransitionDuration() are the entry and exit pair. Both act on the title, the
 * "menu" and "sideMenu" elements and the overlay anchor, and they share the introPlaying flag with
 * IntroFadeTransition.
 */
package com.elridor.rebirth.ui;

import com.badlogic.gdx.a.a.a.e;
import com.badlogic.gdx.a.a.c.d;
import com.elridor.rebirth.ui.actors.BaseActor;
import com.elridor.rebirth.ui.actors.DialogMode;
import com.elridor.rebirth.ui.actors.ImageActor;
import com.elridor.rebirth.ui.util.UiBuilder;

/**
 * <p>
 * The main menu screen for the game. Different game launch mode buttons are
 * clickable actors in this scene. Tapping one switches to the matching scene.
 */
public class MenuScene extends BaseScene {

	/**
	 * Set from the intro dialog's show() result and cleared by IntroFadeTransition.hide(). While
	 * true, startScene() leaves the viewport anchor for hide() to restore.
	 */
	protected boolean introPlaying;
	/**
	 * findButton() calls createButton on this field, so it must be assigned before the first
	 * findButton() call. It is also read by name in getTransitionDuration() and startScene().
	 */
	private UiBuilder layout;
	/**
	 * One listener per scene, reused by every exit animation that getTransitionDuration() starts.
	 */
	private final MenuMusicListener menuMusicListener = new MenuMusicListener(
			this);

	public MenuScene(final SceneManager game) {
		super(game);

		// set the background
		final ImageActor background = new ImageActor("stage_background",
				AtlasManager.getInstance().getRegion("stage_background"));
		background.setSize(a, b);
		background.enableClip();
		a(background);

		// set the ring background
		final e bgRing1 = new e("stage_bg_ring_quarter",
				AtlasManager.getInstance().getRegion("stage_bg_ring_quarter"));
		bgRing1.i = 0;
		bgRing1.j_2 = bgRing1.h_2;
		bgRing1.e_3 = 0;
		bgRing1.f = b - bgRing1.h_2;
		bgRing1.n_2.a = .08f;
		a(bgRing1);

		final e bgRing2 = new e("stage_bg_ring_quarter",
				AtlasManager.getInstance().getRegion("stage_bg_ring_quarter"));
		bgRing2.i = bgRing2.g_2;
		bgRing2.j_2 = 0;
		bgRing2.e_3 = a - bgRing2.g_2;
		bgRing2.f = 0;
		bgRing2.n_2.a = .08f;
		bgRing2.a.a(true, true);
		a(bgRing2);

		// perform the ring logo animation
		com.badlogic.gdx.a.a.h ringAnimation = com.badlogic.gdx.a.a.c.h.a(com.badlogic.gdx.a.a.c.t.a(
				com.badlogic.gdx.a.a.c.w.a(com.badlogic.gdx.a.a.c.s.a(1.3f, 1.3f, 12f).a(com.badlogic.gdx.a.a.b.a_2.a()),
						com.badlogic.gdx.a.a.c.x.a(0f, 12f).a(com.badlogic.gdx.a.a.b.e.b(2f))), 0f),
				com.badlogic.gdx.a.a.c.s.a(.01f, .01f, 0f), com.badlogic.gdx.a.a.c.x.a(.08f, 0f));
		bgRing1.a(d.a(ringAnimation));

		com.badlogic.gdx.a.a.h ring2Animation = com.badlogic.gdx.a.a.c.s.a(.7f, .7f, 12f).a(com.badlogic.gdx.a.a.b.a_2.a());
		bgRing2.a(d.a(com.badlogic.gdx.a.a.c.h.a(com.badlogic.gdx.a.a.c.s.a(1.9f, 1.9f, 12f).a(
				com.badlogic.gdx.a.a.b.a_2.a()), ring2Animation)));

		// set up main menu layout
		this.layout = new UiBuilder("mainMenuLayout");
		final e base = this.layout.createImage("stage_base_bottom");
		// Worked example: an a of 480 and a g_2 of 320 give 1.5. This value feeds the layout's l_2
		// and k_2, bgRing1's k_2 and l_2, the footer arithmetic and the About dialog's scale, so
		// it must be set before those lines.
		this.margin = a / base.g_2;
		this.layout.g_2 = base.g_2;
		this.layout.h_2 = base.g_2;
		this.layout.l_2 = this.margin;
		this.layout.k_2 = this.margin;
		bgRing1.k_2 = bgRing1.l_2 = this.margin;

		// The title goes through findButton() like the real buttons, so it also gets Linear
		// overlay filtering, but no listener is set on it.
		final BaseActor title = findButton("menu_rebirth_title");
		title.setMode(DialogMode.SCREEN);

		// Created directly rather than through findButton(), so no overlay filter is set on the
		// footer.
		final BaseActor foot = this.layout.createButton("menu_holder_foot");

		final BaseActor challengeModeButton = findButton("menu_challenge");
		final BaseActor puzzleModeButton = findButton("menu_puzzle_mode");
		final BaseActor timeAttackButton = findButton("menu_time_attack");
		final BaseActor aboutButton = findButton("menu_side_info");
		final BaseActor optionsButton = findButton("menu_side_of");
		final BaseActor settingsButton = findButton("menu_side_settings");

		// determine the layout's size and padding
		final float bottom = this.game.getOwner().getOverlay().getBottom();
		final float viewHeight = (b - bottom);
		final float titleToMenu = viewHeight - (base.h_2 + title.h_2)
				* this.margin;
		final float menuToFoot = (challengeModeButton.h_2
				+ timeAttackButton.h_2 + puzzleModeButton.h_2 + 20)
				* this.margin;

		final AtlasManager man = AtlasManager.getInstance();
		// Worked example with margin 1 and getScale() 1: viewHeight 800, base.h_2 100 and
		// title.h_2 200 give titleToMenu 500. Three buttons of h_2 60 give menuToFoot (180 + 20) =
		// 200. If the two scaled() calls return 14.5 and 8 and foot.h_2 is 30, the second term is
		// 147.5, so 150 + 147.5 = 297.5 rounds to 298. A negative result is spliced into the
		// markup unchanged.
		final int footerPadding = Math
				.round(((titleToMenu - menuToFoot) / 2 + (title.h_2
						- man.scaled(14.5f) - man.scaled(8f) - foot.h_2)
						* this.margin)
						/ this.margin / man.getScale());

		// Bracketed names must match the names given to findButton and createButton. "menu" and
		// "sideMenu" are looked up by name in startScene() and getTransitionDuration().
		this.layout
				.b
				.d("* align:bottom <"
						+ "{align:bottom [stage_base_top]} "
						+ "{* align:bottom,left expand padLeft:10% [menu_rebirth_title]}"
						+ "["
						+ "menu:{"
						+ "debug padRight:13% * expand align:right {"
						+ "[menu_challenge]"
						+ "[menu_holder_bullet]"
						+ "[menu_holder_line_hori] width:50 {"
						+ "[] height:8 fill:y expand:y --- [menu_holder_corner] --- [menu_holder_line_vert] fill:y expand:y "
						+ "} expand:y fill:y"
						+ "}---[menu_holder_line_vert] height:10 ---{"
						+ "[menu_time_attack]"
						+ "[menu_holder_bullet]"
						+ "[menu_holder_line_hori] width:70 {"
						+ "[menu_holder_line_vert] fill:y expand:y --- [menu_holder_branch] --- [menu_holder_line_vert] fill:y expand:y"
						+ "} expand:y fill:y"
						+ "}---[menu_holder_line_vert] height:10 ---{"
						+ "[menu_puzzle_mode]"
						+ "[menu_holder_bullet]"
						+ "[menu_holder_line_hori] width:160 {"
						+ "[menu_holder_line_vert] fill:y expand:y --- [menu_holder_branch] --- [menu_holder_line_vert] fill:y expand:y"
						+ "} expand:y fill:y}---[menu_holder_line_vert] height:"
						+ footerPadding
						+ "---[menu_holder_foot]}]{"
						+ "* align:bottom,right expand"
						+ " [sideMenu:{padRight:1%"
						+ " [menu_holder_spike] expand:y [menu_side_of] expand:0 padLeft:5 ---[] height:10 "
						+ "---[menu_holder_spike] expand:y [menu_side_settings] expand:0 padLeft:5 ---[] height:10 "
						+ "---[menu_holder_spike] expand:y [menu_side_info] expand:0 padLeft:5 ---[] height:60"
						+ " }]}" + ">" + " expand:y ---[stage_base_bottom]");

		this.layout.a();

		// Runs after layout.a(), copying menu_holder_foot's e_3 onto the sideMenu element so that
		// both hold the same value.
		this.layout.b.b("sideMenu").e_3 = this.layout.b
				.b("menu_holder_foot").e_3;

		// Offset by its own height, the same amount that startScene() and getTransitionDuration()
		// pass to their title actions.
		title.f = -title.h_2;
		// add the layout to the scene
		a(this.layout);

		// main menu buttons
		aboutButton.n_2.a = .75f;
		// The three side buttons share the .75f n_2.a value, while the mode buttons keep their
		// own. The options button opens the leaderboard through OptionsAction.
		aboutButton.setListener(new AboutDialogAction(this));
		optionsButton.n_2.a = .75f;
		optionsButton.setListener(new OptionsAction(this));
		settingsButton.n_2.a = .75f;
		settingsButton.setListener(new MenuKeyAction(this));

		challengeModeButton.setListener(new ChallengeModeAction(this));
		timeAttackButton.setListener(new TimeAttackAction(this));
		puzzleModeButton.setListener(new PuzzleModeAction(this));

		// The intro is shown during construction, so the first startScene() can find it still open.
		this.introPlaying = new IntroFadeTransition(this, game, this.margin)
				.show(b(), "MenuScene");
	}

	/**
	 * Every button built here gets Linear filtering on its overlay texture before it is returned.
	 */
	private BaseActor findButton(final String name) {
		final BaseActor result = this.layout.createButton(name);
		result.setOverlayTexture(com.badlogic.gdx.graphics.Texture.TextureFilter.Linear);
		return result;
	}

	/**
	 * NO_ACTION from the base class only triggers the extra k.a.a() call first. HIDE_PARENT is
	 * returned in every case.
	 */
	@Override
	public DialogCloseAction getBackAction() {
		if (super.getBackAction().equals(DialogCloseAction.NO_ACTION)) {
			com.badlogic.gdx.k.a.a();
		}
		return DialogCloseAction.HIDE_PARENT;
	}

	@Override
	public String getSceneName() {
		return "MenuScene";
	}

	@Override
	public float getTransitionDuration() {
		// hide the title
		final com.badlogic.gdx.a.a.d menuTitle = this.layout.b.b("menu_rebirth_title");
		// Uses -h_2, the reverse of the +h_2 in startScene(), so an exit followed by an entry
		// moves the title back by the same distance.
		final com.badlogic.gdx.a.a.c.v t = com.badlogic.gdx.a.a.c.v.a(0, -menuTitle.h_2, 1f);
		t.a(com.badlogic.gdx.a.a.b.d.b(4f));
		// The music change from menu to main is tied to this title action through the shared
		// listener, not to the returned duration.
		t.a(this.menuMusicListener);
		menuTitle.a(t);
		menuTitle.a(com.badlogic.gdx.a.a.c.o.b(1f));

		// Exit uses o.b(1f) with d.b(2f), while entry uses n.b(1f / 1.5f), about 0.667, with
		// e.b(2f). "menu" gets the built action and "sideMenu" gets its c() result.
		final com.badlogic.gdx.a.a.c.o pulse = com.badlogic.gdx.a.a.c.o.b(1f);
		pulse.a(com.badlogic.gdx.a.a.b.d.b(2f));
		this.layout.b.b("menu").a(pulse);
		this.layout.b.b("sideMenu").a(pulse.c());

		final AnchoredElement view = this.game.getOwner().getOverlay();
		// The anchor is set again by startScene() or IntroFadeTransition.hide().
		view.clearAnchor();
		return 1f;
	}

	@Override
	public com.badlogic.gdx.j getInputProcessor() {
		return this;
	}

	@Override
	public void startScene() {
		// change music
		SoundManager.stopMusic("audio/music/rebirth-main.ogg");
		// The main track is stopped first, and the menu track then plays at 1f, twice the 0.5f
		// that MenuMusicListener uses for main.
		SoundManager.playMusic("audio/music/rebirth-menu.ogg", 1f);

		// show the title
		final com.badlogic.gdx.a.a.d menuTitle = this.layout.b.b("menu_rebirth_title");
		final com.badlogic.gdx.a.a.c.v t = com.badlogic.gdx.a.a.c.v.a(0, menuTitle.h_2, 1f);
		t.a(com.badlogic.gdx.a.a.b.d.b(4f));
		menuTitle.a(t);
		menuTitle.a(com.badlogic.gdx.a.a.c.n.b(1f));

		final com.badlogic.gdx.a.a.c.n pulse = com.badlogic.gdx.a.a.c.n.b(1f / 1.5f);
		pulse.a(com.badlogic.gdx.a.a.b.e.b(2f));
		this.layout.b.b("menu").a(pulse);
		this.layout.b.b("sideMenu").a(pulse.c());

		// Trace: the constructor shows the intro and stores true here, the first entry skips the
		// anchor, the intro's hide() sets TOP_LEFT and clears the flag, and after a later exit
		// clears the anchor, the next entry sets it again here.
		if (this.introPlaying == false) {
			this.game.getOwner().getOverlay()
					.setAnchor(Anchor.TOP_LEFT);
		}
	}
}
