/*
 * Shows a full-screen swipeable gallery of images passed in the intent as a serializable list,
 * with a "current/total" counter. The imgType extra picks the source. For "local", each page loads
 * the item's cropped path if set, else its original path, and fileId is the numeric start index.
 * For any other value, pages load fileUrl and the gallery jumps to the first item whose fileId
 * matches. The adapter inflates one zoomable image per page, a tap on it closes the screen, and
 * scroll callbacks keep the counter in step.
 */
package io.dcloud.lvbao;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import io.dcloud.lvbao.chat.entity.ImgFileBean;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.GestureImageView;

import java.util.ArrayList;
import java.util.List;

public class ImageListShowActivity extends Activity implements ViewPager.OnPageChangeListener {

    ViewPager vp_imglist;
    TextView tv_filecount;
    List<ImgFileBean> imgFileList = new ArrayList<>();
    MyPagerAdapter myPagerAdapter = null;
    String chooseFileId = "";
    String imgType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window feature and fullscreen flags are set before setContentView, which
        // requestWindowFeature requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);// 设置全屏
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_imglist);
        initView();
    }

    protected void initView() {
        vp_imglist = findViewById(R.id.vp_imglist);
        tv_filecount = findViewById(R.id.tv_filecount);
        imgType = getIntent().getStringExtra("imgType");
        chooseFileId = getIntent().getStringExtra("fileId");
        imgFileList = (List<ImgFileBean>) getIntent().getSerializableExtra("imgFileList");
        myPagerAdapter = new MyPagerAdapter();
        vp_imglist.setAdapter(myPagerAdapter);
        vp_imglist.setOnPageChangeListener(this);
        // Defaults to the first page; the branches below overwrite it once the start page is
        // known. A null list shows "1/0".
        tv_filecount.setText("1/" + (imgFileList != null ? imgFileList.size() : 0));
        LogUtil.longLog("tljimgType","imgFileList:" + new Gson().toJson(imgFileList));
        Log.i("tljimgType","imgType:" +imgType);

        // imgType must be present because equals is called on it. For "local", fileId must parse
        // as an integer: "2" with five images opens the third page and shows "3/5".
        if(imgType.equals("local")){
            //非网络图片 列表的下标就是pager的position
            int index = Integer.parseInt(chooseFileId);
            vp_imglist.setCurrentItem(index);
            tv_filecount.setText((index + 1) + "/" + imgFileList.size());
        }else{
            //网络图片
            //跳转到对应的图片
            if(!StringUtil.isEmpty(chooseFileId) && !StringUtil.isEmpty(imgFileList)){
                // Linear search for the first matching fileId; with no match the pager stays on
                // page 0 showing "1/n".
                for (int i = 0; i < imgFileList.size(); i++) {
                    if(chooseFileId.equals(imgFileList.get(i).getFileId())){
                        vp_imglist.setCurrentItem(i);
                        tv_filecount.setText((i + 1) + "/" + imgFileList.size());
                        break;
                    }
                }
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public class MyPagerAdapter extends PagerAdapter {

        private LayoutInflater inflater;

        public MyPagerAdapter() {
            inflater = getLayoutInflater();
        }

        @Override
        public int getCount() {
            // A null list yields zero pages.
            return imgFileList != null ? imgFileList.size() : 0;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent, added to the container and returned as its own key, which
            // isViewFromObject matches by identity.
            View mView = inflater.inflate(R.layout.item_imglist, null);
            LinearLayout layout_img = mView.findViewById(R.id.layout_img);
            GestureImageView img_photo = mView.findViewById(R.id.img_photo);
            // A placeholder shows while loading, and the error image shows for a null source or a
            // failed load.
            if(imgType.equals("local")){
                //本地列表
                Glide.with(ImageListShowActivity.this).load(StringUtil.isEmpty(imgFileList.get(position).getCutImgPath()) ? FileUtil.getUriFromPath(imgFileList.get(position).getImgPath()) : FileUtil.getUriFromPath(imgFileList.get(position).getCutImgPath())).apply(new RequestOptions().placeholder(R.drawable.img_imgdefalut).fallback(R.drawable.img_imgerror).error(R.drawable.img_imgerror)).into(img_photo);
            }else{
                //网络图片列表
                Glide.with(ImageListShowActivity.this).load(imgFileList.get(position).getFileUrl()).apply(new RequestOptions().placeholder(R.drawable.img_imgdefalut).fallback(R.drawable.img_imgerror).error(R.drawable.img_imgerror)).into(img_photo);
            }
            img_photo.enable();
            // Tapping an image closes the gallery.
            img_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImageListShowActivity.this.finish();
                }
            });
            container.addView(mView);
            return mView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }


    //滑动后
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the index of the leftmost visible page, so while dragging from the second to
        // the third image the label reads "2/n" until the third page is fully in view.
        tv_filecount.setText((position + 1) + "/" + imgFileList.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {

    }
}
