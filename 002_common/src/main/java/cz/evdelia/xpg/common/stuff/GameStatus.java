/*
 * Game outcomes, each carrying an end flag read by isEnd; only CONTINUE has it false, every other
 * value ends play.
 */
package cz.evdelia.xpg.common.stuff;

public enum GameStatus {
    PRINCE_DEAD(true), VICTORY(true), BREAK_RULES(true), INFINITE_LOOP(true), CONTINUE(false), SERVER_ERROR(
            true);

    private final boolean end;

    private GameStatus(boolean end) {
        this.end = end;
    }
    
    public boolean isEnd() {
		return end;
	}

}
