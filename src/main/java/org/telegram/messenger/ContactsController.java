/*
 * Holds one list of contacts for each account, each entry naming a user by id; an account's
 * controller is created on its first request.
 */
package org.telegram.messenger;

import java.util.ArrayList;

import org.telegram.tgnet.TLRPC;

public class ContactsController {
    private static final ContactsController[] Instance = new ContactsController[UserConfig.MAX_ACCOUNT_COUNT];
    public ArrayList<TLRPC.TL_contact> contacts = new ArrayList<>();

    public static synchronized ContactsController getInstance(int num) {
        if (Instance[num] == null) {
            Instance[num] = new ContactsController();
        }
        return Instance[num];
    }
}
