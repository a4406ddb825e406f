/*
 * Tests the tpadm field table in both lookup directions and on absent entries. It also checks that
 * concurrent first lookups from two threads on a fresh instance both see complete results.
 */
package weblogic.wtc.jatmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class tpadmTest {
    @Test
    public void idToName() {
        FldTbl table = new tpadm();
        assertEquals("TA_ATTRIBUTE", table.Fldid_to_name(33560432));
        assertEquals("TA_DMMAXSNASESS", table.Fldid_to_name(6766));
    }

    @Test
    public void nameToId() {
        FldTbl table = new tpadm();
        assertEquals(167778174, table.name_to_Fldid("TA_STATE"));
    }

    @Test
    public void lookupsWithNoEntry() {
        FldTbl table = new tpadm();
        assertNull(table.Fldid_to_name(-1));
        assertEquals(-1, table.name_to_Fldid("TA_NOSUCH"));
        // Name lookup is case-sensitive: the lowercase form of a known name finds no match.
        assertEquals(-1, table.name_to_Fldid("ta_state"));
    }

    @Test
    public void firstLookupsFromTwoThreadsSeeTheWholeTable() throws InterruptedException {
        // Runs 200 times with a fresh table each time, because a race between two first lookups
        // shows up in only some runs.
        for (int i = 0; i < 200; i++) {
            final tpadm table = new tpadm();
            final Object[] seen = new Object[2];
            Thread other = new Thread() {
                @Override
                public void run() {
                    seen[0] = table.Fldid_to_name(63558582);
                    seen[1] = table.name_to_Fldid("TA_TJS_CURMODULECOUNT");
                }
            };
            other.start();
            assertEquals("TA_TJS_CURMODULECOUNT", table.Fldid_to_name(63558582));
            assertEquals(63558582, table.name_to_Fldid("TA_TJS_CURMODULECOUNT"));
            other.join();
            // This is read only after join, which makes the other thread's writes to seen visible
            // here.
            assertEquals("TA_TJS_CURMODULECOUNT", seen[0]);
            assertEquals(63558582, seen[1]);
        }
    }
}
