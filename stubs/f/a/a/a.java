package f.a.a;

import android.app.Activity;
import android.app.WallpaperManager;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the wallpaper helper of a library that the app names only by this shrunk name: sets
 * an image file as the device's wallpaper, read through its content URI from the FileProvider.
 */
public class a {
    public static void a(Activity activity, String filePath, String authority) {
        Uri uri = FileProvider.getUriForFile(activity, authority, new File(filePath));
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            WallpaperManager.getInstance(activity).setStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
