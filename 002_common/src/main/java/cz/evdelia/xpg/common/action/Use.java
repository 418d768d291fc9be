/*
 * An action applying one game object, the instrument, to another, the target; both references are
 * fixed at construction and read through separate getters.
 */
package cz.evdelia.xpg.common.action;

import cz.evdelia.xpg.common.stuff.GameObject;

public class Use implements Action {

    private final GameObject instrument;
    private final GameObject target;

    public Use(GameObject instrument, GameObject target) {
        this.instrument = instrument;
        this.target = target;
    }

    public GameObject getInstrument() {
        return instrument;
    }

    public GameObject getTarget() {
        return target;
    }

}
