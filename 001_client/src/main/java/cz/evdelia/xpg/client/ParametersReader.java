package cz.evdelia.xpg.client;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.GnuParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;

/**
 * Reads parameters of a client from command line and possibly properties of the
 * jar
 * 
 */
public class ParametersReader {
    
    /**
     * Command line argument: server
     */
    private static final String OPT_SERVER = "s";
    /**
     * Command line argument: player
     */
    private static final String OPT_PLAYER = "p";
    /**
     * Command line argument: class
     */
    private static final String OPT_CLASS = "c";
    /**
     * Command line argument: verbosity
     */
    private static final String OPT_VERBOSITY = "v";
    
    /**
     * Returns parameters from command line and possibly jar. Returns null in
     * case of error.
     */
    public final Parameters readParameters(String[] args) {
        Parameters params = new Parameters();
        // Properties are read first so command-line options override them, and so createOptions
        // can show them as defaults in the help.
        readProperties(params);
        if (!readOptions(args, params)) {
            return null;
        }
        // This runs after both sources are read, so it works on whichever address ended up set.
        params.fixServerAdress();
        return params;
    }
    
    /**
     * Parse command line options
     * 
     * @param args
     *            command line arguments
     * @param params
     *            fill read parameters in this object
     * @return true if <code>params</code> were set
     */
    private boolean readOptions(String[] args, Parameters params) {
        Options options = createOptions(params);
        
        CommandLineParser cmdParser = new GnuParser();
        CommandLine cmd;
        try {
            cmd = cmdParser.parse(options, args);
        } catch (ParseException e) {
            HelpFormatter f = new HelpFormatter();
            f.printHelp("java -jar PrinceGame.jar", options);
            // False makes readParameters return null, which stops main after the help was printed.
            return false;
        }
        if (cmd.hasOption(OPT_SERVER)) {
            params.setServerAdress(cmd.getOptionValue(OPT_SERVER));
        }
        if (cmd.hasOption(OPT_VERBOSITY)) {
            params.setVerbosity(Integer.parseInt(cmd.getOptionValue(OPT_VERBOSITY)));
        }
        // Player and class are required options, so parsing already failed if either is absent,
        // and these values are never null here.
        params.setPlayerId(cmd.getOptionValue(OPT_PLAYER));
        params.setClassName(cmd.getOptionValue(OPT_CLASS));
        return true;
    }
    
    /**
     * Read properties from jar, given by ``default.properties``
     * 
     * @param params
     *            read properties are set to this object
     */
    private void readProperties(Parameters params) {
        Properties p = new Properties();
        
        // jar contains default property values, they can be changed by
        // parameters
        InputStream resource = Main.class.getResourceAsStream("default.properties");
        // With no resource, the defaults built into Parameters stay in place.
        if (resource == null) {
            return;
        }
        try (resource) {
            // On a load failure nothing is copied, not even keys read before the error.
            p.load(resource);
        } catch (IOException e) {
            System.err.println("Can not read from default properties");
            return;
        }
        
        String serverAdress = p.getProperty("server");
        if (serverAdress != null) {
            params.setServerAdress(serverAdress);
        }
        String verbosityString = p.getProperty("verbosity");
        if (verbosityString != null) {
            try {
                int verbosity = Integer.parseInt(verbosityString);
                params.setVerbosity(verbosity);
            } catch (NumberFormatException e) {
                // invalid value, keep the default verbosity
            }
        }
    }
    
    /**
     * Creates all options for command line
     * 
     * @param params
     *            these are read parameters from properties - used to pass
     *            default values to help message
     * @return options for command line parsing and help printing
     */
    private Options createOptions(Parameters params) {
        Options options = new Options();
        Option playerOpt = new Option(OPT_PLAYER, "player", true, "Player name\tMANDATORY");
        playerOpt.setRequired(true);
        playerOpt.setArgName("player");
        options.addOption(playerOpt);
        
        Option classOpt = new Option(OPT_CLASS, "class", true, "Full class name of your strategy\tMANDATORY");
        classOpt.setRequired(true);
        classOpt.setArgName("class");
        options.addOption(classOpt);
        
        // The default shown is the property value as read, before fixServerAdress runs.
        Option serverOpt = new Option(OPT_SERVER, "server", true, "Full server adress\tOPTIONAL\t" + "default="
                + params.getServerAdress());
        serverOpt.setRequired(false);
        serverOpt.setArgName("server");
        options.addOption(serverOpt);
        
        Option verbosityOpt = new Option(OPT_VERBOSITY, "verbosity", true,
                "Print report after each <steps> steps;" + " 0 means no print\tOPTIONAL\t" + "default="
                        + params.getVerbosity());
        verbosityOpt.setRequired(false);
        verbosityOpt.setArgName("steps");
        options.addOption(verbosityOpt);
        return options;
    }
}
