/*
 * Drives one game: the session gives the first situation, then each situation goes to the strategy
 * and its action goes back through the session, whose reply replaces the situation until that
 * reply reports the game over. Every verbosity-th step it prints the status and one line per
 * object, and at the end a single result line with the game id, step count and status.
 */
package cz.evdelia.xpg.client;

import cz.evdelia.xpg.common.GameStrategy;
import cz.evdelia.xpg.common.stuff.GameObject;
import cz.evdelia.xpg.common.stuff.GameSituation;

/**
 * Plays a game with a strategy and prints reports.
 * 
 */
public class GameRunner {

    /** Game on the server */
    private final GameSession session;

    /** Print a report after each this many steps, 0 means no print */
    private final int verbosity;

    /** Constructor */
    public GameRunner(GameSession session, int verbosity) {
        this.session = session;
        this.verbosity = verbosity;
    }

    /**
     * Sends the actions of the strategy until the game is over, then prints
     * the result
     */
    public void play(GameStrategy strategy) {
        // start() also stores the game id inside the session, so it must run before any send; a
        // game already over at start never reaches the strategy.
        GameSituation situation = session.start();
        while (!situation.isGameOver()) {
            situation = session.send(strategy.step(situation));
            // A report is printed when the step number is a multiple of verbosity, so 4 gives
            // steps 4, 8, 12 and so on; the verbosity > 0 test comes first because % 0 would throw
            // ArithmeticException.
            if (verbosity > 0 && situation.getStepNr() % verbosity == 0) {
                System.out.println("Step " + situation.getStepNr() + ": " + situation.getStatus());
                for (GameObject o : situation.getGameObjects()) {
                    System.out.println("  " + describe(o));
                }
            }
        }
        System.out.println("Game " + situation.getGameId() + " ended after " + situation.getStepNr() + " steps: "
                + situation.getStatus());
    }

    /** Returns type, id, position, properties and stuff of the object */
    private static String describe(GameObject o) {
        // Recurses into carried objects, so a prince holding a sword prints as "prince 1 at 3 {}
        // [sword 2 at 1 {} []]".
        return o.getType() + " " + o.getId() + " at " + o.getPosition() + " " + o.getProperties() + " "
                + o.getStuff().stream().map(GameRunner::describe).toList();
    }
}
