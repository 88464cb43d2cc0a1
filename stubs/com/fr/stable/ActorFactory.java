// Report server stand-in.
package com.fr.stable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ActorFactory {
    private static final Map<String, Object> ACTORS = new ConcurrentHashMap<>();
    /**
     * Gives a cached plain Object per type string in this stub, not a real report actor.
     */
    public static Object getActor(String type) { return ACTORS.computeIfAbsent(type, key -> new Object()); }
}
