/*
 * Maps ten fixed string keys to one tutorial or info object each, all created when the registry is
 * constructed. Callers look entries up through get with one of the public static key fields and
 * receive them as MenuEntry. getInstance does not create a registry; it returns the one held in
 * Globals.instance, so every caller of getInstance shares those entries.
 */
package com.elridor.rebirth.ui;

import com.elridor.rebirth.ui.tutorial.ChallengeModeInfo;
import com.elridor.rebirth.ui.tutorial.CreatePuzzleTutorial;
import com.elridor.rebirth.ui.tutorial.DeleteQuadTutorial;
import com.elridor.rebirth.ui.tutorial.DropHandTutorial;
import com.elridor.rebirth.ui.tutorial.MoveHandTutorial;
import com.elridor.rebirth.ui.tutorial.PuzzleBonusTutorial;
import com.elridor.rebirth.ui.tutorial.PuzzleModeBrowser;
import com.elridor.rebirth.ui.tutorial.PuzzleModeInfo;
import com.elridor.rebirth.ui.tutorial.RotateHandTutorial;
import com.elridor.rebirth.ui.tutorial.TimeAttackInfo;

import java.util.HashMap;

public final class TutorialRegistry {
    /**
     * The key fields are static but not final: reassigning one after construction makes get miss
     * the entry stored under the old string.
     */
    public static String challengeModeInfoKey = "challengeModeInfo";
    public static String puzzleModeInfoKey = "puzzleModeInfo";
    public static String timeAttackInfoKey = "timeAttackInfo";
    public static String deleteQuadKey = "deleteQuad";
    public static String moveHandKey = "moveHand";
    public static String rotateHandKey = "rotateHand";
    public static String dropHandKey = "dropHand";
    public static String puzzleCreatePuzzleKey = "puzzleCreatePuzzle";
    public static String puzzleModeBrowserKey = "puzzleModeBrowser";
    public static String puzzleBonusKey = "puzzleBonus";

    private HashMap tutorials;

    /**
     * A key outside the ten, or null, returns null, since HashMap.get does.
     */
    public final MenuEntry get(String key) {
        return (MenuEntry) tutorials.get(key);
    }

    public TutorialRegistry() {
        // Each put reads the key fields as they are now, so entries are stored under whatever
        // strings those fields hold at construction.
        tutorials = new HashMap();
        tutorials.put(deleteQuadKey, new DeleteQuadTutorial());
        tutorials.put(moveHandKey, new MoveHandTutorial());
        tutorials.put(rotateHandKey, new RotateHandTutorial());
        tutorials.put(dropHandKey, new DropHandTutorial());
        tutorials.put(puzzleCreatePuzzleKey, new CreatePuzzleTutorial());
        tutorials.put(puzzleModeBrowserKey, new PuzzleModeBrowser());
        tutorials.put(puzzleBonusKey, new PuzzleBonusTutorial());
        tutorials.put(challengeModeInfoKey, new ChallengeModeInfo());
        tutorials.put(timeAttackInfoKey, new TimeAttackInfo());
        tutorials.put(puzzleModeInfoKey, new PuzzleModeInfo());
    }

    public static TutorialRegistry getInstance() {
        return Globals.instance;
    }
}
