/*
 * Checks ParametersReader.readParameters on argument arrays: values that come from defaults when
 * options are left out, command-line values replacing them, and null when a mandatory option is
 * absent.
 */
package cz.evdelia.xpg.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ParametersReaderTest {

    /** Reads the arguments */
    private static Parameters read(String... args) {
        return new ParametersReader().readParameters(args);
    }

    /** default.properties gives -s and -v, the command line overrides them, a scheme is added */
    @Test
    public void readsOptionsOverDefaults() {
        Parameters p = read("-p", "me", "-c", "a.B");
        assertEquals("http://localhost:9000/game", p.getServerAdress());
        assertEquals(0, p.getVerbosity());
        p = read("-p", "me", "-c", "a.B", "-s", "https://h:1/g", "-v", "3");
        assertEquals("https://h:1/g", p.getServerAdress());
        assertEquals(3, p.getVerbosity());
        assertEquals("http://h:1/g", read("-p", "me", "-c", "a.B", "-s", "h:1/g").getServerAdress());
    }

    /** A missing mandatory option gives no parameters */
    @Test
    public void missingClassGivesNull() {
        assertNull(read("-p", "me"));
    }
}
