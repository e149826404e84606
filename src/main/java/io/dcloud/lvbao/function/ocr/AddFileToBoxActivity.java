/*
 * Lets the user choose where the chosen files are archived, using a private tab and a case tab in
 * a pager that a radio group switches. initView reads the serialized AddFileReq list from the
 * launching intent and gives the same list to both fragments. It reuses any fragments the fragment
 * manager restored, so the pager and the result forwarding point at the same instances. The radio
 * group changes pages by index, and onActivityResult sends OK results to one of the two fragments
 * by request code. initView must run after the views are bound, because findPagerFragment reads
 * the pager's id.
 */
package io.dcloud.lvbao.function.ocr;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.chat.entity.req.AddFileReq;
import io.dcloud.lvbao.custom.NoScrollViewPager;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:归档
 */
public class AddFileToBoxActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Set to "1" for the private tab and "2" for the case tab by the radio listener.
     */
    String checkedId = null;    //RadioButton中id
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.radio_filebox)
    RadioButton radioFilebox;
    @BindView(R.id.radio_law)
    RadioButton radioLaw;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.viewpager_file)
    NoScrollViewPager viewpagerFile;
    @BindView(R.id.loading)
    Loading loading;
    /**
     * Backing list for MyPagerAdapter: index 0 is the private fragment and index 1 the case
     * fragment, the same indices the radio buttons select.
     */
    List<Fragment> mFragments = new ArrayList<>();
    MyPagerAdapter myPagerAdapter = null;
    PrivateFileFragment privateFileFragment = null;
    CaseFileFragment caseFileFragment = null;

    List<AddFileReq> listChooseAdd = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Added ahead of super.onCreate, so the flag is already on the window whatever the base
        // class then does with it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        titleBar.setTitle("存放位置", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //获取传过来的集合
        listChooseAdd = (List<AddFileReq>) getIntent().getSerializableExtra("fileList");
        // Cleared first so a repeated initView cannot leave more than two entries, which would
        // change what getCount reports.
        mFragments.clear();
        // After recreation the pager reuses the fragments restored by the fragment manager, so
        // those instances are kept here and receive the forwarded results.
        Fragment restoredPrivate = findPagerFragment(0);
        Fragment restoredCase = findPagerFragment(1);
        // FragmentPagerAdapter calls getItem only when no fragment with that position's tag
        // exists, so a new instance made here after recreation would never be shown; when nothing
        // was restored the lookup gives null, instanceof fails, and a new fragment is built.
        privateFileFragment = restoredPrivate instanceof PrivateFileFragment
                ? (PrivateFileFragment) restoredPrivate
                : PrivateFileFragment.newInstance("private", listChooseAdd);
        caseFileFragment = restoredCase instanceof CaseFileFragment
                ? (CaseFileFragment) restoredCase
                : CaseFileFragment.newInstance("company", listChooseAdd);
        mFragments.add(privateFileFragment); //添加fragment1
        mFragments.add(caseFileFragment); //添加fragment2
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewpagerFile.setAdapter(myPagerAdapter);
        viewpagerFile.setCurrentItem(0);
        viewpagerFile.setOnPageChangeListener(this);
        //切换部分按钮
        RadioButton radioButton = (RadioButton) radioGroup.getChildAt(0);
        // Checked before the listener is registered, so this first selection does not fire
        // onCheckedChanged and checkedId stays null until the user switches tabs.
        radioButton.setChecked(true);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id falls through and leaves the page unchanged.
                switch (checkedId) {
                    case R.id.radio_filebox:
                        AddFileToBoxActivity.this.checkedId = "1";
                        viewpagerFile.setCurrentItem(0);
                        break;
                    case R.id.radio_law:
                        AddFileToBoxActivity.this.checkedId = "2";
                        viewpagerFile.setCurrentItem(1);
                        break;
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are forwarded: 1004 goes to the private fragment, and 106, 107
        // and 1001 go to the case fragment. Anything else stops at the base class; for example,
        // 107 with RESULT_CANCELED reaches neither fragment.
        if (requestCode == 1004 && resultCode == RESULT_OK) {
            privateFileFragment.onActivityResult(requestCode, resultCode, data);
        } else if ((requestCode == 106 || requestCode == 107 || requestCode == 1001) && resultCode == RESULT_OK) {
            caseFileFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_add_filetobox;
    }

    /**
     * Rebuilds the tag FragmentPagerAdapter gives its fragments, "android:switcher:<pager
     * id>:<position>"; position 1 on a pager with id 42 looks up "android:switcher:42:1", and the
     * result is null when the manager holds no such fragment.
     */
    private Fragment findPagerFragment(int position) {
        return getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + viewpagerFile.getId() + ":" + position);
    }

    /**
     * Serves pages straight from mFragments, so the page count and order follow that list.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
