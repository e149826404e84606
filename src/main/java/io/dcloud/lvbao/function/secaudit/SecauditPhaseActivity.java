/*
 * Shows one secaudit phase as a tabbed ViewPager. onCreate reads the case, phase, apply and
 * procedure values from the intent, and initView then builds the page and title lists, with an
 * extra first page when phaseKey is "1", and connects the tab layout to the pager. Pages that the
 * FragmentManager restored are reused, found by the tag FragmentPagerAdapter gives them, so a
 * recreated activity does not stack new copies. Activity results are passed to every fragment
 * field, and selecting a page enlarges that tab's text and stores the index.
 */
package io.dcloud.lvbao.function.secaudit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

import java.util.ArrayList;
import java.util.List;

public class SecauditPhaseActivity extends FragmentActivity implements ViewPager.OnPageChangeListener {
  @BindView(R.id.title_bar)
  TitleBarLayout titleBar;
  @BindView(R.id.viewpage)
  ViewPager viewpage;
  @BindView(R.id.tablayout)
  ModifyTabLayout tablayout;
  List<Fragment> mFragments = new ArrayList<>();//viewpage的数据源
  List<String> titlePage = new ArrayList<>();//viewpage标题数据源
  MyPagerAdapter adapter;//viewpage适配器
  /**
   * Static, so every instance of this activity writes to the same value.
   */
  static int nowPage;//当前选中的标签
  /**
   * Stays null unless phaseKey is "1", which is why onActivityResult checks it before forwarding.
   */
  SecauditApplyFileFragment secauditApplyFileFragment = null;
  SecauditPhaseFileFragment secauditPhaseFileFragment = null;
  SecauditPhaseDiscussFragment secauditPhaseTalkFragment = null;
  SecauditPhaseCompileFragment secauditPhaseCompileFragment = null;
  String phaseKey = null;//阶段标识，1为申报阶段
  String phaseName = null;//阶段名称
  String caseId = null;//案件id
  String secAuditPhaseId = null;//内核阶段id
  /**
   * getStringExtra returns null when the extra is absent, so after onCreate this and procedure can
   * be null rather than the empty default.
   */
  String applyId = "";//申报id
  String procedure = "";//案件程序节点
  ButtomMuneDialog peopleDialog = null;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Must run before setContentView; requesting a window feature after content is added throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
    getWindow().setStatusBarColor(getResources().getColor(R.color.white)); //设置状态栏颜色
    Utils.setDarkStatusIcon(this, true); //设置状态栏黑色字体
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_secaudit_phase);
    // Binding has to follow setContentView so the title bar, pager and tab layout exist in the
    // view tree.
    ButterKnife.bind(this);
    // The extras are read before initView because it passes them into the fragment factory
    // methods.
    caseId = getIntent().getStringExtra("caseId");
    phaseKey = getIntent().getStringExtra("phaseKey");
    phaseName = getIntent().getStringExtra("phaseName");
    secAuditPhaseId = getIntent().getStringExtra("secAuditPhaseId");
    applyId = getIntent().getStringExtra("applyId");
    procedure = getIntent().getStringExtra("procedure");
    initView();
  }

  public void initView() {
    // Falls back to a fixed title when no phase name was passed.
    titleBar.setTitle(StringUtil.isEmpty(phaseName) ? "内核阶段" : phaseName, ITitleBarLayout.POSITION.MIDDLE);
    // Both lists are cleared so a second call to initView does not append duplicate pages or
    // titles.
    mFragments.clear();
    titlePage.clear();
    // The apply page is added first, so it occupies position 0 only in this phase.
    if(!StringUtil.isEmpty(phaseKey)&&phaseKey.equals("1")){//申报阶段
      titlePage.add("申报材料");
      Fragment restoredApply = findPagerFragment(0);
      // The instanceof test covers both cases: null when nothing was restored, and a fragment of
      // another type at that slot.
      secauditApplyFileFragment = restoredApply instanceof SecauditApplyFileFragment ? (SecauditApplyFileFragment) restoredApply : SecauditApplyFileFragment.newInstance(caseId, secAuditPhaseId);
      mFragments.add(secauditApplyFileFragment);
    }
    titlePage.add("内核材料");
    titlePage.add("内核讨论");
    titlePage.add("内核审批");
    // Positions shift with the optional page: with phaseKey "1" base is 1, so the file, discussion
    // and approval pages sit at 1, 2 and 3; otherwise they sit at 0, 1 and 2.
    int base = mFragments.size();
    Fragment restoredFile = findPagerFragment(base);
    Fragment restoredTalk = findPagerFragment(base + 1);
    Fragment restoredCompile = findPagerFragment(base + 2);
    secauditPhaseFileFragment = restoredFile instanceof SecauditPhaseFileFragment ? (SecauditPhaseFileFragment) restoredFile : SecauditPhaseFileFragment.newInstance(caseId, secAuditPhaseId);
    secauditPhaseTalkFragment = restoredTalk instanceof SecauditPhaseDiscussFragment ? (SecauditPhaseDiscussFragment) restoredTalk : SecauditPhaseDiscussFragment.newInstance(caseId, secAuditPhaseId);
    // Unlike the other pages, the approval page also receives applyId and procedure.
    secauditPhaseCompileFragment = restoredCompile instanceof SecauditPhaseCompileFragment ? (SecauditPhaseCompileFragment) restoredCompile : SecauditPhaseCompileFragment.newInstance(caseId, secAuditPhaseId,applyId,procedure);
    mFragments.add(secauditPhaseFileFragment);
    mFragments.add(secauditPhaseTalkFragment);
    mFragments.add(secauditPhaseCompileFragment);
    adapter = new MyPagerAdapter(getSupportFragmentManager());
    viewpage.setAdapter(adapter);
    tablayout.setViewHeight(Utils.dp2px(this, 35));
    tablayout.setBottomLineWidth(Utils.dp2px(this, 30));
    tablayout.setBottomLineHeight(Utils.dp2px(this, 2));
    tablayout.setBottomLineHeightBgResId(R.color.colorMain);
    tablayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.colorMain));
    tablayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.color_case_title));
    tablayout.setTextSize(14);
    // Called after the adapter is set, so the tabs are built from getPageTitle in the same order
    // as mFragments.
    tablayout.setupWithViewPager(viewpage);
    viewpage.setOnPageChangeListener(this);
    // The first tab is enlarged here because onPageSelected is not fired for the page shown
    // initially.
    tablayout.getTextView(0).setTextSize(16);
    titleBar.setOnLeftClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
    titleBar.setOnRightClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
      }
    });
    // Records a usage log entry each time initView runs.
    SaveSysLogUtils.saveUsedLog("内核管理", "打开内核管理工作阶段详情", "内核工作阶段详情页面显示时");
  }


  private Fragment findPagerFragment(int position) {
    // Builds the tag FragmentPagerAdapter uses, the pager id plus the position, which matches
    // because getItemId is not overridden; it returns null when no fragment was added at that
    // position yet.
    return getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewpage.getId() + ":" + position);
  }

  public class MyPagerAdapter extends FragmentPagerAdapter {
    public MyPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public int getCount() {
      // Three or four pages, depending on whether the apply page was added.
      return mFragments.size();
    }

    @Override
    public Fragment getItem(int i) {
      // FragmentPagerAdapter asks for an item only when it finds no fragment under that position's
      // tag, so restored fragments are not replaced.
      return mFragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
      // Titles are added in the same order as the fragments, so one index selects both.
      return titlePage.get(position);
    }


  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results go to every existing fragment whatever the requestCode, so each fragment has to
    // ignore codes it did not start.
    if (secauditApplyFileFragment != null) {
      secauditApplyFileFragment.onActivityResult(requestCode, resultCode, data);
    }
    if (secauditPhaseFileFragment != null) {
      secauditPhaseFileFragment.onActivityResult(requestCode, resultCode, data);
    }
    if (secauditPhaseTalkFragment != null) {
      secauditPhaseTalkFragment.onActivityResult(requestCode, resultCode, data);
    }
    if (secauditPhaseCompileFragment != null) {
      secauditPhaseCompileFragment.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(int i) {
    //选中标签的字号放大，其余恢复
    for (int j = 0; j < titlePage.size(); j++) {
      // All tabs are reset to the 14 size set in initView before the selected one is enlarged to
      // 16.
      tablayout.getTextView(j).setTextSize(14);
    }
    tablayout.getTextView(i).setTextSize(16);
    // Keeps the index of the page the user last selected.
    nowPage = i;
  }


  @Override
  public void onPageScrollStateChanged(int i) {

  }
}
