/*
 * Getter-only view of a game object: id, type, string properties, position and stuff set.
 */
package cz.evdelia.xpg.common.stuff;

import java.util.Map;
import java.util.Set;

public interface GameObject {

	int getId();

	String getType();

	String getProperty(String key);

	Map<String, String> getProperties();

	int getPosition();

	Set<GameObject> getStuff();
}
