package org.telegram.tgnet;

/**
 * There is no server to take the time from: the current time is the device clock's, shared by all
 * accounts.
 */
public class ConnectionsManager {
    private static final ConnectionsManager Instance = new ConnectionsManager();

    /**
     * num is ignored: every account gets the same instance.
     */
    public static ConnectionsManager getInstance(int num) {
        return Instance;
    }

    public int getCurrentTime() {
        // Whole seconds since the epoch, the unit UserStatus.expires is compared in.
        return (int) (System.currentTimeMillis() / 1000);
    }
}
