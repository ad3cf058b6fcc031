/*
 * Keeps, for each account, a map from user id to user and a separate map, onlinePrivacy, also
 * keyed by user id. Instances are created on first request for an account index, which must be
 * below UserConfig.MAX_ACCOUNT_COUNT.
 */
package org.telegram.messenger;

import java.util.concurrent.ConcurrentHashMap;

import org.telegram.tgnet.TLRPC;

/**
 * The users of an account, as the server delivers them through putUser.
 */
public class MessagesController {
    private static final MessagesController[] Instance = new MessagesController[UserConfig.MAX_ACCOUNT_COUNT];
    private final ConcurrentHashMap<Integer, TLRPC.User> users = new ConcurrentHashMap<>();
    public ConcurrentHashMap<Integer, Integer> onlinePrivacy = new ConcurrentHashMap<>();

    public static synchronized MessagesController getInstance(int num) {
        if (Instance[num] == null) {
            Instance[num] = new MessagesController();
        }
        return Instance[num];
    }

    public TLRPC.User getUser(Integer id) {
        return users.get(id);
    }

    public void putUser(TLRPC.User user) {
        // A user whose id is already present replaces the earlier one.
        users.put(user.id, user);
    }
}
