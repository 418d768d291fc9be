// Stand-in for a player's strategy, so that a game can be started.
package cz.evdelia.xpg.stubs;

import cz.evdelia.xpg.common.GameStrategy;
import cz.evdelia.xpg.common.action.Action;
import cz.evdelia.xpg.common.action.Direction;
import cz.evdelia.xpg.common.action.Enter;
import cz.evdelia.xpg.common.action.Jump;
import cz.evdelia.xpg.common.action.PickUp;
import cz.evdelia.xpg.common.action.Use;
import cz.evdelia.xpg.common.stuff.GameObject;
import cz.evdelia.xpg.common.stuff.GameSituation;

/**
 * Jumps forward and deals with what lies at the prince's position.
 */
public class ExampleStrategy implements GameStrategy {

    /** Enters a gate, uses the carried stuff on a guard, picks up anything else, else jumps */
    public Action step(GameSituation game) {
        GameObject prince = game.getGameObjects().stream().filter(o -> o.getType().equals("prince")).findAny().get();
        for (GameObject o : game.getGameObjects()) {
            if (o != prince && o.getPosition() == prince.getPosition()) {
                if (o.getType().equals("gate")) {
                    return new Enter(o);
                }
                if (o.getType().equals("guard")) {
                    return new Use(prince.getStuff().iterator().next(), o);
                }
                return new PickUp(o);
            }
        }
        return new Jump(Direction.FORWARD);
    }
}
