/*
 * Shows a paged, searchable list of notes fetched from the server, and lets the user open, edit,
 * copy, delete, bind cases to and unbind cases from each note. Every list load goes through
 * getListData, which posts the current pageNo and queryKey; refresh, search, clear-search,
 * creation and binding all reset pageNo to 1 first, while load-more bumps it and the callback
 * rolls it back on an empty or failed page. Edits, deletions and case changes made in other
 * screens come back either through onActivityResult, keyed by request codes 1001, 1002, 1003 and
 * 111, or through a local REFRESH_BIND_CASE broadcast. Most of these paths patch noteList at a
 * stored position and hand it to the adapter instead of reloading. Every server call parses its
 * JSON into a shared field (noteListRes or baseResult) in jsonAnalysis, and callBack then reads
 * that field.
 */
package io.dcloud.lvbao.function.notebook;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuikit.timcommon.component.dialog.TUIKitDialog;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.function.ocr.BindCaseListActivity;
import io.dcloud.lvbao.function.ocr.ChooseCaseTypeActivity;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MainNoteActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    @BindView(R.id.layout_serach_view)
    LinearLayout layoutSerachView;
    @BindView(R.id.img_high_screen)
    ImageView imgHighScreen;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.ry_note)
    RecyclerView ryNote;
    @BindView(R.id.layout_tocreate_note)
    LinearLayout layoutTocreateNote;

    /**
     * One-based page index sent with each list request; pages hold 10 notes, so page 3 covers
     * notes 21 to 30.
     */
    int pageNo = 1;
    /**
     * Trimmed search text sent with every list request; an empty string is sent when no search is
     * active.
     */
    String queryKey = "";
    String download = "";
    /**
     * Shared by the delete, bind and unbind requests: each one's jsonAnalysis overwrites it and
     * its callBack reads it.
     */
    BaseResult baseResult = null;
    NoteListRes noteListRes = null;
    List<NoteBean> noteList = new ArrayList<>();
    NoteListAdapter noteListAdapter = null;
    ButtomMuneDialog dialogNote = null;
    /**
     * Position carried by the last REFRESH_BIND_CASE broadcast; -1 when the broadcast had none.
     */
    int doPos = 0;
    /**
     * Scratch list of a note's cases, filled before opening BindCaseListActivity and replaced by
     * the broadcast's list.
     */
    List<CaseBean> caseInfoList = new ArrayList<>();
    /**
     * Case ids and names picked in ChooseCaseTypeActivity; both are cleared before it opens and
     * replaced by its result lists.
     */
    ArrayList<String> caseIdList = new ArrayList<>();
    ArrayList<String> caseNameList = new ArrayList<>();
    String bindOneCase = "";
    /**
     * Note whose menu started the choose-case flow, kept so the 111 result knows which note to
     * bind.
     */
    NoteBean doNoteBean = null;

    MyBroadcast myBroadcast = null;
    LocalBroadcastManager lbm = null;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_main_note;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        download = TUIKitConstants.getSavePath(this);
        titleBar.setTitle("笔记", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Registered here and unregistered in onDestroy; the receiver patches noteList when a bind
        // screen broadcasts a changed case list.
        lbm = LocalBroadcastManager.getInstance(this);
        myBroadcast = new MyBroadcast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("REFRESH_BIND_CASE");
        lbm.registerReceiver(myBroadcast, filter);


        setSearchListener();
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // fromType 1 marks a refresh and 2 a load-more, so callBack can finish the
                // matching SmartRefreshLayout animation.
                pageNo = 1;
                getListData(1);
            }
        });
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; callBack rolls it back if the page turns out
                // empty or fails.
                pageNo++;
                getListData(2);
            }
        });
        ryNote.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        noteListAdapter = new NoteListAdapter(noteList, this);
        ryNote.setAdapter(noteListAdapter);

        // Item taps open the detail screen with request 1002 and the row position; its result
        // codes 100 and 101 are handled in onActivityResult.
        noteListAdapter.setOnItemSelectListener(new NoteListAdapter.OnItemSelectListener() {
            @Override
            public void OnItemSelectClick(View view, int pos, NoteBean noteBean) {
                startActivityForResult(new Intent(MainNoteActivity.this, NoteDesActivity.class).putExtra("pageFrom", "des").putExtra("doPos", pos).putExtra("noteBean", noteBean), 1002);
            }

            @Override
            public void OnDoMoreClick(View view, int pos, NoteBean noteBean) {
                addSealAdmin(noteBean, pos);
            }

            @Override
            public void seeBindCaseClick(View view, int pos, NoteBean noteBean) {
                // Cleared first so the list passed on holds only this note's cases, not those from
                // an earlier tap or broadcast.
                clearCaseList();
                // Notes without cases open nothing here.
                if (noteBean != null && !StringUtil.isEmpty(noteBean.getCaseInfoList())) {
                    caseInfoList.addAll(noteBean.getCaseInfoList());
                    startActivityForResult(new Intent(MainNoteActivity.this, BindCaseListActivity.class).putExtra("pageFrom", "aiNoteList").putExtra("kimiId", noteBean.getKimiId()).putExtra("pos", pos).putExtra("caseList", (Serializable) caseInfoList), 1003);

                }
            }

        });
        // First load of page 1 once the adapter is attached.
        getListData(1);


    }

    /**
     * Empties caseInfoList in place, or makes a new one if the broadcast receiver left it null.
     */
    public void clearCaseList() {
        if (caseInfoList == null) {
            caseInfoList = new ArrayList<>();
        } else {
            caseInfoList.clear();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({2131299363, R.id.img_clearinput, R.id.tv_close_search,R.id.img_high_screen,R.id.layout_tocreate_note})
    public void onViewClicked(View view) {
        // The switch runs only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.img_clearinput:
                    etSearch.setText(null);
                    queryKey = "";
                    pageNo = 1;
                    getListData(1);
                    break;
                case R.id.tv_close_search:
                    UserUtils.HideKeyboard(view);
                    etSearch.setCursorVisible(false);
                    etSearch.setText(null);
                    queryKey = "";
                    pageNo = 1;
                    tvCloseSearch.setVisibility(View.GONE);
                    getListData(1);
                    break;
                case R.id.layout_tocreate_note:
                    // Note creation needs audio permission; CreateNoteActivity opens with request
                    // 1001 only from the success callback, and a RESULT_OK reloads page 1.
                    MyPermissionUtils.getInstance(context).isPerMissionAudio(MainNoteActivity.this, new PermissionCallBack() {
                        @Override
                        public void successCallBack() {
                            startActivityForResult(new Intent(MainNoteActivity.this, CreateNoteActivity.class), 1001);
                        }
                    });
                    break;
            }
        }
    }


    /**
     * fromType picks which refresh animation to finish: 1 for pull-to-refresh, 2 for load-more.
     * The page requested is the pageNo field as it stands when the request is built.
     */
    private void getListData(int fromType) {
        loading.setVisibility(View.VISIBLE);
        // Asks for 10 notes per page, so an empty list on a later page means there are no more
        // notes.
        OkHttpUtils.post("ai/kimiInfo/baseList", new NoteSpeakReq(pageNo, 10, "2", queryKey), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljAiResult", "jsonStr:" + jsonStr);
                // Stored in a field so callBack, which runs afterward, can read the parsed page.
                noteListRes = new Gson().fromJson(jsonStr, NoteListRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (fromType == 1) {
                    layoutRefresh.finishRefresh(200);
                } else if (fromType == 2) {
                    layoutRefresh.finishLoadMore(200);
                }
                // Nothing was parsed, so the list and the no-data view stay as they were.
                if (noteListRes == null) {
                    return;
                }
                // Clearing only when the response arrives keeps the old rows on screen while page
                // 1 is loading.
                if (pageNo == 1) {
                    noteList.clear();
                }
                // Hidden first; it is shown again below only when page 1 comes back empty.
                layoutNoData.setVisibility(View.GONE);
                if (noteListRes.getCode() == 0) {
                    if (noteListRes.getPage() != null) {
                        if (!StringUtil.isEmpty(noteListRes.getPage().getList())) {
                            noteList.addAll(noteListRes.getPage().getList());
                        } else {
                            // An empty first page means no notes at all. An empty later page means
                            // the end, so pageNo goes back: after page 2, load-more asks for 3,
                            // gets nothing and returns to 2, and the next load-more asks for 3
                            // again.
                            if (pageNo == 1) {
                                layoutNoData.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                                pageNo--;
                            }
                        }
                        noteListAdapter.setData(noteList);
                    }
                } else {
                    noteListAdapter.setData(noteList);
                    ToastUtil.toastShortMessage(noteListRes.getMsg());
                    // On a server error code only a load-more gives back its page; a refresh stays
                    // at page 1.
                    if (fromType == 2) pageNo--;
                }
            }
        });
    }



    /**
     * Deletes the note on the server and, on code 0, removes the row at the position captured when
     * the menu was opened.
     */
    private void deletOne(String id, int position) {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("ai/kimiInfo/deletOne", new NoteSpeakReq(id), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljAiResult", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("删除成功！");
                    noteList.remove(position);
                    noteListAdapter.setData(noteList);
                    // After the last visible note is removed, page 1 is reloaded so later pages or
                    // the no-data view can show.
                    if (StringUtil.isEmpty(noteList)) {
                        pageNo = 1;
                        getListData(1);
                    }
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * flag 1 asks to delete the note and any other value asks to unbind its cases; an empty id
     * returns without showing the dialog.
     */
    public void showDialog(String id, int position, int flag) {
        if (StringUtil.isEmpty(id)) {
            return;
        }
        new TUIKitDialog(MainNoteActivity.this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(flag == 1 ? "你确定要删除该笔记么？" : "你确定要解除关联案件么?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (flag == 1) {
                            deletOne(id, position);
                        } else {
                            deleteBindCase(id, position);
                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .show();
    }




    /**
     * Builds the bottom menu for one note. The dialog is kept in dialogNote so each item listener
     * can close it before acting. The third item is "bind cases" when the note has no cases and
     * "unbind" otherwise, and the same check inside its listener chooses the action.
     */
    public void addSealAdmin(NoteBean noteBean, int position) {
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        builder.addMenu("复制", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogNote.cancel();
                copyToClipboard(MainNoteActivity.this, noteBean.getContent());

            }
        }).addMenu("编辑", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogNote.cancel();
                // Opens the same detail screen as an item tap but in update mode; its results come
                // back under request 1002.
                startActivityForResult(new Intent(MainNoteActivity.this, NoteDesActivity.class).putExtra("pageFrom", "update").putExtra("doPos", position).putExtra("noteBean", noteBean), 1002);

            }
        }).addMenu(StringUtil.isEmpty(noteBean.getCaseInfoList()) ? "关联案件" : "解除关联", new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialogNote.cancel();

                if (StringUtil.isEmpty(noteBean.getCaseInfoList())) {
                    caseIdList.clear();
                    caseNameList.clear();
                    doNoteBean = noteBean;
                    // Opens the case picker with empty selection lists; the chosen ids return
                    // under request 111, where doNoteBean names the note to bind.
                    startActivityForResult(new Intent(MainNoteActivity.this, ChooseCaseTypeActivity.class).putExtra("flag", "bindMoreCase").putExtra("customerId", "")
                            .putStringArrayListExtra("caseIdList", caseIdList).putStringArrayListExtra("caseNameList", caseNameList)
                            .putExtra("subType", "").putExtra("bindOneCase", bindOneCase).putExtra("isPreCase", false), 111);
                } else {
                    showDialog(noteBean.getKimiId(), position, 2);
                }

            }
        }).addMenu("删除", new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialogNote.cancel();
                // Deletion goes through the confirmation dialog, keyed by the note's kimiId.
                showDialog(noteBean.getKimiId(), position, 1);
            }
        });
        // Outside taps do not close the menu; only an item or the cancel text closes it.
        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogNote.cancel();
            }
        });
        dialogNote = builder.create();
        dialogNote.show();
    }

    /**
     * Copies plain text with the android.text.ClipboardManager API and then shows a confirmation
     * toast.
     */
    public static void copyToClipboard(Context context, String str) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(str);
        com.tencent.qcloud.tuicore.util.ToastUtil.toastShortMessage("复制成功！");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new note was created, so the first page is reloaded to include it.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            pageNo = 1;
            getListData(1);
        } else if (requestCode == 1002 && resultCode == 100) {
            if (data.getIntExtra("doPos", -1) != -1) {
                noteList.remove(data.getIntExtra("doPos", -1));
                noteListAdapter.setData(noteList);
            }
        } else if (requestCode == 1002 && resultCode == 101) {
            if (data.getIntExtra("doPos", -1) != -1) {
                noteList.get(data.getIntExtra("doPos", -1)).setTitle(data.getStringExtra("title"));
                noteList.get(data.getIntExtra("doPos", -1)).setOriginContent(data.getStringExtra("originContent"));
                noteList.get(data.getIntExtra("doPos", -1)).setContent(data.getStringExtra("content"));
                noteListAdapter.setData(noteList);
            }
        } else if (requestCode == 1003 && resultCode == RESULT_OK) {
            if (data.getIntExtra("doPos", -1) != -1) {
                noteList.get(data.getIntExtra("doPos", -1)).getCaseInfoList().clear();
                noteListAdapter.setData(noteList);
            }
        } else if (requestCode == 111 && resultCode == RESULT_OK) {
            caseIdList = data.getStringArrayListExtra("caseIdList");
            caseNameList = data.getStringArrayListExtra("caseNameList");
            if (doNoteBean != null) {
                bindCase(new BindCaseListReq(H5Util.getCompanyId(), H5Util.getCurUserId(), doNoteBean.getKimiId(), caseIdList, new FieldMapBean(doNoteBean.getTitle(), doNoteBean.getOriginContent(), doNoteBean.getContent())));
            }
        }
    }

    /**
     * Posts the binding request; on code 0 it reloads page 1 so the notes come back with their new
     * case lists.
     */
    private void bindCase(BindCaseListReq bindCaseListReq) {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("document/fileInfo/generateVoiceFile2Case", bindCaseListReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljAiResult", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("绑定成功！");
                    pageNo = 1;
                    getListData(1);

                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * Unbinds every case from the note with this kimiId; on success the row's case list is cleared
     * in place and no reload is made.
     */
    private void deleteBindCase(String id, int position) {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("ai/kimiInfo/cancelCaseRelation", new NoteSpeakReq(id), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljAiResult", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("解除成功！");
                    caseIdList.clear();
                    caseNameList.clear();
                    noteList.get(position).getCaseInfoList().clear();
                    noteListAdapter.setData(noteList);
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * Wires the search box: the clear icon follows whether there is text, the IME search action
     * runs the query, and touching the box shows the cursor and the close-search text.
     */
    public void setSearchListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    imgClearinput.setVisibility(View.VISIBLE);
                } else {
                    imgClearinput.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank or whitespace-only input is refused with a toast and no request.
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        UserUtils.HideKeyboard(v);
                        queryKey = etSearch.getText().toString().trim();
                        etSearch.setCursorVisible(false);
                        pageNo = 1;
                        getListData(1);
                    } else {
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }
                    // Returning true consumes the search action; any other action is left to the
                    // default handling.
                    return true;
                }
                return false;
            }
        });
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                // Returning false lets the EditText still take focus and open the keyboard.
                return false;
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        if(lbm!=null && myBroadcast!=null){
            lbm.unregisterReceiver(myBroadcast);
        }

    }

    /**
     * Receives case lists changed by a bind screen and patches only the matching row.
     */
    public class MyBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("REFRESH_BIND_CASE")) { //选择案件
                // Replaces the shared scratch list with the broadcast's list, which may be null or
                // empty.
                caseInfoList = (List<CaseBean>) intent.getSerializableExtra("caseList");
                doPos = intent.getIntExtra("doPos", -1);

                LogUtil.longLog("tljcaseList", doPos+ "===caseList: " + new Gson().toJson(caseInfoList));

                // Out-of-range positions, such as -1 or an index beyond a reloaded shorter list,
                // are ignored.
                if (doPos >= 0 && doPos < noteList.size()) {
                    // An empty broadcast means no cases remain, so the row gets an empty list,
                    // clearing the existing one when it has entries.
                    if (StringUtil.isEmpty(caseInfoList)) {
                        if(!StringUtil.isEmpty(noteList.get(doPos).getCaseInfoList())){
                            noteList.get(doPos).getCaseInfoList().clear();
                        }else {
                            noteList.get(doPos).setCaseInfoList(new ArrayList<CaseBean>());
                        }
                        noteListAdapter.notifyItemChanged(doPos);
                    } else {
                        if (doPos != -1) {
                            // A copy is stored so a later clearCaseList on the scratch list does
                            // not empty this note's cases.
                            noteList.get(doPos).setCaseInfoList(new ArrayList<>(caseInfoList));
                            noteListAdapter.notifyItemChanged(doPos);
                        }
                    }
                }
            }
        }
    }


}
