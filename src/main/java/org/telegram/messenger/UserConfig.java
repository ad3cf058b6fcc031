package org.telegram.messenger;

import org.telegram.tgnet.TLRPC;

/**
 * The signed-in user of each account, set by whoever signs the user in: there is no server here.
 */
public class UserConfig {
    public static final int MAX_ACCOUNT_COUNT = 3;
    /**
     * The account index that new screens take through BaseFragment.currentAccount; 0 unless set.
     */
    public static int selectedAccount;
    private static final UserConfig[] Instance = new UserConfig[MAX_ACCOUNT_COUNT];
    private TLRPC.User currentUser;

    /**
     * Made on first request; num must lie from 0 to MAX_ACCOUNT_COUNT - 1.
     */
    public static synchronized UserConfig getInstance(int num) {
        if (Instance[num] == null) {
            Instance[num] = new UserConfig();
        }
        return Instance[num];
    }

    public TLRPC.User getCurrentUser() {
        // Null until setCurrentUser.
        return currentUser;
    }

    public void setCurrentUser(TLRPC.User user) {
        currentUser = user;
    }
}
