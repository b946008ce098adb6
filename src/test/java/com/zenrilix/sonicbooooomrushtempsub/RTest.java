/*
 * Checks every R resource ID against the built APK's aapt resource dump by searching the dump for
 * each field's spec line.
 */
package com.zenrilix.sonicbooooomrushtempsub;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class RTest {
    @Test
    public void eachIdNamesItsResource() throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", "target/app.apk").start();
        // The \\A delimiter makes next() return the whole output.
        String table = new Scanner(p.getInputStream()).useDelimiter("\\A").next();
        for (Class<?> type : R.class.getClasses()) {
            if (type == R.styleable.class) continue;
            for (Field f : type.getFields()) {
                String res = type.getSimpleName() + "/" + f.getName();
                // %08x pads the ID to eight hex digits, matching the dump's format.
                String line = String.format("spec resource 0x%08x %s:", f.getInt(null), R.class.getPackageName());
                // Dots in resource names become underscores in R, so both spellings are tried.
                assertTrue(res, table.contains(line + res + ":") || table.contains(line + res.replace('_', '.') + ":"));
            }
        }
    }
}
