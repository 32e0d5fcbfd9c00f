/*
 * Queries every image row in the external MediaStore and keeps those larger than 20 KB. It groups
 * them by bucket display name, giving a map from folder name to ImageItem list. ImageItem stores
 * only the path from its constructor arguments.
 */
package com.bralerex.com_bralerex_wfzj;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaUtil {

    public static class ImageItem {
        String path;

        public String getPath() {
            return path;
        }

        public ImageItem() {
        }

        public ImageItem(String path, String imageId, String folderName, String imageFolder, int size) {
            this.path = path;
        }
    }

    //扫描手机中的图片，按所在文件夹分组，只保留大于20KB的图片
    public static Map<String, List<ImageItem>> scanImageFolders(Context context) {
        Map<String, List<ImageItem>> groupMap = new HashMap<>();
        // try-with-resources closes the cursor even when an exception is thrown. Any exception is
        // printed, and the map built so far is returned.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    String folderName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                    int size = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                    // imageId is the last path segment: /sdcard/DCIM/a.jpg gives a.jpg, and
                    // imageFolder becomes /sdcard/DCIM/.
                    String imageId = Uri.parse(path).getLastPathSegment();
                    String imageFolder = path.replace(imageId, "");
                    List<ImageItem> imageList = new ArrayList<ImageItem>();
                    // A folder enters the map only once it gets a qualifying image, so folders
                    // holding only small images are absent.
                    if (groupMap.containsKey(folderName)) {
                        imageList = groupMap.get(folderName);
                    }
                    // The threshold is strict: a 20480-byte image is skipped and a 20481-byte one
                    // is kept.
                    if (size > 20 * 1024) {
                        ImageItem item = new ImageItem(path, imageId, folderName, imageFolder, size);
                        imageList.add(item);
                        groupMap.put(folderName, imageList);
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("Exception" + e);
        }
        return groupMap;
    }
}
