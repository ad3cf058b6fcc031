/*
 * Delivers numbered events to the observers registered for that number, with one center for each
 * account. addObserver appends to the id's list, so an observer added twice is called twice, and
 * postNotificationName calls observers in the order they registered.
 */
package org.telegram.messenger;

import java.util.ArrayList;
import java.util.HashMap;

public class NotificationCenter {
    public static final int incognito_changed = 1;
    private static final NotificationCenter[] Instance = new NotificationCenter[UserConfig.MAX_ACCOUNT_COUNT];
    private final HashMap<Integer, ArrayList<NotificationCenterDelegate>> observers = new HashMap<>();

    public interface NotificationCenterDelegate {
        void didReceivedNotification(int id, Object... args);
    }

    public static synchronized NotificationCenter getInstance(int num) {
        if (Instance[num] == null) {
            Instance[num] = new NotificationCenter();
        }
        return Instance[num];
    }

    public void postNotificationName(int id, Object... args) {
        // Iterates over a copy, so an observer that registers another one during delivery does not
        // disturb the loop; an id with no observers calls nothing.
        for (NotificationCenterDelegate delegate : new ArrayList<>(observers.getOrDefault(id, new ArrayList<>()))) {
            delegate.didReceivedNotification(id, args);
        }
    }

    public void addObserver(NotificationCenterDelegate observer, int id) {
        observers.computeIfAbsent(id, key -> new ArrayList<>()).add(observer);
    }
}
