/*
 * Checks the app's FileProvider authority. A file under the files directory gets a content URI
 * whose stream returns the bytes that were written, while a file under the cache directory is
 * refused.
 */
package com.lanrobex.gatedesign;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class GenericFileProviderTest {

    @Test
    public void servesTheAppsFilesAndRefusesOthers() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getFilesDir(), "design.txt");
        Files.write(file.toPath(), "gate".getBytes("UTF-8"));

        // The authority string must match the provider's declared one, or no URI is built.
        Uri uri = FileProvider.getUriForFile(context, "com.lanrobex.gatedesign.provider", file);
        assertEquals("content", uri.getScheme());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            assertArrayEquals("gate".getBytes("UTF-8"), in.readAllBytes());
        }

        // The name is the same but the directory differs. This path lies outside every path the
        // provider exposes, so getUriForFile throws IllegalArgumentException.
        File outside = new File(context.getCacheDir(), "design.txt");
        assertThrows(IllegalArgumentException.class,
                () -> FileProvider.getUriForFile(context, "com.lanrobex.gatedesign.provider", outside));
    }
}
