package cz.evdelia.xpg.client;

import cz.evdelia.xpg.common.GameStrategy;
import cz.evdelia.xpg.serverapi.GameApi;

import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;

/**
 * Starts a strategy.
 * 
 */
public class Main {

    /**
     * Interface to server
     */
    final GameApi connector;

    /**
     * Parameters for connecting and playing
     */
    final Parameters params;

    /**
     * Constructor
     */
    public Main(Parameters params) {
        this.params = params;
        // create the object for communication with server
        JaxWsProxyFactoryBean sf = new JaxWsProxyFactoryBean();
        // The address must be set before create(), because the proxy is bound to it when it is
        // created.
        sf.setAddress(params.getServerAdress());

        sf.setServiceClass(GameApi.class);
        this.connector = (GameApi) sf.create();
    }

    /**
     * Read parameters from properties and command line and possibly start
     * session
     * 
     * @throws ClassNotFoundException
     * @throws IllegalAccessException
     * @throws InstantiationException
     */
    public static void main(String[] args) throws InstantiationException, IllegalAccessException, ClassNotFoundException {

        Parameters par = new ParametersReader().readParameters(args);
        if (par == null) {
            // command line could not be parsed, help was printed
            return;
        }
        Main main = new Main(par);
        main.playGame();

    }

    /**
     * Starts playing a game with params from <code>params</code>
     * 
     * @throws IllegalAccessException
     * @throws InstantiationException
     * @throws ClassNotFoundException
     */
    private void playGame() throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        GameSession session = new GameSession(connector, params.getPlayerId());
        GameRunner runner = new GameRunner(session, params.getVerbosity());

        // The strategy is loaded by name, so the class must be on the classpath, have a public
        // no-argument constructor and implement GameStrategy. Otherwise the exceptions declared
        // here, or a ClassCastException, end main.
        GameStrategy strategy = (GameStrategy) Class.forName(params.getClassName()).newInstance();
        runner.play(strategy);
    }

}
