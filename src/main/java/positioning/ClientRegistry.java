/*
 * Copy-on-write, so onCancel can iterate it while clients are added without
 * ConcurrentModificationException.
 */
package positioning;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ClientRegistry {
    public final CopyOnWriteArrayList<LocationClient> clients = new CopyOnWriteArrayList<>();
}
