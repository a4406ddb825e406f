/*
 * Resolves each command-line argument through a tpadm field table and prints "argument answer"
 * lines to standard output through a WSByteArrayOutputStream.
 */
package weblogic.wtc.jatmi;

import java.io.IOException;

// Looks up each argument in the field table: digits as an id, anything else as a name.
public class Example {
    public static void main(String[] args) throws IOException {
        FldTbl table = new tpadm();
        WSByteArrayOutputStream out = new WSByteArrayOutputStream(System.out);
        for (String arg : args) {
            Object answer = arg.matches("[0-9]+")
                    ? table.Fldid_to_name(Integer.parseInt(arg))
                    : table.name_to_Fldid(arg);
            out.write((arg + " " + answer + "\n").getBytes());
        }
        // The writes above only fill the buffer, so nothing reaches System.out until this flush.
        out.flush();
    }
}
