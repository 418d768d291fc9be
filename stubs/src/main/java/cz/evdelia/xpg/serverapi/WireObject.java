// Stand-in for the outside game server's object as it travels over SOAP.
package cz.evdelia.xpg.serverapi;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import cz.evdelia.xpg.common.stuff.GameObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;

/**
 * Object of a game level.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class WireObject implements GameObject {

    /** Id of the object */
    public int id;

    /** Type of the object */
    public String type;

    /** Position in the level */
    public int position;

    /** Properties of the object */
    public Map<String, String> properties = new HashMap<>();

    /** Objects the object carries */
    @XmlElement(type = WireObject.class)
    public Set<GameObject> stuff = new HashSet<>();

    /** Returns the id */
    public int getId() {
        return id;
    }

    /** Returns the type */
    public String getType() {
        return type;
    }

    /** Returns the property of the key */
    public String getProperty(String key) {
        return properties.get(key);
    }

    /** Returns the properties */
    public Map<String, String> getProperties() {
        return properties;
    }

    /** Returns the position */
    public int getPosition() {
        return position;
    }

    /** Returns the objects the object carries */
    public Set<GameObject> getStuff() {
        return stuff;
    }
}
