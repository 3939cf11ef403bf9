package com.elvora.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class FileUtil {

    /**
     * Throws if the source file is missing. Returns null if localPath is empty or the file is no
     * image.
     */
    public static File bitmapCompress(File file, String localPath, int reqWidth, int reqHeight) {
        if (file == null || !file.exists()) {
            throw new RuntimeException("图片文件不存在");
        }
        if (TextUtils.isEmpty(localPath)) {
            return null;
        }
        // Any extension is replaced with .jpg, because the output is always JPEG. For example,
        // "/a/b.png" becomes "/a/b.jpg".
        if (localPath.lastIndexOf(".") > localPath.lastIndexOf(File.separator)) {
            localPath = localPath.substring(0, localPath.lastIndexOf(".")) + ".jpg";
        } else
            localPath = localPath + ".jpg";

        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the image dimensions, so no pixels are allocated before the sample
        // size is known.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int mSampleSize = getSampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight);
        options.inSampleSize = mSampleSize;
        options.inJustDecodeBounds = false;
        Bitmap mBitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (mBitmap == null)
            return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 60, encoded in memory before anything is written to disk.
        mBitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
        mBitmap.recycle();
        File outFile = new File(localPath);
        FileOutputStream outputStream = null;
        try {
            if (!outFile.exists())
                outFile.createNewFile();

            outputStream = new FileOutputStream(outFile);
            outputStream.write(out.toByteArray());
            outputStream.flush();
        } catch (Exception e) {
            // Write errors are printed and null is returned instead of the incomplete outFile.
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (outputStream != null)
                    outputStream.close();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return outFile;
    }

    /**
     * Doubles the sample size (starting at 2) for each halving needed, per dimension, and returns
     * the larger value. For example,
     * 4000x3000 with a 1000x1000 target needs two halvings each way and gives 4.
     */
    public static int getSampleSize(int outWidth, int outHeight, int reqWidth, int reqHeight) {
        int mWidthSize = 0;
        int mHeightSize = 0;
        while (outWidth > reqWidth) {
            outWidth /= 2;
            mWidthSize = mWidthSize == 0 ? 2 : mWidthSize * 2;
        }

        while (outHeight > reqHeight) {
            outHeight /= 2;
            mHeightSize = mHeightSize == 0 ? 2 : mHeightSize * 2;
        }
        if (mWidthSize > mHeightSize)
            return mWidthSize;
        else
            return mHeightSize;
    }
    /**
     * 读取某个文件夹下以 backName 结尾的文件名
     */
    public static ArrayList<String> getFileName(String fileAbsolutePath, String backName) {
        ArrayList<String> tempList = new ArrayList<String>();

        File file = new File(fileAbsolutePath);
        File[] subFile = file.listFiles();

        // listFiles must return an array, so fileAbsolutePath must be a readable directory.
        for (int iFileLength = 0; iFileLength < subFile.length; iFileLength++) {
            // 判断是否为文件夹
            if (!subFile[iFileLength].isDirectory()) {
                String filename = subFile[iFileLength].getName();
                // 判断是否为backName结尾
                if (filename.trim().toLowerCase().endsWith(backName)) {
                    tempList.add(filename);
                }
            }
        }
        return tempList;
    }

    /**
     * 判断文件是否存在
     */
    public static boolean isExist(String strFile) {
        File f = new File(strFile);
        if (!f.exists()) {
            return false;
        }
        return true;
    }

    /**
     * read the top few characters of file
     *
     * @param context Context, used to open the path from assets when it is not a file
     * @param path    file path or assets path
     * @param size    要读取的字符数
     * @return char[], or null if fewer than size characters were read
     */
    public static char[] readMagic(Context context, String path, int size) {
        InputStreamReader stream = null;
        InputStream inputStream = null;
        int len = 0;
        // Characters are decoded with the platform default charset, so size counts chars, not
        // bytes.
        char[] f = new char[size];
        try {
            File file = new File(path);
            // A real file on disk takes precedence. Otherwise the path is opened as an asset, but
            // only when a context is given.
            if (file.isFile()) {
                inputStream = new FileInputStream(file);
            } else {
                if (context != null) {
                    inputStream = context.getAssets().open(path);
                }
            }
            if (inputStream != null) {
                stream = new InputStreamReader(inputStream);
                len = stream.read(f, 0, size);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    // ignore stream close exception
                }
            }
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    // ignore stream close exception
                }
            }
        }
        // A short read, a missing source or an I/O error all yield null.
        return (size == len) ? f : null;
    }

}
