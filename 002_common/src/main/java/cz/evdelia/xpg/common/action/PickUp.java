/*
 * An action holding the game object to pick up; the reference is set once in the constructor.
 */
package cz.evdelia.xpg.common.action;

import cz.evdelia.xpg.common.stuff.GameObject;

public class PickUp implements Action {

    private final GameObject gameObject;

    public PickUp(GameObject gameObject) {
        this.gameObject = gameObject;
    }

    public GameObject getGameObject() {
        return gameObject;
    }

}
