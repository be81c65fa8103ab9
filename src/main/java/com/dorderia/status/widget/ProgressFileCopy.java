/*
 * Copies one file to another through buffered streams, reporting progress to the listener given at
 * construction. The listener is called on the thread that runs copyFile, once per chunk read.
 */
package com.dorderia.status.widget;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ProgressFileCopy {

    public ProgressListener progressListener;

    public ProgressFileCopy(ProgressListener progressListener){
        this.progressListener = progressListener;
    }

    /**
     * Copies oldFile to toFile in chunks of up to 2048 bytes and reports the running total after
     * each chunk. Returns false, with the partial target deleted, when the copy fails.
     */
    public boolean copyFile(File oldFile, File toFile) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        boolean copied = false;
        try {
            inputStream = new BufferedInputStream(new FileInputStream(oldFile));
            outputStream = new BufferedOutputStream(new FileOutputStream(toFile));

            int totalBytes = 0;
            // The length is read once before copying and sent unchanged with every update, so the
            // listener can turn the running total into a fraction. Reads of 2048, 2048 and 904
            // bytes from a 5000-byte file report 2048, 4096 and 5000. An empty file never enters
            // the loop: no update is sent and an empty target remains.
            long fileLength = oldFile.length();
            byte[] buffer = new byte[2048];
            int read;
            while ((read = inputStream.read(buffer)) != -1){
                outputStream.write(buffer,0,read);
                totalBytes+=read;
                progressListener.updateProgress(totalBytes,fileLength);
            }
            outputStream.flush();
            copied = true;
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The target is deleted only if its stream was opened, so a failure before that point
            // leaves any file already at toFile as it was.
            if (!copied && outputStream != null) {
                toFile.delete();
            }
        }
        return copied;
    }

    public interface ProgressListener{
        void updateProgress(long copiedBytes, long fileLength);
    }

}
