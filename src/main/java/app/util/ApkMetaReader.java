/*
 * Opens the installed APK as a zip archive and looks for the first entry whose name contains
 * "META-INF/" followed by the given prefix. It returns that name with the search text removed, or
 * null when nothing matches or the archive cannot be read; the finally block closes the archive in
 * every case.
 */
package app.util;

import android.content.Context;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ApkMetaReader {

  public static String readMetaInfo(Context context, String prefix) {
    String fullPrefix = "META-INF/" + prefix;
    String apkPath = context.getApplicationInfo().sourceDir;
    ZipFile zipFile = null;

    String result = null;
    try {
      zipFile = new ZipFile(apkPath);
      Enumeration<?> enumeration = zipFile.entries();
      while (enumeration.hasMoreElements()) {
        ZipEntry zipEntry = (ZipEntry) enumeration.nextElement();
        String tempName = zipEntry.getName();
        // This is a contains test, not a starts-with test, and replace removes every occurrence:
        // prefix "ch_" and entry "META-INF/ch_abc" give "abc".
        if (tempName.contains(fullPrefix)) {
          result = tempName.replace(fullPrefix, "");
          break;
        }
      }
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      try {
        if (zipFile != null) {
          zipFile.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

    return result;
  }
}
