// Stand-in for PlayerPoints' API: each player's points by UUID, in memory.
package org.black_ixx.playerpoints;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PlayerPointsAPI {
    private final Map<UUID, Integer> points = new HashMap<>();

    public int look(UUID playerId) {
        return points.getOrDefault(playerId, 0);
    }

    /**
     * Returns nothing here, unlike PlayerPoints' give, which returns a boolean.
     */
    public void give(UUID playerId, int amount) {
        points.merge(playerId, amount, Integer::sum);
    }

    public boolean take(UUID playerId, int amount) {
        if (look(playerId) < amount) {
            return false;
        }
        points.put(playerId, look(playerId) - amount);
        return true;
    }
}
