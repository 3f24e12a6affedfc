/*
 * Base for game screens: the constructor passes two values from com.badlogic.gdx.k.b to the
 * superclass, and subclasses override the name, start, transition and input hooks. Key handling
 * either reports whether a back action is pending or opens and closes a SettingsDialog that is
 * built on first use.
 */
package com.elridor.rebirth.ui;

import com.badlogic.gdx.a.a.d;
import com.elridor.rebirth.ui.actors.ElementProvider;
import com.elridor.rebirth.ui.actors.SettingsDialog;

import java.util.List;

/**
 * Common functionality of all game screens.
 */
public abstract class BaseScene extends com.badlogic.gdx.a.a.b_2 {

	/** Scene manager this scene belongs to. */
	protected final SceneManager game;

	private SettingsDialog menu;

	protected float margin;

	public BaseScene(SceneManager game) {
		super(com.badlogic.gdx.k.b.c(), com.badlogic.gdx.k.b.d());
		this.game = game;
	}

	/**
	 * Walks the group's children depth-first, and each ElementProvider and each nested group
	 * contributes an action. The action with the lowest enum ordinal wins, and an empty group
	 * yields NO_ACTION.
	 */
	private DialogCloseAction resolveAction(final com.badlogic.gdx.a.a.j group) {
		DialogCloseAction result = DialogCloseAction.NO_ACTION;
		List<d> actors = group.k();
		for (int i = 0; i < actors.size(); i++) {
			d current = actors.get(i);
			if (current instanceof ElementProvider)
				result = pickHigherPriority(result, ((ElementProvider) current).getElement());
			if (current instanceof com.badlogic.gdx.a.a.j)
				result = pickHigherPriority(result, resolveAction((com.badlogic.gdx.a.a.j) current));
		}
		return result;
	}

	private static DialogCloseAction pickHigherPriority(final DialogCloseAction first,
			final DialogCloseAction second) {
		return second.ordinal() < first.ordinal() ? second : first;
	}

	public String getSceneName() {
		return "BaseScene";
	}

	@Override
	public boolean c(int keycode) {
		boolean handled = false;
		// Keycodes 4 or 131 count as handled only when some child asks for a back action. Keycodes
		// 82 or 41 toggle the menu, and any other key returns false.
		if (4 == keycode || 131 == keycode) {
			handled = getBackAction() != DialogCloseAction.NO_ACTION;
		} else if (82 == keycode || 41 == keycode) {
			handled = true;
			if (getMenu().isShowing())
				getMenu().hide();
			else
				getMenu().show(b(), getSceneName());
		}
		return handled;
	}

	public com.badlogic.gdx.j getInputProcessor() {
		return null;
	} 
	
	public DialogCloseAction getBackAction() {
		return resolveAction(c);
	}

	public float getTransitionDuration() {
		return 0;
	}

	public void startScene() {
		// Does nothing
	}

	public final SettingsDialog getMenu() {
		// The scale comes from margin on the first call only, so later changes to margin do not
		// reach an existing menu.
		if (menu == null) {
			menu = new SettingsDialog(game);
			menu.setScale(margin);
		}
		return menu;
	}
}
