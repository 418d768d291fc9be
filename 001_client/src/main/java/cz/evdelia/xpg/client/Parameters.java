/*
 * Holds the options the client runs with: server address, player id, strategy class name and
 * report interval. Only the address and verbosity start with values; the player id and class name
 * stay null until set. Apart from the scheme step, the accessors only store and return the values.
 */
package cz.evdelia.xpg.client;

/**
 * Parameters for connecting and playing; the defaults are those of
 * ``default.properties``
 * 
 */
public class Parameters {

    /** Address of the game server */
    private String serverAdress = "http://localhost:9000/game";

    /** Id of the player */
    private String playerId;

    /** Full class name of the strategy */
    private String className;

    /** Print a report after each this many steps, 0 means no print */
    private int verbosity = 0;

    /** Returns the server address */
    public String getServerAdress() {
        return serverAdress;
    }

    /** Sets the server address */
    public void setServerAdress(String serverAdress) {
        this.serverAdress = serverAdress;
    }

    /** Gives an address without a scheme the prefix http:// */
    public void fixServerAdress() {
        if (!serverAdress.contains("://")) {
            serverAdress = "http://" + serverAdress;
        }
    }

    /** Returns the player id */
    public String getPlayerId() {
        return playerId;
    }

    /** Sets the player id */
    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    /** Returns the class name of the strategy */
    public String getClassName() {
        return className;
    }

    /** Sets the class name of the strategy */
    public void setClassName(String className) {
        this.className = className;
    }

    /** Returns the verbosity */
    public int getVerbosity() {
        return verbosity;
    }

    /** Sets the verbosity */
    public void setVerbosity(int verbosity) {
        this.verbosity = verbosity;
    }
}
