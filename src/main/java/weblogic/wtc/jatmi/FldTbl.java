/*
 * Implemented by tpadm, which returns null or -1 when a lookup finds no entry.
 */
package weblogic.wtc.jatmi;

// A field table: maps numeric field identifiers to field names and back.
public interface FldTbl {
    String Fldid_to_name(int fldid);

    int name_to_Fldid(String fname);
}
