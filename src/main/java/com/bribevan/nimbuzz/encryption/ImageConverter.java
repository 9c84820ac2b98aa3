/*
 * Downloads the body of a URL either straight into a local file or into an in-memory byte array.
 * The two static methods are independent, and each opens its own stream from the URL.
 */
package com.bribevan.nimbuzz.encryption;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class ImageConverter {
    /**
     * Copies the URL body into the named file 8 KB at a time. A read may return fewer bytes than
     * the buffer holds, so only the first length bytes are written. A file that already has that
     * name is truncated and overwritten.
     */
    public static void createFileFromUrl(String linkUrl, String fileName) throws IOException {
        URL url = new URL(linkUrl);
        InputStream inputStream = url.openStream();
        OutputStream os = new FileOutputStream(
                fileName);

        byte[] b = new byte[8192];
        int length;

        while ((length = inputStream.read(b, 0, 8192)) != -1) {
            os.write(b, 0, length);
        }

        os.close();
        inputStream.close();
    }

    /**
     * Reads the whole URL body into memory in 16 KB chunks. An empty body gives an empty array,
     * and the input stream is closed once reading ends.
     */
    public static byte [] imageUrlToByteArray(String url) throws IOException{
        URL linkUrl = new URL(url);
        InputStream inputStream = linkUrl.openStream();

        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

        int bufferSize = 1024 * 16;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        try {
            while ((len = inputStream.read(buffer, 0, bufferSize)) != -1) {
                byteBuffer.write(buffer, 0, len);
            }
        } finally {
            inputStream.close();
        }

        byteBuffer.flush();
        return byteBuffer.toByteArray();
    }
}
