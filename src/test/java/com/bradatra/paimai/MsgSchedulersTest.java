/*
 * Checks the message store and the polling task that hands new rows to a callback. Rows written
 * with setNewMsg get increasing ids from 1, and getNewMsgs(n) returns only rows whose id is above
 * n. reset empties the store and restarts numbering. The scheduler passes each row to the callback
 * in one batch until stopTask.
 */
package com.bradatra.paimai;

import static org.junit.Assert.assertEquals;

import com.bradatra.paimai.data.DBManager;
import com.bradatra.paimai.data.MsgSchedulers;
import com.bradatra.paimai.entites.SocketMsg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MsgSchedulersTest {

    private static String ids(List<SocketMsg> list) {
        StringBuilder sb = new StringBuilder();
        // Joins each row's id and text, for example 1a 2b.
        for (SocketMsg m : list) sb.append(m.getId()).append(m.getMsg()).append(' ');
        return sb.toString();
    }

    @Test
    public void newRowsAreHandedOnceAndResetRestartsIds() {
        DBManager.INSTANCE.setNewMsg("a");
        DBManager.INSTANCE.setNewMsg("b");
        DBManager.INSTANCE.setNewMsg("c");
        assertEquals("1a 2b 3c ", ids(DBManager.INSTANCE.getNewMsgs(0)));
        // Cursor 2 returns only row 3.
        assertEquals("3c ", ids(DBManager.INSTANCE.getNewMsgs(2)));

        MsgSchedulers.INSTANCE.reset();
        assertEquals("", ids(DBManager.INSTANCE.getNewMsgs(0)));
        final List<String> batches = new ArrayList<>();
        MsgSchedulers.INSTANCE.startTask(list -> batches.add(ids(list)));
        DBManager.INSTANCE.setNewMsg("d");
        DBManager.INSTANCE.setNewMsg("e");
        // d and e arrive together as one batch before f is written; f then comes alone with id 3.
        ShadowLooper.idleMainLooper();
        DBManager.INSTANCE.setNewMsg("f");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After reset the next row is numbered 1 again, and after stopTask row h is never
        // delivered.
        MsgSchedulers.INSTANCE.reset();
        DBManager.INSTANCE.setNewMsg("g");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        MsgSchedulers.INSTANCE.stopTask();
        DBManager.INSTANCE.setNewMsg("h");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(List.of("1d 2e ", "3f ", "1g "), batches);
    }
}
