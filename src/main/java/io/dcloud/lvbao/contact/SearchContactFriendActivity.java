/*
 * Activity that searches the user's contacts by name. initView binds the views, attaches a single
 * adapter to the list and calls setSearchListener. Pressing the keyboard's search action runs
 * toSearchContact, which first filters the cached friend list and, only if the cache is empty or
 * has no match, calls getContactsList to query the server. The field contactsListRes is shared by
 * both paths: the cache path overwrites its list, while the network path replaces the whole object
 * in jsonAnalysis and reads it back in callBack to update the views.
 */
package io.dcloud.lvbao.contact;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.chat.entity.ContactsInfo;
import io.dcloud.lvbao.chat.entity.req.ContactListReq;
import io.dcloud.lvbao.chat.entity.res.ContactsListDbRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class SearchContactFriendActivity extends BaseActivity implements View.OnClickListener {
    EditText et_search;
    ImageView img_clearinput;
    TextView tv_close_search;
    LinearLayout layout_serach;
    ListView lv_serach;
    Loading loading;
    TextView tv_notinfo;
    /**
     * Holds the matches from the cached friend list and is cleared at the start of every search;
     * results are shown through setDataAdapter, so the adapter's list is not tied to this
     * instance.
     */
    List<ContactsInfo> searchList =  new ArrayList<>();
    /**
     * Starts non-null, and callBack resets it to an empty object after a failed parse, so
     * toSearchContact can always call setList on it.
     */
    private ContactsListDbRes contactsListRes = new ContactsListDbRes();
    private static final String TAG = "SearchContactFriendActivity";
    private TitleBarLayout titlebar;
    ContactSearchAdapter searchAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {

        titlebar = findViewById(R.id.titlebar);
        titlebar.setTitle("查找好友", ITitleBarLayout.POSITION.MIDDLE);
        et_search = findViewById(R.id.et_search);
        img_clearinput = findViewById(R.id.img_clearinput);
        tv_close_search = findViewById(R.id.tv_close_search);
        layout_serach = findViewById(R.id.layout_serach);
        lv_serach = findViewById(R.id.lv_serach);
        loading = findViewById(R.id.loading);
       tv_notinfo = findViewById(R.id.tv_notinfo);
        titlebar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        img_clearinput.setOnClickListener(this);
        tv_close_search.setOnClickListener(this);
        layout_serach.setOnClickListener(this);
        searchAdapter = new ContactSearchAdapter(this,searchList);
        lv_serach.setAdapter(searchAdapter);
        et_search.setFocusableInTouchMode(true);
        et_search.setFocusable(true);
        et_search.requestFocus();
        // Opens the soft keyboard with the activity, so typing can start at once in the focused
        // search box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setSearchListener();
        SaveSysLogUtils.saveUsedLog("通讯录","通讯录搜索","打开通讯录搜索");
    }

    @Override
    public void onClick(View v) {
        // Leaving search mode hides the keyboard, the close button and the results area; clearing
        // the text also fires afterTextChanged, which hides the list.
        if (v.getId() == R.id.tv_close_search){
            et_search.setCursorVisible(false);
            UserUtils.HideKeyboard(v);
            tv_close_search.setVisibility(View.GONE);
            layout_serach.setVisibility(View.GONE);
            et_search.setText(null);
        }else if(v.getId() == R.id.img_clearinput){
            // Clearing the text also hides the clear icon through onTextChanged, because the text
            // becomes empty.
            et_search.setText(null);
            lv_serach.setVisibility(View.GONE);
        }else if(v.getId() == R.id.layout_serach){

        }
    }

    public void setSearchListener(){
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the box holds at least one character,
                // including spaces.
                if (!TextUtils.isEmpty(s)){
                    img_clearinput.setVisibility(View.VISIBLE);
                }else {
                    img_clearinput.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s== null || s.length() == 0){
                    lv_serach.setVisibility(View.GONE);
                }
            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; any other action returns false so the
                // default handling still runs. Input made only of spaces trims to empty and shows
                // a toast instead of searching.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(et_search.getText().toString().trim())){
                        UserUtils.HideKeyboard(v);
                        et_search.setCursorVisible(false);
                       toSearchContact(et_search.getText().toString().trim());
                    }else {
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });

        et_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns false so the EditText still handles the touch itself, for focus and
                // cursor placement, after the cursor and close button are shown.
                et_search.setCursorVisible(true);
                tv_close_search.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }

    //根据搜索内容查找联系人
    private void toSearchContact(String condition){
        try{
            //先在读取缓存里找，没有再调用接口查找
            searchList.clear();
            if (UserUtils.getUserFriendList() != null && UserUtils.getUserFriendList().size() > 0){
                LogUtil.longLog("tljcloud","size:"+UserUtils.getUserFriendList().size());
                contactsListRes.setList(UserUtils.getUserFriendList());
                for(int i=0;i<contactsListRes.getList().size();i++){
                    // Case-sensitive substring match on the name: for the query "张", the names
                    // "张三" and "小张" match, and contacts with a null name are skipped.
                    if (contactsListRes.getList().get(i).getName() != null && contactsListRes.getList().get(i).getName().contains(condition)){
                        searchList.add(contactsListRes.getList().get(i));
                    }
                }

                // Copying through a LinkedHashSet removes entries that are equal under
                // ContactsInfo's equals/hashCode and keeps the first occurrence in list order.
                List<ContactsInfo> listWithoutDuplicates = new ArrayList<>(new LinkedHashSet<>(searchList));
                if (listWithoutDuplicates.size() > 0){
                    //刷新列表
                    layout_serach.setVisibility(View.VISIBLE);
                    lv_serach.setVisibility(View.VISIBLE);
                    tv_notinfo.setVisibility(View.GONE);
                    searchAdapter.setDataAdapter(listWithoutDuplicates);
                }else{
                    // When nothing in the cache matches, the old results are hidden and the server is
                    // queried.
                    lv_serach.setVisibility(View.GONE);
                    getContactsList(condition);
                }
            }else{
                // With no cached friends, the server is the only source.
                getContactsList(condition);
            }
        }catch (Exception e){
            // Any exception here is only printed, so the views stay as they were before the
            // search.
            e.printStackTrace();
        }
    }

    //通过接口查询联系人
    private void getContactsList(String condition){
        // The spinner is hidden again in httpError or in callBack.
        loading.setVisibility(View.VISIBLE);
        // The search text is sent with the current user and company ids, so the server does the
        // filtering on this path rather than the local substring check.
        OkHttpUtils.post("txCloud/friend/team/list", new ContactListReq(H5Util.getCurUserId(), H5Util.getCompanyId(),condition), new OkHttpUtils.RequestInterface(){

            @Override
            public void jsonAnalysis(String value) {
                LogUtil.longLog("tljcloud",value);
                try{
                    // If parsing throws, contactsListRes is cleared so callBack reports a failure.
                    contactsListRes = new Gson().fromJson(value,ContactsListDbRes.class);
                }catch (Exception e){
                    e.printStackTrace();
                    contactsListRes = null;
                }
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Gson returns null for an empty body, so this guard covers a blank or unparsable response.
                if (contactsListRes == null){
                    // Resetting to an empty object keeps the next cached search from calling
                    // setList on null.
                    contactsListRes = new ContactsListDbRes();
                    ToastUtil.toastShortMessage("搜索失败");
                    return;
                }
                // A code of 0 is handled as success; any other code shows the server's msg as a
                // toast and leaves the views unchanged.
                if (contactsListRes.getCode() == 0){
                    if (contactsListRes.getList() != null&& contactsListRes.getList().size() > 0){
                        layout_serach.setVisibility(View.VISIBLE);
                        lv_serach.setVisibility(View.VISIBLE);
                        tv_notinfo.setVisibility(View.GONE);
                        searchAdapter.setDataAdapter(contactsListRes.getList());
                    }else{
                        // An empty successful result hides the results area and shows the
                        // no-result text instead.
                        layout_serach.setVisibility(View.GONE);
                        tv_notinfo.setVisibility(View.VISIBLE);
                    }
                }else{
                    ToastUtil.toastShortMessage(contactsListRes.getMsg());
                }
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected int initLayout() {
        // The layout resource for this screen; it must contain every id looked up in initView.
        return R.layout.activity_search_contact;
    }
}
