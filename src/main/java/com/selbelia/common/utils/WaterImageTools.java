/*
 * Stamps a text watermark onto an image file and writes a new JPEG into the app cache. saveFile
 * decodes the source and gets a transparent text bitmap from createWaterBitmap. It draws that onto
 * a mutable copy through addImageWatermark, then passes the copy to save, which compresses and
 * recycles it. The caller gets the new path, or an empty string if any step fails.
 */
package com.selbelia.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class WaterImageTools {
    public static String saveFile(Context context,String path){
        try {
            File file=new File(path);
            Bitmap src;
            try (FileInputStream in = new FileInputStream(file)) {
                src = BitmapFactory.decodeStream(in);
            }
            Bitmap watermark = createWaterBitmap(context);

            String fileName = FileUtils.getFileName(path);
            String fileSuffix = FileUtils.getFileSuffix(path);
            // The seconds timestamp gives each run its own name unless two runs of the same file
            // fall within one second.
            String tmpFileName = fileName + "_temp" + TimeUtils.getCurrentTimeStamp() + fileSuffix;
            File dir=new File(context.getCacheDir(),"temp");
            if(!dir.exists()){
                dir.mkdirs();
            }
            File tmpFile = new File(dir,tmpFileName);

            // Places the watermark at the left edge with its bottom 15 px above the image bottom;
            // if decoding returned null, this throws and the catch returns an empty string.
            src = addImageWatermark(src, watermark,0,src.getHeight()-watermark.getHeight()-15);
            boolean saved = save(src, tmpFile, Bitmap.CompressFormat.JPEG, true);

            return saved ? tmpFile.getPath() : "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static Bitmap addImageWatermark(Bitmap icon, Bitmap watermark,int x,int y) {
        // Canvas draws only into mutable bitmaps, and a decoded bitmap need not be mutable, so a
        // copy is drawn on and the input stays untouched.
        Bitmap ret = icon.copy(icon.getConfig(), true);
        Canvas tCanvas = new Canvas(ret);
        tCanvas.drawBitmap(watermark, x, y, null);
        return ret;
    }



    public static boolean save(Bitmap src, File file, Bitmap.CompressFormat format, boolean recycle) {
        // Null or zero-sized bitmaps return false before any file is opened.
        if (isEmptyBitmap(src)) return false;
        boolean ret = false;
        try (OutputStream os = new BufferedOutputStream(new FileOutputStream(file))) {
            ret = src.compress(format, 100, os);
            // Recycling frees the pixel memory, so callers passing true must not use src
            // afterwards.
            if (recycle && !src.isRecycled()) src.recycle();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ret;
    }
    public static boolean isEmptyBitmap(Bitmap src) {
        return src == null || src.getWidth() == 0 || src.getHeight() == 0;
    }


    private static Bitmap createWaterBitmap(Context context){

        Paint paint=new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#FFFFFF"));

        int nameTextSize=SizeUtils.sp2px(context,17);
        int detailTextSize=SizeUtils.sp2px(context,13);

        paint.setTextSize(nameTextSize);
        String userName="userName";
        Rect boundsName=new Rect();
        paint.getTextBounds(userName,0,userName.length(),boundsName);

        paint.setTextSize(detailTextSize);
        String address="address";
        Rect boundsAddress=new Rect();
        paint.getTextBounds(address,0,address.length(),boundsAddress);


        paint.setTextSize(detailTextSize);
        String time=TimeUtils.getCurrentTime();
        Rect boundsTime=new Rect();
        paint.getTextBounds(time,0,time.length(),boundsTime);

        // The height is 12 dp of padding at the top and bottom, plus 18 dp and 5 dp gaps, plus the
        // measured name and time heights. The width is the widest of the three texts plus 12 dp on
        // each side.
        int H=SizeUtils.dip2px(context,12)*2+SizeUtils.dip2px(context,18)+SizeUtils.dip2px(context,5)+boundsName.height()+boundsTime.height();
        int W=SizeUtils.dip2px(context,12)*2+Math.max(Math.max(boundsName.width(),boundsAddress.width()),boundsTime.width());

        // ARGB_4444 starts fully transparent, so only the white text shows over the photo.
        Bitmap bitmap=Bitmap.createBitmap(W,H, Bitmap.Config.ARGB_4444);
        Canvas canvas=new Canvas(bitmap);

        paint.setTextSize(nameTextSize);
        // drawText takes the baseline as y, so each line is positioned by its baseline, with small
        // pixel offsets adjusting spacing.
        canvas.drawText(userName,SizeUtils.dip2px(context,12),SizeUtils.dip2px(context,12)+10,paint);

        paint.setTextSize(detailTextSize);
        int y=SizeUtils.dip2px(context,12)+SizeUtils.dip2px(context,18)+boundsName.height();
        canvas.drawText(address,SizeUtils.dip2px(context,12),y-5,paint);

        canvas.drawText(time,SizeUtils.dip2px(context,12),y+boundsAddress.height()+SizeUtils.dip2px(context,5)+5,paint);

        canvas.save();
        return bitmap;
    }
}
