/*
 * Checks that HideDialog keeps added ids, forgets deleted ones and counts what remains, and that a
 * new instance created after the application's onCreate reads the same ids back.
 */
package org.telegram.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.telegram.messenger.ApplicationLoader;

@RunWith(RobolectricTestRunner.class)
public class HideDialogTest {

    @Test
    public void hiddenIdsAreKeptAcrossRestarts() {
        HideDialog hideDialog = HideDialog.getInstance();
        hideDialog.addToHide(5L);
        hideDialog.addToHide(7L);
        hideDialog.deleteHide(5L);
        assertTrue(hideDialog.isHide(7L));
        assertFalse(hideDialog.isHide(5L));
        assertEquals(1, hideDialog.getCount());

        ((ApplicationLoader) RuntimeEnvironment.getApplication()).onCreate();
        // Running onCreate again opens a new DatabaseHandler on the same file, so only 7 should
        // remain.
        assertEquals(Arrays.asList(7L), new HideDialog().getList());
    }
}
