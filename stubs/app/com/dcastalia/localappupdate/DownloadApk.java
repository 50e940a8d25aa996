package com.dcastalia.localappupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Stand-in for the update library, which no reachable registry serves: it downloads the apk at
 * the url into the app's external files (or its cache) and hands the file to the package
 * installer with an intent.
 */
public class DownloadApk {
    private final Context context;

    public DownloadApk(Context context) {
        this.context = context;
    }

    public void startDownloadingApk(String url, String title) {
        new Thread(() -> {
            File dir = context.getExternalFilesDir(null);
            File apk = new File(dir != null ? dir : context.getCacheDir(), title.replaceAll("[^A-Za-z0-9_.-]", "_") + ".apk");
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(apk)) {
                in.transferTo(out);
            } catch (Exception e) {
                return;
            }
            Intent install = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            new Handler(Looper.getMainLooper()).post(() -> context.startActivity(install));
        }).start();
    }
}
