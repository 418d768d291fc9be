/*
 * An action holding the gate object to enter, fixed at construction.
 */
package cz.evdelia.xpg.common.action;

import cz.evdelia.xpg.common.stuff.GameObject;

public class Enter implements Action {

    private final GameObject gate;

    public Enter(GameObject gate) {
        this.gate = gate;
    }

    public GameObject getGate() {
        return gate;
    }

}
