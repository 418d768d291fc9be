/*
 * Getter-only view of one game's step number, over flag, status, id and objects.
 */
package cz.evdelia.xpg.common.stuff;

import java.util.Set;

public interface GameSituation {

    int getStepNr();

    boolean isGameOver();

    GameStatus getStatus();

    int getGameId();

    Set<GameObject> getGameObjects();

}
