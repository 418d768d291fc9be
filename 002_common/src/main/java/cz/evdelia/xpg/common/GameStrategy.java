/*
 * A strategy maps each game situation to the next action taken.
 */
package cz.evdelia.xpg.common;

import cz.evdelia.xpg.common.action.Action;
import cz.evdelia.xpg.common.stuff.GameSituation;

public interface GameStrategy {

    Action step(GameSituation game);

}
