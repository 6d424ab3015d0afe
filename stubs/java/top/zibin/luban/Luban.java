// Stand-in for Luban's top.zibin.luban.Luban (image compression library, not available here).
// It compresses for real: each image is decoded with BitmapFactory (downsampled so its longer side
// stays near 1280 px) and written as JPEG into the target directory; images at or under the
// ignoreBy size (KB) are handed back unchanged. Work runs on a background thread; the listener is
// called on the main thread: onStart once, then onSuccess(file) or onError(e) per image.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private final Context context;
    private final List<String> paths = new ArrayList<>();
    private int ignoreSizeKb = 100;
    private String targetDir;
    private OnCompressListener listener;

    private Luban(Context context) { this.context = context.getApplicationContext(); }

    public static Luban with(Context context) { return new Luban(context); }

    public Luban load(List<String> list) { paths.addAll(list); return this; }

    public Luban ignoreBy(int sizeKb) { ignoreSizeKb = sizeKb; return this; }

    public Luban setTargetDir(String dir) { targetDir = dir; return this; }

    public Luban setCompressListener(OnCompressListener listener) { this.listener = listener; return this; }

    public void launch() {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> { if (listener != null) listener.onStart(); });
        new Thread(() -> {
            for (String path : paths) {
                try {
                    final File out = compress(path);
                    main.post(() -> { if (listener != null) listener.onSuccess(out); });
                } catch (final Exception e) {
                    main.post(() -> { if (listener != null) listener.onError(e); });
                }
            }
        }, "luban").start();
    }

    private File compress(String path) throws IOException {
        File src = new File(path);
        if (!src.isFile()) throw new IOException("no such image: " + path);
        if (src.length() <= ignoreSizeKb * 1024L) return src;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        while (longer / (opts.inSampleSize * 2) >= 1280) opts.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        if (bitmap == null) throw new IOException("not an image: " + path);
        File dir = new File(targetDir != null ? targetDir : context.getCacheDir().getPath());
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("can't create " + dir);
        File out = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
