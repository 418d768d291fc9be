/*
 * Runs the client end to end: a GameServer is published on a free local port once for the class,
 * then each test calls Main.main with command-line options, captures what it prints and checks the
 * text. Player covers every action kind by waiting and jumping back before ExampleStrategy takes
 * over, which in GameServer's level of prince, sword, guard and gate at positions 0 to 3 wins in
 * exactly 9 steps.
 */
package cz.evdelia.xpg.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;

import org.junit.BeforeClass;
import org.junit.Test;

import cz.evdelia.xpg.common.GameStrategy;
import cz.evdelia.xpg.common.action.Action;
import cz.evdelia.xpg.common.action.Direction;
import cz.evdelia.xpg.common.action.Jump;
import cz.evdelia.xpg.common.action.Wait;
import cz.evdelia.xpg.common.stuff.GameSituation;
import cz.evdelia.xpg.stubs.ExampleStrategy;
import cz.evdelia.xpg.stubs.GameServer;

public class MainTest {

    /** Address of the stand-in server */
    private static String address;

    /** Starts the stand-in server on a free loopback port */
    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 makes the system pick a free port; the socket is closed right away so that the
        // server can bind the same port.
        try (ServerSocket socket = new ServerSocket(0)) {
            address = "http://localhost:" + socket.getLocalPort() + "/game";
        }
        // The published server keeps running after main returns and both tests share it; each
        // startGame gives a new game id, so the tests never touch each other's games.
        GameServer.main(new String[] { address });
    }

    /** Waits, jumps back, then jumps, picks up, jumps, uses, jumps and enters */
    public static class Player implements GameStrategy {

        /** Returns the action for the step */
        public Action step(GameSituation game) {
            // The first situation has step 0, so the prince waits at position 0 on step 1 and
            // jumps back to -1 on step 2.
            return switch (game.getStepNr()) {
            case 0 -> new Wait();
            case 1 -> new Jump(Direction.FORWARD.oposite());
            // ExampleStrategy has no fields, so a new one each step is enough; from -1 it jumps to
            // 0 and 1, picks up the sword on step 5, jumps to 2, uses the sword on the guard on
            // step 7, jumps to 3 and enters the gate on step 9.
            default -> new ExampleStrategy().step(game);
            };
        }
    }

    /** Plays a game through main and returns what it printed */
    private static String play(String verbosity) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Main prints through System.out, so the stream is swapped for an autoflushing buffer and
        // restored in finally even when main throws.
        System.setOut(new PrintStream(buffer, true));
        try {
            Main.main(new String[] { "-p", "me", "-c", Player.class.getName(), "-s", address, "-v", verbosity });
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }

    /** Every action kind travels and wins in 9 steps; verbosity 0 prints only the result */
    @Test
    public void playsToVictory() throws Exception {
        // The regex strips the leading "Game <id> " and every line break, because the id depends
        // on how many games the shared server has already started.
        assertEquals("ended after 9 steps: VICTORY", play("0").replaceAll("^Game \\d+ |\\R", ""));
    }

    /** Verbosity 4 reports after steps 4 and 8, with the objects and what they carry */
    @Test
    public void reportsAfterEveryNSteps() throws Exception {
        String output = play("4");
        // Splitting on "Step " gives one piece more than there are reports, hence the minus one;
        // of steps 1 to 9 only 4 and 8 are multiples of 4.
        assertEquals(output, 2, output.split("Step ").length - 1);
        assertTrue(output, output.contains("Step 4: CONTINUE") && output.contains("Step 8: CONTINUE"));
        // At step 8 the prince stands at 3 carrying the sword, which keeps position 1 because
        // GameServer.pickUp only moves it into his stuff.
        assertTrue(output, output.contains("prince 1 at 3 {} [sword 2 at 1 {} []]"));
    }
}
