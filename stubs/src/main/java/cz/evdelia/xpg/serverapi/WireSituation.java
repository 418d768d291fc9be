// Stand-in for the outside game server's situation as it travels over SOAP.
package cz.evdelia.xpg.serverapi;

import java.util.HashSet;
import java.util.Set;

import cz.evdelia.xpg.common.stuff.GameObject;
import cz.evdelia.xpg.common.stuff.GameSituation;
import cz.evdelia.xpg.common.stuff.GameStatus;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;

/**
 * Situation of a game, sent by the server after each step.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class WireSituation implements GameSituation {

    /** Number of steps taken */
    public int stepNr;

    /** Status of the game */
    public GameStatus status = GameStatus.CONTINUE;

    /** Id of the game */
    public int gameId;

    /** Objects of the level */
    @XmlElement(type = WireObject.class)
    public Set<GameObject> gameObjects = new HashSet<>();

    /** Returns the number of steps taken */
    public int getStepNr() {
        return stepNr;
    }

    /** Returns true when the status ends the game */
    public boolean isGameOver() {
        return status.isEnd();
    }

    /** Returns the status */
    public GameStatus getStatus() {
        return status;
    }

    /** Returns the game id */
    public int getGameId() {
        return gameId;
    }

    /** Returns the objects of the level */
    public Set<GameObject> getGameObjects() {
        return gameObjects;
    }
}
