/*
 * Packages the app's manifest and resources with aapt, then checks aapt's dumps for the declared
 * permission and for every generated R field at its exact id.
 */
package com.talnerel.purchase;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class ResourcesTest {

    /**
     * Each call packages again so the dump matches the current res and manifest; exit codes are
     * never checked, so a failed build shows only as a failed contains check.
     */
    private static String dump(String what) throws Exception {
        new ProcessBuilder("aapt", "package", "-f", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res",
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", "target/resources.ap_").start().waitFor();
        Process p = new ProcessBuilder("aapt", "dump", what, "target/resources.ap_").start();
        return new String(p.getInputStream().readAllBytes());
    }

    @Test
    public void declaresManifestPermission() throws Exception {
        assertTrue(dump("permissions").contains(Manifest.permission.JPUSH_MESSAGE));
    }

    @Test
    public void resourcesHaveRIds() throws Exception {
        String table = dump("resources");
        for (Class<?> type : R.class.getClasses()) {
            for (Field f : type.getFields()) {
                // For example, a field icon in R.drawable with value 0x7f020001 must appear as
                // "0x7f020001 com.talnerel.purchase:drawable/icon:".
                String entry = String.format("0x%08x com.talnerel.purchase:%s/%s:", f.getInt(null), type.getSimpleName(), f.getName());
                assertTrue(entry, table.contains(entry));
            }
        }
    }
}
