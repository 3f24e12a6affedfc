/*
 * Builds an about popup on the first execute(), keeps it, and shows it again on every later call.
 * Its content is a UiBuilder markup string that names four link elements. bindLink() then gives
 * each of those that is a PressButton an OpenLinkAction, so the names in the markup and in the
 * bindLink() calls must match.
 */
package com.elridor.rebirth.ui;

import com.a.a.a.d;
import com.elridor.rebirth.ui.actors.PopupDialog;
import com.elridor.rebirth.ui.actors.PressButton;
import com.elridor.rebirth.ui.util.UiBuilder;

import java.util.Calendar;

/**
 * <p>
 * Shows a popup dialog with information and links.
 *
 */
final class AboutDialogAction implements Callback {

	final MenuScene scene;
	/**
	 * Null until the first execute(). After that the same dialog and content are reused, so the
	 * year in the credits line is the one read when the dialog was first built.
	 */
	PopupDialog dialog;

	AboutDialogAction(final MenuScene menu) {
		this.scene = menu;
	}

	private void bindLink(final d markupContent, final String element,
			final String url) {
		final com.badlogic.gdx.a.a.d button = markupContent.b.b(element);
		// A result that is not a PressButton, null included, gets no listener and raises no error.
		if (button instanceof PressButton) {
			((PressButton) button).setListener(new OpenLinkAction(this, url));
		}
	}

	@Override
	public void execute() {
		if (this.dialog == null) {
			this.dialog = new PopupDialog(this.scene.game);
			this.dialog.setTitle("About Rebirth");
			// margin is assigned in MenuScene's constructor, before any button listener can run.
			this.dialog.setScale(this.scene.margin);
			this.dialog.disableShowHints();
			this.dialog
					.addFooterButton(new AboutCloseButton(this, "buttonClose", "Ok"));

			final d content = new UiBuilder("dialogContent");
			content.b
					.d("* padding:12 "
							+ "'Produced by Example Studio, "
							+ Calendar.getInstance().get(Calendar.YEAR) + "'---[]---"
							+ "[polLink:'www.studio.example']---[]---"
							+ "{'Powered by ' [libgdxLink:'libgdx']"
							+ " ' and ' [ofLink:'OpenFeint']}---[]---"
							+ "[musicLink:'Music by Alex Sample']");
			bindLink(content, "polLink", "http://www.studio.example");
			bindLink(content, "libgdxLink", "http://www.libgdx.com");
			bindLink(content, "ofLink", "http://www.openfeint.com");
			bindLink(content, "musicLink",
					"http://music.example/user/composer");
			this.dialog.setContent(content);
		}

		this.dialog.show(this.scene.b(),
				"MenuScene");
	}
}
