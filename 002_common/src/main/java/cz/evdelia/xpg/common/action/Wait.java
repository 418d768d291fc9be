/*
 * An action with no fields, so its type alone describes the step.
 */
package cz.evdelia.xpg.common.action;

public class Wait implements Action {

    public Wait() {
    }

}
