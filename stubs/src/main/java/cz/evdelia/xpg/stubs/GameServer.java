// Stand-in for the outside game server: publishes a small GameApi implementation with CXF.
package cz.evdelia.xpg.stubs;

import java.util.HashMap;
import java.util.Map;

import cz.evdelia.xpg.common.action.Direction;
import cz.evdelia.xpg.common.stuff.GameObject;
import cz.evdelia.xpg.common.stuff.GameStatus;
import cz.evdelia.xpg.serverapi.GameApi;
import cz.evdelia.xpg.serverapi.WireObject;
import cz.evdelia.xpg.serverapi.WireSituation;

import org.apache.cxf.jaxws.JaxWsServerFactoryBean;

/**
 * Plays a level of a prince, a sword, a guard and a gate at positions 0 to 3.
 */
public class GameServer implements GameApi {

    /** Games by id */
    private final Map<Integer, WireSituation> games = new HashMap<>();

    /** Publishes the server at the address in args[0], by default the client's default */
    public static void main(String[] args) {
        JaxWsServerFactoryBean sf = new JaxWsServerFactoryBean();
        sf.setAddress(args.length > 0 ? args[0] : "http://localhost:9000/game");
        sf.setServiceClass(GameApi.class);
        sf.setServiceBean(new GameServer());
        sf.create();
        System.out.println("Game server at " + sf.getAddress());
    }

    /** Starts a new game with the level */
    public synchronized WireSituation startGame(String playerId) {
        WireSituation game = new WireSituation();
        game.gameId = games.size() + 1;
        String[] types = { "prince", "sword", "guard", "gate" };
        for (int i = 0; i < types.length; i++) {
            WireObject object = new WireObject();
            object.id = i + 1;
            object.type = types[i];
            object.position = i;
            game.gameObjects.add(object);
        }
        games.put(game.gameId, game);
        return game;
    }

    /** Changes nothing */
    public synchronized WireSituation waitStep(int gameId) {
        return step(games.get(gameId), true);
    }

    /** Moves the prince one position */
    public synchronized WireSituation jump(int gameId, Direction direction) {
        WireSituation game = games.get(gameId);
        prince(game).position += direction == Direction.FORWARD ? 1 : -1;
        return step(game, true);
    }

    /** Puts an object at the prince's position into his stuff */
    public synchronized WireSituation pickUp(int gameId, int objectId) {
        WireSituation game = games.get(gameId);
        GameObject object = at(game, objectId);
        if (object != null) {
            game.gameObjects.remove(object);
            prince(game).stuff.add(object);
        }
        return step(game, object != null);
    }

    /** Removes the target at the prince's position when he carries the instrument */
    public synchronized WireSituation use(int gameId, int instrumentId, int targetId) {
        WireSituation game = games.get(gameId);
        GameObject target = at(game, targetId);
        boolean allowed = target != null && prince(game).stuff.stream().anyMatch(o -> o.getId() == instrumentId);
        if (allowed) {
            game.gameObjects.remove(target);
        }
        return step(game, allowed);
    }

    /** Wins the game at the gate's position */
    public synchronized WireSituation enter(int gameId, int gateId) {
        WireSituation game = games.get(gameId);
        GameObject gate = at(game, gateId);
        boolean allowed = gate != null && gate.getType().equals("gate");
        if (allowed) {
            game.status = GameStatus.VICTORY;
        }
        return step(game, allowed);
    }

    /** Counts a step; a refused one breaks the rules, one past 30 is an infinite loop */
    private static WireSituation step(WireSituation game, boolean allowed) {
        game.stepNr++;
        if (!allowed) {
            game.status = GameStatus.BREAK_RULES;
        } else if (game.stepNr > 30 && !game.status.isEnd()) {
            game.status = GameStatus.INFINITE_LOOP;
        }
        return game;
    }

    /** Returns the prince of the game */
    private static WireObject prince(WireSituation game) {
        return (WireObject) game.gameObjects.stream().filter(o -> o.getType().equals("prince")).findAny().get();
    }

    /** Returns the object of the id lying at the prince's position, or null */
    private static GameObject at(WireSituation game, int id) {
        WireObject prince = prince(game);
        return game.gameObjects.stream().filter(o -> o != prince && o.getId() == id && o.getPosition() == prince.position)
                .findAny().orElse(null);
    }
}
