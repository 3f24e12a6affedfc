/*
 * Drives the game's frame callbacks. a() registers only the splash scene. The first b() requests
 * the splash scene, and the second b() sets up shared assets, registers the other scenes and
 * requests the start scene. Every b() clears the screen, advances any pending scene change, and
 * updates and draws the current scene. c() disposes the sounds and reports the end through the
 * log.
 */
package com.elridor.rebirth.ui;

import com.a.a.a.c;
import com.elridor.rebirth.ui.actors.AssetCache;
import com.elridor.rebirth.ui.actors.SettingsDialog;
import com.elridor.rebirth.ui.util.DevProperties;

/**
 * Manages the various scenes of the game and delegates render calls to the current scene.
 */
public final class SceneManager implements com.badlogic.gdx.e {

    private static final String WORD_SCENE = "Scene: ";
    public static float defaultScale = 32f;
    private final GameServices owner;
    /**
     * True from a() until the first b(), where it triggers the splash request once.
     */
    private boolean loaded;
    /**
     * True until the second b() has finished asset setup and scene registration.
     */
    private boolean started;
    private com.badlogic.gdx.utils.ObjectMap scenes;
    private BaseScene currentScene;
    /**
     * Class key of the scene waiting to become current, or null when no change is pending.
     */
    private Class pendingScene;
    private float transitionTime;
    private float elapsed;
    /**
     * While false, a pending change whose delay has run out spends one frame that only sets this
     * flag, and the swap happens on the next frame.
     */
    private boolean transitioning;


    public SceneManager(final GameServices owner) {
        // Starting true lets the first request, which has no from scene, swap without that extra
        // frame.
        transitioning = true;
        this.owner = owner;
    }

    private void registerScene(final BaseScene scene) {
        scenes.put(scene.getClass(), scene);
    }

    @Override
    public void a() {
        // create map to hold game scenes
        scenes = new com.badlogic.gdx.utils.ObjectMap();

        // register splash scene
        registerScene(new SplashScene(this));

        loaded = true;
        started = true;

        GameSceneCallbacks logger = owner.getLog();
        logger.onSceneStart();
    }

    /**
     * With a from scene, the delay is that scene's transition duration plus one extra frame. With
     * null, the swap happens on the first frame where elapsed is above zero.
     */
    public void showScene(final BaseScene from, final Class to) {
        if (from != null) {
            com.badlogic.gdx.k.d.a(null);
            transitionTime = from.getTransitionDuration();
            transitioning = false;
        } else {
            transitionTime = 0f;
        }
        pendingScene = to;
        elapsed = 0f;
    }

    @Override
    public void b() {
        if (loaded) {
            showScene(null, SplashScene.class);
            loaded = false;
        } else if (started) {
            AppVersion.init(owner);
            AtlasManager.initialize();
            SettingsDialog.applyDefaultPreferences();
            // TextureCache is initialised before the font below, because the font takes a texture
            // from it.
            TextureCache.init();
            AssetCache.clear();
            SoundManager.init(this);
            c.a = new com.badlogic.gdx.graphics.g2d.c(com.badlogic.gdx.k.e.b(
                    "textures/rebirth_font.fnt"),
                    TextureCache.getInstance().getTexture(
                            "rebirth_font.png"));
            registerScene(new MenuScene(this));
            registerScene(new ChallengeModeScene(this));
            registerScene(new TimeAttackModeScene(this));
            registerScene(new PuzzleModeScene(this));
            // A development property can name the start scene by its fully qualified class name. A
            // name that cannot be loaded stops startup, and the class must also be registered
            // above, or the swap below throws.
            String initialScene = DevProperties.getInstance()
                    .getString("initialScene");
            if (initialScene != null) {
                try {
                    Class sceneClass = Class.forName(initialScene);
                    showScene(null, sceneClass);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(
                            "Could not load initial scene "
                                    + initialScene
                                    + " as set in the development.properties",
                            e);
                }
            } else {
                showScene(null, MenuScene.class);
            }

            started = false;
        }

        // clear whole screen
        com.badlogic.gdx.k.g.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
        com.badlogic.gdx.k.g.glClear(16384);

        // have we started to transition?
        elapsed += com.badlogic.gdx.k.b.e();
        // Example: with a transition time of 0.5 and 0.2 added per frame, elapsed passes 0.5 on
        // the third frame.
        if (pendingScene != null && elapsed > transitionTime) {
            if (!transitioning) {
                transitioning = true;
            } else {
                final Class scene = pendingScene;
                // Only classes registered through registerScene can be entered, and any other
                // class throws here.
                currentScene = (BaseScene) scenes.get(scene);
                if (currentScene == null) {
                    throw new IllegalStateException("The scene "
                            + scene
                            + " can not be started. Has it been registerd?");
                }

                GameSceneCallbacks logger = owner.getLog();
                logger.onSceneHide();
                logger.onSceneTitle(WORD_SCENE
                        + currentScene.getSceneName());

                // set input processor before scene is entered
                com.badlogic.gdx.k.d.a(currentScene.getInputProcessor());
                com.badlogic.gdx.k.d.a();
                currentScene.startScene();
                // Clearing the pending state ends the change, so later frames only update and draw
                // the current scene.
                elapsed = 0f;
                transitionTime = 0f;
                pendingScene = null;
            }
        }

        // The first b() depends on the swap above having set currentScene, which needs the frame
        // value added to elapsed to be above zero.
        currentScene.a(com.badlogic.gdx.k.b.e());
        currentScene.a();
    }

    @Override
    public void c() {
        // SoundManager.init runs only in the second b(), so the instance can still be null here.
        final SoundManager soundManager = SoundManager.getInstance();
        if (soundManager != null) {
            soundManager.dispose();
        }
        owner.getLog().onSceneEnd();
    }

    /**
     * @return the services object this manager was created with
     */
    public GameServices getOwner() {
        return owner;
    }

}
