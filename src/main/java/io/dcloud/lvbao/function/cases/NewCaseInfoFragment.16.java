package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.SysInfoBean;
import io.dcloud.lvbao.function.law.adapter.CaseLawyerAdapter;
import io.dcloud.lvbao.function.law.adapter.FileListAdapter;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NewCaseInfoFragment extends Fragment {
    String caseId = null;
    String pageFrom = "";


    @BindView(R.id.tv_edit_company)
    TextView tvEditCompany;

    @BindView(R.id.tv_edit_company_compile)
    TextView tvEditCompanyCompile;


    @BindView(R.id.tv_create_msggroup)
    TextView tvCreateMsggroup;

    int lawyerPos = 0;
    boolean showCaseClash = false;


    List<CaseFieldBean> caseFieldList = new ArrayList<>();
    List<CaseFieldBean> topCaseFieldList = new ArrayList<>();
    List<CaseFieldBean> bottomCaseFieldList = new ArrayList<>();

    List<LawyerListBean> lawyerList = new ArrayList<>();
    CaseLawyerAdapter caseLawyerAdapter = null;
    boolean isMoveCase = false;
    LawyerListBean lawyerBean = null;



    File file = null;
    ArrayList<Uri> selectedUris = new ArrayList<>();
    int uploadFlag = 1;


    List<FileListBean> lawyerFileList = new ArrayList<>();
    FileListAdapter lawyerFileAdapter = null;
    List<FileListBean> companyFileList = new ArrayList<>();
    FileListAdapter companyFileAdapter = null;
    List<FileListBean> commitmentFileList = new ArrayList<>();
    FileListAdapter commitmentFileAdapter = null;
    int fileDoPos = 0;

    List<SysInfoBean> expensesList = new ArrayList<>();
    String opPartyRealNameStr = null;



    public void expensesSet() {
        if (!StringUtil.isEmpty(expensesList)) {
            // The first matching entry wins. If none matches, opPartyRealNameStr keeps its earlier
            // value, possibly null.
            for (int i = 0; i < expensesList.size(); i++) {
                // 取第一个 key 为 "35" 且值不为空的项
                if (expensesList.get(i).getKey().equals("35") && !StringUtil.isEmpty(expensesList.get(i).getValue())) {
                    opPartyRealNameStr = expensesList.get(i).getValue();
                    break;
                }
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.i("tljpageFrom", "22pageFrom：" + requestCode + "-----" + pageFrom);
        if (requestCode == 1001) {
            if (resultCode == getActivity().RESULT_OK) {

            }
        }
      else   if (requestCode == 1111) {
            // Set for any result code, including a cancelled screen.
            showCaseClash = true;
        }



        else if (requestCode == 135 || requestCode == 138) {
            if (resultCode == getActivity().RESULT_OK) {
                getCaseDes();
            }
        } //案件详情 切换律师
        else if (requestCode == 136 && isMoveCase) {
            if (resultCode == getActivity().RESULT_OK) {
                lawyerBean = (LawyerListBean) data.getSerializableExtra("lawyerBean");
                getCaseDes();
            }
        } // 案件详情添加律师/新建案件选择律师


        else if ((requestCode == 136 && !isMoveCase) || requestCode == 137) {
            if (resultCode == getActivity().RESULT_OK) {
                // An empty caseId means the case is not created yet: the chosen lawyers replace
                // the whole list. With an existing case, only the single returned lawyer is
                // joined.
                if (StringUtil.isEmpty(caseId)) {
                    lawyerList = (List<LawyerListBean>) data.getSerializableExtra("lawyerList");
                    caseLawyerAdapter.setData(lawyerList, false, 0);

                    // The message group button shows only when more than one lawyer is chosen.
                    tvCreateMsggroup.setVisibility(View.GONE);
                    if (lawyerList.size() > 1) {
                        tvCreateMsggroup.setVisibility(View.VISIBLE);
                    }

                } else {
                    lawyerBean = (LawyerListBean) data.getSerializableExtra("lawyerBean");

                    joinCase(lawyerBean);
                }

            }
        } else if (requestCode == 403) {//选择文件
            if (resultCode == getActivity().RESULT_OK) {
                uploadFileByUri(data.getData());
            }
        } else if (requestCode == 1003) {//选择多个文件
            if (resultCode == getActivity().RESULT_OK) {
                try {
                    // The field is replaced only when the result carries a selection list.
                    // Otherwise the earlier selection stays and is uploaded again.
                    if ((ArrayList) data.getParcelableArrayListExtra("extra_result_selection") != null) {
                        selectedUris.clear();
                        selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                    }


                    // Uploads run one URI at a time inside the try, so an exception from one stops
                    // the uploads after it.
                    if (selectedUris != null && selectedUris.size() > 0) {
                        for (int i = 0; i < selectedUris.size(); i++) {
                            uploadFileByUri(selectedUris.get(i));
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 21) {//生成PDF
            if (resultCode == getActivity().RESULT_OK) {
                if ((File) data.getSerializableExtra("pdfFile") != null) {
                    file = (File) data.getSerializableExtra("pdfFile");
                    uploadFile(file);
                }
            }
        } else if (requestCode == 1002) {//文件重命名
            if (resultCode == getActivity().RESULT_OK) {
                // uploadFlag picks the list that fileDoPos indexes: 1 lawyer, 2 company, 3
                // commitment. Any other value drops the new name.
                if (uploadFlag == 1) {
                    lawyerFileList.get(fileDoPos).setFileName(data.getStringExtra("fileName"));
                    lawyerFileAdapter.setData(lawyerFileList);
                } else if (uploadFlag == 2) {
                    companyFileList.get(fileDoPos).setFileName(data.getStringExtra("fileName"));
                    companyFileAdapter.setData(companyFileList);
                } else if (uploadFlag == 3) {
                    commitmentFileList.get(fileDoPos).setFileName(data.getStringExtra("fileName"));
                    commitmentFileAdapter.setData(commitmentFileList);
                }
            }
        }
        //移交案件
        else if (requestCode == 1004) {
            if (resultCode == getActivity().RESULT_OK) {
                // lawyerPos must still point at the lawyer being moved when this result comes
                // back.
                caseMove(lawyerList.get(lawyerPos), 3, (List) data.getSerializableExtra("compileBeanList"));
            }
        }
        else if (requestCode == 1207) {
            if (resultCode == getActivity().RESULT_OK) {
                // Hides the edit entry and shows the compile entry before reloading the case
                // details.
                tvEditCompany.setVisibility(View.GONE);
                tvEditCompanyCompile.setVisibility(View.VISIBLE);
                getCaseDes();
            }
        }

    }

    /**
     * 合并案件信息
     */
    public void getCaseFieldList() {
        // Rebuilt from scratch on each call, with the top fields always before the bottom ones. An
        // empty part adds nothing.
        caseFieldList.clear();
        if (!StringUtil.isEmpty(topCaseFieldList)) {
            caseFieldList.addAll(topCaseFieldList);
        }
        if (!StringUtil.isEmpty(bottomCaseFieldList)) {
            caseFieldList.addAll(bottomCaseFieldList);
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * 文本监听器对字数进行检测
     */
    private class CustomTextWatcher implements TextWatcher {
        private TextView textView;// 显示字数的TextView
        private EditText editText;// 被限制字数的edit
        int editFrom = 1;// 区分编辑

        public CustomTextWatcher(EditText editText, TextView textView, int editFrom) {
            this.textView = textView;
            this.editFrom = editFrom;
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }


        @Override
        public void afterTextChanged(Editable editable) {
            // Truncating with setText fires this watcher again, but the second pass sees exactly
            // 300 characters and skips this block, so it does not loop. setText moves the cursor,
            // so it is put back at the end.
            if (editable.toString().length() > 300) {// 若超出限定的长度，只保留前300个字符
                editText.setText(editable.toString().substring(0, 300));// 对原EditText中的字符串进行截取
                editText.requestFocus();
                editText.setSelection(editText.getText().length());// 将位置设置为EditText中字符串的长度

            }
            // Reads the length from the EditText rather than from editable, so the counter shows
            // the truncated length, at most 300.
            textView.setText(editText.getText().toString().length() + "");// 将变化后的长度设置到目标TextView中
        }

    }


}
