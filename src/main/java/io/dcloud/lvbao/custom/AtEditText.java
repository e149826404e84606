/*
 * Text input that tracks @mentions. atList holds one entry per mentioned user, in the order the
 * mentions appear in the text. Each time the text is rewritten, it is recolored by searching for
 * each entry's "@name" in turn. addAtContentUser inserts a mention at the cursor, and the key
 * listener deletes a whole mention on backspace. The text watcher notifies a registered listener
 * whenever a single '@' is typed. Mentions are located only by text search, so atList and the text
 * must stay in step.
 */
package io.dcloud.lvbao.custom;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.ReplyUserBean;

import java.util.ArrayList;
import java.util.List;

public class AtEditText extends AppCompatEditText {
    /**
     * Entries must follow text order. Every scan walks the list front to back and starts each
     * search after the previous match, so an entry listed out of order is not found and gets no
     * color.
     */
    ArrayList<ReplyUserBean> atList;
    private OnAtInputListener mOnAtInputListener;

    private Context context;


    public AtEditText(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AtEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AtEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * Every constructor calls this, so atList exists and both listeners are installed however the
     * view is created.
     */
    public void initView(Context context){
        this.context = context;
        atList = new ArrayList<ReplyUserBean>();
        setOnKeyListener(new MyOnKeyListener(this));
        addTextChangedListener(new MentionTextWatcher());
    }



    public void addAtContentUser(ReplyUserBean atEntity) {
        int index = getSelectionStart();
        // Insert the new user after every mention that starts before the cursor, so atList keeps text order.
        String current = getText().toString();
        int insertAt = 0;
        int from = 0;
        for (int i = 0; i < atList.size(); i++) {
            String ss = "@" + atList.get(i).getUserName();
            int position = current.indexOf(ss, from);
            if (position == -1) {
                continue;
            }
            // The first mention found at or past the cursor ends the scan, so the new user is
            // placed before it in the list.
            if (position >= index) {
                break;
            }
            from = position + ss.length();
            insertAt = i + 1;
        }
        atList.add(insertAt, new ReplyUserBean(atEntity.getUserId(),atEntity.getUserName()));
        String editText = getText().toString();
        String left = "";
        // At index 0 there is no preceding character, so an '@' is always added.
        if (index != 0) {
            left = editText.toCharArray()[index - 1] + "";
        }
        editText = editText.substring(0, index)
                + ("@".equals(left) ? "" : "@")
                + atEntity.getUserName()
                + editText.substring(index, editText.length());
        // setText replaces all spans, so colors are rebuilt for every mention, including the new
        // one.
        setText(changeTextColor(editText));
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(editText.substring(0, index))
                .append("@".equals(left) ? "" : "@")
                .append(atEntity.getUserName());
        // The cursor lands right after the inserted name: prefix length, plus the optional '@',
        // plus the name length.
        setSelection(stringBuffer.toString().length());
    }

    /**
     * 改变艾特人的文字颜色
     */
    private SpannableString changeTextColor(String text) {
        List<Integer> indexs = getSpanIndexes(text);
        int startIndex = 0;
        SpannableString ss = new SpannableString(text);
        if (indexs == null || indexs.size() == 0) {
            return ss;
        }
        // Even slots hold a mention's start and odd slots its end. For example, [0, 2, 6, 8]
        // colors characters 0–1 and 6–7.
        for (int i = 0; i < indexs.size(); i++) {
            if (i % 2 == 0) {
                startIndex = indexs.get(i);
            } else {
                ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.main_color)),
                        startIndex,
                        indexs.get(i),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ss;
    }

    /**
     * 获取艾特人的左右坐标
     */
    public List<Integer> getSpanIndexes(String str) {
        // Returns start and end-exclusive offsets for each mention found. For atList [A, B] and
        // "@A hi @B": "@A" matches at 0 (end 2), the search for "@B" starts at 2 and matches at 6
        // (end 8), giving [0, 2, 6, 8]. An entry whose text is not found adds nothing.
        List<Integer> indexs = new ArrayList<Integer>();
        int start = 0;
        for (int i = 0; i < atList.size(); i++) {
            String ss = "@" + atList.get(i).getUserName();
            int position = str.indexOf(ss, start);
            if (position != -1) {
                start = position + ss.length();
                indexs.add(position);
                indexs.add(start);
            }
        }
        return indexs;
    }

    /**
     * 刷新艾特人列表
     */
    public void refreshAtList(List<ReplyUserBean> weiboList) {
        // Appends to the existing list without clearing it or checking for duplicates, then
        // recolors the current text. The users passed in must follow, in text order, the mentions
        // already listed.
        for (int i = 0; i < weiboList.size(); i++) {
            this.atList.add(new ReplyUserBean(weiboList.get(i).getUserId(), weiboList.get(i).getUserName()));
        }
        setText(changeTextColor(getText().toString()));
    }


    public ArrayList<ReplyUserBean> getAtList(){
        return atList;
    }

    private class MyOnKeyListener implements View.OnKeyListener {
        private EditText editText;

        public MyOnKeyListener(EditText editText) {
            this.editText = editText;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            Log.i("tljphaseDiscussList", "你按了onKey");
            // Only key-down of backspace is handled. A true result from myDelete consumes the key,
            // so the editor does not also delete a character.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                return myDelete(1);
            }
            return false;
        }

        // 光标落在某个艾特人内部时，整体删除该艾特人
        public boolean myDelete(int selectMode) {
            Log.i("tljphaseDiscussList", "todo: myDelete");
            String templateText = editText.getText().toString();// 你的文字模板
            int selectionStart = editText.getSelectionStart();// 光标的开始位置
            List<Integer> divideIndexs = new ArrayList<Integer>();// 分段的位置
            int start = 0;
            int index = 0;
            // Collects start/end pairs for mentions that start at or before the cursor. The scan
            // stops at the first mention that ends past the cursor or starts after it. index keeps
            // the atList position of the last pair.
            tag:
            for (int i = 0; i < atList.size(); i++) {
                String ss = "@" + atList.get(i).getUserName();
                int position = templateText.indexOf(ss, start);
                if (position == -1) {
                    continue;
                }
                if (position <= selectionStart) {
                    start = position + ss.length();
                    divideIndexs.add(position);
                    divideIndexs.add(position + ss.length());
                    if(start > selectionStart){
                        index = i;
                        break tag;
                    }
                    index = i;
                } else {
                    break tag;
                }
            }
            if (divideIndexs.size() > 0) {
                // Only the last pair is tested: the cursor must be after its start and no further
                // than its end. Example: "hi @Ann x" with the cursor at 7 gives the pair (3, 7),
                // so "@Ann" is removed, leaving "hi  x" with the cursor at 3. With the cursor at
                // 3, just before the '@', the check fails and a normal backspace happens.
                if (divideIndexs.get(divideIndexs.size() - 2) < selectionStart && divideIndexs.get(divideIndexs.size() - 1) >= selectionStart) {
                    editText.setText(changeTextColor(templateText.substring(0, divideIndexs.get(divideIndexs.size() - 2)) + templateText.substring(divideIndexs.get(divideIndexs.size() - 1))));
                    editText.setSelection(divideIndexs.get(divideIndexs.size() - 2));
                    // Dropping the entry keeps atList matched to the mentions still in the text.
                    atList.remove(index);
                    return true;
                }
            }
            return false;
        }
    }

    private class MentionTextWatcher implements TextWatcher{
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // count == 1 means exactly one character was inserted at start. So a typed '@' fires
            // the listener, while a setText with a longer string does not.
            if(count == 1 && !TextUtils.isEmpty(s)){
                char start_ch = s.toString().charAt(start);
                if('@' == start_ch ){
                    if(mOnAtInputListener != null){
                        mOnAtInputListener.OnAtCharacterInput();
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    public interface OnAtInputListener {
        void OnAtCharacterInput();
    }

    // 设置监听器
    public void setOnAtInputListener(OnAtInputListener listener) {
        this.mOnAtInputListener = listener;
    }
}
