// Stand-in for CompressHelper (com.nanchen.compresshelper), which Maven Central doesn't serve: scales a picture down
// to fit the largest width and height, keeping its shape, and writes it in the format and quality asked for.
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CompressHelper {
    private float maxWidth = 720f, maxHeight = 960f;
    private int quality = 80;
    private String fileName;
    private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    private String destinationDirectoryPath;

    private CompressHelper() {
    }

    public File compressToFile(File file) {
        Bitmap picture = BitmapFactory.decodeFile(file.getPath());
        if (picture == null) return file;
        float scale = Math.min(1f, Math.min(maxWidth / picture.getWidth(), maxHeight / picture.getHeight()));
        Bitmap scaled = Bitmap.createScaledBitmap(picture, Math.max(1, Math.round(picture.getWidth() * scale)),
                Math.max(1, Math.round(picture.getHeight() * scale)), true);
        File dir = new File(destinationDirectoryPath != null ? destinationDirectoryPath : file.getParent());
        dir.mkdirs();
        File out = new File(dir, fileName != null ? fileName : file.getName());
        try (FileOutputStream stream = new FileOutputStream(out)) {
            scaled.compress(format, quality, stream);
        } catch (IOException e) {
            return file;
        }
        return out;
    }

    public static class Builder {
        private final CompressHelper helper = new CompressHelper();

        /**
         * The context is ignored in this stub, so with no destination directory set the output is
         * written beside the input file, over it when no file name is set either; the library
         * instead defaults to a folder under the app's cache directory.
         */
        public Builder(Context context) {
        }

        public Builder setMaxWidth(float maxWidth) { helper.maxWidth = maxWidth; return this; }
        public Builder setMaxHeight(float maxHeight) { helper.maxHeight = maxHeight; return this; }
        public Builder setQuality(int quality) { helper.quality = quality; return this; }
        public Builder setFileName(String fileName) { helper.fileName = fileName; return this; }
        public Builder setCompressFormat(Bitmap.CompressFormat format) { helper.format = format; return this; }
        public Builder setDestinationDirectoryPath(String path) { helper.destinationDirectoryPath = path; return this; }

        public CompressHelper build() {
            return helper;
        }
    }
}
