package com.teldalio.warehouse.utils;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the apk at url into the app's temporary directory and reports to handler: what 1 with
 * the percentage in arg1 while loading, what 0 with the file path in obj when done, what 2 on error.
 */
public class DownloadApkThread extends Thread {
    private final Handler handler;
    private final String url;
    private final String version;

    public DownloadApkThread(Handler handler, String url, String version) {
        this.handler = handler;
        this.url = url;
        this.version = version;
    }

    @Override
    public void run() {
        File file = new File(System.getProperty("java.io.tmpdir"), "warehouse_" + version + ".apk");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            int length = connection.getContentLength();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long read = 0;
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    read += n;
                    if (length > 0) handler.obtainMessage(1, (int) (read * 100 / length), 0).sendToTarget();
                }
            }
            handler.obtainMessage(0, file.getAbsolutePath()).sendToTarget();
        } catch (Exception e) {
            handler.sendEmptyMessage(2);
        }
    }
}
