package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.adapter.SpecialCaseTypeAdapter;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.utils.StringUtil;
import java.util.ArrayList;
import java.util.List;

public class CreateCaseActivity extends BaseActivity {

    @BindView(R.id.ry_special_type)
    RecyclerView rySpecialType;
    @BindView(R.id.tv_caseopparty)
    TextView tvCaseopparty;
    @BindView(R.id.img_caseopparty)
    ImageView imgCaseopparty;
    @BindView(R.id.tv_opparty_type)
    TextView tvOppartyType;
    @BindView(R.id.layout_victim_view)
    LinearLayout layoutVictimView;
    @BindView(R.id.tv_point_victim)
    TextView tvPointVictim;
    @BindView(R.id.img_have_victim)
    ImageView imgHaveVictim;
    @BindView(R.id.img_nothave_victim)
    ImageView imgNotHaveVictim;

    List<String> typeList;
    List<String> typeNameList;
    List<SysDictionaryBean> typeBeanList;
    SpecialCaseTypeAdapter specialCaseTypeAdapter;

    // 当前选择相对方类型key
    List<String> dicKeyOPPartyList = new ArrayList<>();
    // 相对方类型名称
    List<String> dicValueOPPartyList = new ArrayList<>();
    // 已经选择相对方名称集合
    List<CustomerObj> listCustomerOPParty = new ArrayList<>();

    // 案件类型，默认民事
    String pageTitle = "民事";
    // 刑事案件 是否存在受害人
    boolean hasVictim;

    // 所有加入团队集合
    List<LawyerListBean> lawyerList = new ArrayList<>();
    // 存在案件负责人数量
    int haveCaseHeadCount;


    public void getSpecialCaseType() {
        specialCaseTypeAdapter = new SpecialCaseTypeAdapter(this, typeBeanList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rySpecialType.setLayoutManager(gridLayoutManager);
        rySpecialType.setAdapter(specialCaseTypeAdapter);
        specialCaseTypeAdapter.setOnItemClickListener(new SpecialCaseTypeAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position, SysDictionaryBean typeBean, boolean isChoose) {
                // isChoose is the item's state before this click, so a selected type is removed
                // and an unselected one added. typeList and typeNameList must already be assigned,
                // and they stay index-aligned only because keys and names change together.
                if (isChoose) {
                    typeList.remove(typeBean.getDicKey());
                    typeNameList.remove(typeBean.getDicValue());
                } else {
                    typeList.add(typeBean.getDicKey());
                    typeNameList.add(typeBean.getDicValue());
                }
                // Flip the stored flag after updating the lists, then hand the list back so the
                // adapter redraws the new state.
                typeBeanList.get(position).setChoose(!isChoose);
                specialCaseTypeAdapter.setDataList(typeBeanList);
            }
        });
        getSysType(9, "0313", 0);
    }

    // 根据案件类型显示UI——刑事案件展示受害人选项
    public void criminalCase(int caseType) {
        // Victim options only appear when caseType is 1 and the page title is the criminal-case
        // title; every other combination falls to the else branch.
        if (caseType == 1 && !StringUtil.isEmpty(pageTitle) && pageTitle.equals("刑事")) {
            tvCaseopparty.setHint("");
            layoutVictimView.setVisibility(View.VISIBLE);
            tvPointVictim.setVisibility(View.VISIBLE);
            if (hasVictim) {
                // 有受害人 显示相对方并让其选择
                tvOppartyType.setVisibility(View.VISIBLE);
                imgHaveVictim.setImageResource(R.drawable.img_choose_true);
                imgNotHaveVictim.setImageResource(R.drawable.img_choose_false);
                tvCaseopparty.setVisibility(View.VISIBLE);
                imgCaseopparty.setVisibility(View.VISIBLE);
            } else {
                // 没有受害人 隐藏相对方
                tvOppartyType.setVisibility(View.GONE);
                imgHaveVictim.setImageResource(R.drawable.img_choose_false);
                imgNotHaveVictim.setImageResource(R.drawable.img_choose_true);
                // INVISIBLE keeps the field's space in the layout, while the neighbouring views
                // use GONE and collapse.
                tvCaseopparty.setVisibility(View.INVISIBLE);
                imgCaseopparty.setVisibility(View.GONE);
                // 清除信息
                dicKeyOPPartyList.clear();
                dicValueOPPartyList.clear();
                listCustomerOPParty.clear();
                updatePersonUI(2, dicKeyOPPartyList, dicValueOPPartyList, listCustomerOPParty);
            }
        } else {
            // Undo every victim-specific change so that switching away from a criminal case
            // restores the opposing-party fields.
            layoutVictimView.setVisibility(View.GONE);
            tvOppartyType.setVisibility(View.VISIBLE);
            tvCaseopparty.setVisibility(View.VISIBLE);
            imgCaseopparty.setVisibility(View.VISIBLE);
            tvPointVictim.setVisibility(View.GONE);
        }
    }

    // 获取集合中案件负责人数量
    public int haveCaseHeadCount() {
        // Reset first so repeated calls return a fresh count instead of adding to the previous
        // one.
        haveCaseHeadCount = 0;
        for (int i = 0; i < lawyerList.size(); i++) {
            // Entries with null or empty identity keys are skipped and never counted.
            if (StringUtil.isEmpty(lawyerList.get(i).getIdentityKeys())) {
                continue;
            }
            if (lawyerList.get(i).getIdentityKeys().contains("12")) {
                haveCaseHeadCount += 1;
            }
        }
        return haveCaseHeadCount;
    }

}
