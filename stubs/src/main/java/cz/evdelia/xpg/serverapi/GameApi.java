// Stand-in for the outside game server's SOAP interface.
package cz.evdelia.xpg.serverapi;

import cz.evdelia.xpg.common.action.Direction;

import jakarta.jws.WebService;

/**
 * Operations of the game server; each action returns the next situation.
 */
@WebService
public interface GameApi {

    /** Starts a new game for the player */
    WireSituation startGame(String playerId);

    /** The prince waits */
    WireSituation waitStep(int gameId);

    /** The prince jumps in the direction */
    WireSituation jump(int gameId, Direction direction);

    /** The prince picks up the object */
    WireSituation pickUp(int gameId, int objectId);

    /** The prince uses the instrument on the target */
    WireSituation use(int gameId, int instrumentId, int targetId);

    /** The prince enters the gate */
    WireSituation enter(int gameId, int gateId);
}
