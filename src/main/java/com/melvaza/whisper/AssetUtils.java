/*
 * Copies bundled Android assets onto the file system. copyDirectoryFromAssets walks an asset
 * folder recursively, and copyFileIfNotExists copies one named asset; both end in the byte-copying
 * copyFileFromAssets. Errors are printed and swallowed rather than thrown, so callers get no
 * signal that a copy failed.
 */
package com.melvaza.whisper;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetUtils {

    public static void copyFileFromAssets(Context context, String sourcePath, File destinationFile) {
        // An empty asset path returns at once, without creating the destination file.
        if (sourcePath.isEmpty()) {
            return;
        }

        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = new BufferedInputStream(context.getAssets().open(sourcePath));
            outputStream = new BufferedOutputStream(new FileOutputStream(destinationFile));
            // Copies in 1 KB chunks until read returns -1 at the end of the asset stream.
            byte[] buffer = new byte[1024];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing the buffered output first flushes its remaining bytes into the file.
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void copyFileFromAssets(Context context, String sourcePath, String destinationPath) {
        File destinationFile = new File(destinationPath);
        copyFileFromAssets(context, sourcePath, destinationFile);
    }

    public static void copyDirectoryFromAssets(Context context, String sourceDirectory, String destinationDirectory) {
        if (sourceDirectory.isEmpty() || destinationDirectory.isEmpty()) {
            return;
        }

        try {
            File destinationFilePath = new File(destinationDirectory);
            if (!destinationFilePath.exists()) {
                destinationFilePath.mkdirs();
            }
            String[] fileNames = context.getAssets().list(sourceDirectory);
            for (String fileName : fileNames) {
                // For example, sourceDirectory "models" and fileName "a.bin" give "models/a.bin"
                // as the asset path and the same relative layout under the destination.
                String sourcePath = sourceDirectory + File.separator + fileName;
                String destinationPath = destinationDirectory + File.separator + fileName;
                String[] childNames = context.getAssets().list(sourcePath);
                // An entry with a non-empty listing is treated as a folder, so an empty asset
                // folder falls to the file branch.
                if (childNames != null && childNames.length > 0) {
                    copyDirectoryFromAssets(context, sourcePath, destinationPath);
                } else {
                    copyFileFromAssets(context, sourcePath, destinationPath);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static File copyFileIfNotExists(Context context, File destinationDirectory, String fileName) {
        File outputFile = new File(destinationDirectory, fileName);

        // Any existing file is returned as-is, whatever its size or content.
        if (outputFile.exists()) {
            return outputFile;
        }

        File parentDirectory = outputFile.getParentFile();
        if (!parentDirectory.exists()) {
            parentDirectory.mkdirs();
        }

        // fileName serves as both the asset path and the path under destinationDirectory, so a
        // nested name such as "models/x.bin" needs the parent folder created above.
        copyFileFromAssets(context, fileName, outputFile);

        // Returned even when the copy failed, since failures are only printed.
        return outputFile;
    }
}
