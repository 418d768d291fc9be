package cz.evdelia.xpg.common.action;

/**
 * Declares no methods, so each action carries its data in its own class.
 */
public interface Action {

    // marker interface
}
