/*
 * Runs aapt on each of two app packages' manifest and resources, then checks that every public
 * static int field in the compiled R classes appears with the same value in the newly generated
 * R.java.
 */
package com.zenterix;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import org.junit.Test;

public class RTest {
    @Test
    public void aaptGivesEveryCommittedId() throws Exception {
        for (Class<?> r : new Class<?>[] {com.zenterix.pemutihwajah.R.class, com.zenterix.sogem.R.class}) {
            // Dropping the first 13 characters strips "com.zenterix.", so com.zenterix.sogem.R
            // maps to the folder src/sogem.
            String app = "src/" + r.getPackage().getName().substring(13);
            File dir = Files.createTempDirectory("r").toFile();
            Process aapt = new ProcessBuilder("aapt", "package", "-M", app + "/AndroidManifest.xml", "-S", app + "/res",
                    "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", dir.getPath()).inheritIO().start();
            assertTrue(app, aapt.waitFor() == 0);
            String made = new String(Files.readAllBytes(new File(dir, "R.java").toPath()), "UTF-8");
            for (Class<?> type : r.getClasses()) {
                for (Field field : type.getFields()) {
                    // The value is written as eight zero-padded hex digits, so 0x7f010000 must
                    // appear exactly as "int name=0x7f010000;".
                    String line = String.format("int %s=0x%08x;", field.getName(), field.getInt(null));
                    assertTrue(app + ": " + line, made.contains(line));
                }
            }
        }
    }
}
