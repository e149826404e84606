/*
 * Receives content that another app shares through ACTION_SEND or ACTION_SEND_MULTIPLE and handles
 * it according to its MIME type. Shared text is shown in a plain TextView. A single image is
 * turned into a file path and forwarded to MainActivity. Several images are shown in an auto-fit
 * grid backed by the inner GridAdapter, and tapping one shares that image again through a system
 * chooser. For any other action or type, and for the single-image path, this activity never calls
 * setContentView.
 */
package io.dcloud.lvbao.function;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.main.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ScreenshotsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();

        // The null check on type comes first so that startsWith is never called on null; a type
        // such as "text/plain" goes to the text handler and "image/png" goes to the image handler.
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if (type.startsWith("text/")) {
                handleSendText(intent); // Handle text being sent
            } else if (type.startsWith("image/")) {
                handleSendImage(intent); // Handle single image being sent
            }
        } else if (Intent.ACTION_SEND_MULTIPLE.equals(action)
                && type != null) {
            if (type.startsWith("image/")) {
                handleSendMultipleImages(intent); // Handle multiple images being sent
            }
        }
    }
    /**
     * 如果共享的是文字
     * @param intent
     */
    private void handleSendText(Intent intent) {
        TextView textView = new TextView(this);
        String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
        if (sharedText != null) {
            textView.setText(sharedText);
        }
        // When both EXTRA_TEXT and EXTRA_STREAM are present, the stream contents are set second
        // and replace the shared text. If opening or reading the stream throws, the exception is
        // only printed and the earlier text stays on screen.
        Uri sharedFile = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        if (sharedFile != null) {
            try {
                textView.setText(inputStream2Byte(getContentResolver().openInputStream(sharedFile)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        setContentView(textView);
    }

    //   读取输入流并按UTF-8转换为字符串
    private String inputStream2Byte(InputStream is) throws IOException {
        ByteArrayOutputStream outstream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024]; // buffer字节
        int len = 0;
        try {
            while( (len = is.read(buffer)) != -1 ){
                outstream.write(buffer, 0, len);
            }
        } finally {
            is.close();
        }
        outstream.close();
        return new String(outstream.toByteArray(),"UTF-8");
    }

    /**
     * 如果共享的是单张图片
     * @param intent
     */
    private void handleSendImage(Intent intent) {
        // The URI goes to FileUtil unchecked, so what happens when EXTRA_STREAM is absent depends
        // on getPathFromUri.
        Uri photoUri = (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM);
        String recordPath = FileUtil.getPathFromUri(photoUri);
        // Starts MainActivity with the resolved path under "recordPath", a "from" marker and a
        // boolean "flag" set to true. This activity does not finish itself afterwards.
        Intent intent2 = new Intent(this, MainActivity.class);
        intent2.putExtra("from", "sereenshotsActivity");
        intent2.putExtra("flag", true);
        intent2.putExtra("recordPath", recordPath);
        startActivity(intent2);
    }

    /**
     * 如果共享的是多张图片
     * @param intent
     */
    private void handleSendMultipleImages(Intent intent) {
        // When the intent carries no URI list, nothing is shown and no listener is attached.
        final ArrayList<Uri> imageUris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        if (imageUris != null) {
            GridView gv = new GridView(this);
            // Columns are 260 pixels wide, and AUTO_FIT fits as many as the grid's width allows.
            // For example, a 1080-pixel-wide grid holds four columns.
            gv.setColumnWidth(260);
            gv.setNumColumns(GridView.AUTO_FIT);
            gv.setAdapter(new GridAdapter(this, imageUris));
            setContentView(gv);
            gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                    // imageUris is final so the anonymous listener can capture it. position
                    // indexes straight into it because the adapter serves items in the same order.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_STREAM, imageUris.get(position));
                    intent.setType("image/*");
                    startActivity(Intent.createChooser(intent, "共享图片"));
                }
            });
        }
    }

    /**
     * Holds the URI list by reference and uses each item's position as its id.
     */
    public class GridAdapter extends BaseAdapter {
        private ArrayList<Uri> list;
        private Context mContext;

        public GridAdapter(Context c, ArrayList<Uri> data) {
            list = data;
            mContext = c;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int arg0) {
            return list.get(arg0);
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView iv;
            // A new ImageView gets its 8-pixel padding only once; a recycled one keeps the padding
            // it already has.
            if (convertView == null) {
                iv = new ImageView(mContext);
                iv.setPadding(8, 8, 8, 8);
            } else {
                iv = (ImageView) convertView;
            }
            // The URI is set on every bind, so a recycled view never keeps the previous row's
            // image.
            iv.setImageURI(list.get(position));
            return iv;
        }
    }
}
