/*
 * An action holding the direction to jump, fixed at construction and never reassigned.
 */
package cz.evdelia.xpg.common.action;

public class Jump implements Action {

    private final Direction direction;

    public Jump(Direction direction) {
        this.direction = direction;
    }

    public Direction getDirection() {
        return direction;
    }

}
