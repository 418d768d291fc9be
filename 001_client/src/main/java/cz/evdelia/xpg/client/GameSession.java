/*
 * Turns strategy actions into GameApi calls: start() opens a game for the player and keeps its id,
 * and send() maps each action kind to the matching server operation, passing only ids, and returns
 * the server's next situation. Both share the stored game id, so start() must be called before
 * send(), and a session follows one game at a time; calling start() again moves it to the new
 * game.
 */
package cz.evdelia.xpg.client;

import cz.evdelia.xpg.common.action.Action;
import cz.evdelia.xpg.common.action.Enter;
import cz.evdelia.xpg.common.action.Jump;
import cz.evdelia.xpg.common.action.PickUp;
import cz.evdelia.xpg.common.action.Use;
import cz.evdelia.xpg.common.stuff.GameSituation;
import cz.evdelia.xpg.serverapi.GameApi;

/**
 * One game of a player on the server.
 * 
 */
public class GameSession {

    /** Interface to server */
    private final GameApi connector;

    /** Id of the player */
    private final String playerId;

    /** Id of the started game */
    private int gameId;

    /** Constructor */
    public GameSession(GameApi connector, String playerId) {
        this.connector = connector;
        this.playerId = playerId;
    }

    /** Starts a game for the player and returns its first situation */
    public GameSituation start() {
        GameSituation situation = connector.startGame(playerId);
        // Used by every later send; before start() it is still 0.
        gameId = situation.getGameId();
        return situation;
    }

    /**
     * Sends the action to the server operation of its kind and returns the
     * next situation
     */
    public GameSituation send(Action action) {
        // The choice goes by the runtime class of the action, and objects travel only as their
        // ids, so the server looks them up in its own level.
        if (action instanceof Jump jump) {
            return connector.jump(gameId, jump.getDirection());
        }
        if (action instanceof PickUp pickUp) {
            return connector.pickUp(gameId, pickUp.getGameObject().getId());
        }
        if (action instanceof Use use) {
            return connector.use(gameId, use.getInstrument().getId(), use.getTarget().getId());
        }
        if (action instanceof Enter enter) {
            return connector.enter(gameId, enter.getGate().getId());
        }
        // Any action that is none of the four kinds, and also null, since instanceof is false for
        // null, falls through to a wait step.
        return connector.waitStep(gameId);
    }
}
