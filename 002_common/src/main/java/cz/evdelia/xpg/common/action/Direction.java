/*
 * Two movement directions; oposite returns the other one of the pair.
 */
package cz.evdelia.xpg.common.action;

public enum Direction {
    FORWARD,
    BACKWARD;
    
    public Direction oposite() {
    	if(this == BACKWARD){
    		return FORWARD;
    	}
		return BACKWARD;
    }
}
