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
        assertEquals(-1, table.name_to_Fldid("ta_state"));
    }
}
