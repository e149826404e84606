package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.adapter.FinishCaseFileAdapter;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.UpLoadFileAlertDialog;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Screen listing the case-closing file groups; every group view is rebuilt from newFinishFileList
 * whenever the selection mode or the data changes.
 */
public class NewFinishCaseActivitys extends BaseActivity {

    @BindView(R.id.layout_finish_case_file)
    LinearLayout layoutFinishCaseFile;
    @BindView(R.id.layout_bottom_domore)
    LinearLayout layoutBottomDomore;
    @BindView(R.id.tv_count)
    TextView tvCount;

    boolean isCompile = false;

    List<FileListBean> newFinishFileList; //结案资料列表可见的


    CaseCustomPicker customTagPicker;
    boolean isShowDomore;

    List<FileListBean> doMoreChooseFileList;
    int chooseCount;


    HashMap<Integer,LinearLayout> fieldViewList;
    int fieldpPos;
    int fieldItemId;

    /**
     * 列表项上下拖动排序，不支持滑动
     */
    public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {



        //回调的是拖拽或者滑动的方向，up和down是拖拽而left和right是滑动
        @Override
        public int getMovementFlags(RecyclerView recyclerView,
                                    RecyclerView.ViewHolder holder) {
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN; //允许上下的拖动
            // Swipe flags are 0, so onSwiped is never triggered.
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);

        }

        //实现上下拖放转换位置
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                              RecyclerView.ViewHolder target) {


            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();

            FinishCaseFileAdapter finishCaseFileAdapter = (FinishCaseFileAdapter) recyclerView.getAdapter();

            // Swapping in the adapter's own list before notifyItemMoved keeps the data order in
            // step with the rows on screen. The cast holds because this helper is only attached to
            // lists whose adapter is a FinishCaseFileAdapter.
            Collections.swap(finishCaseFileAdapter.dataList,fromPosition,toPosition);
            recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
            return true;
        }


        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        }
    }
    public void addDialogFile() {
        UpLoadFileAlertDialog dialog = new UpLoadFileAlertDialog(this)
                .builder();
        dialog.setChoosePhoto(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each option runs its action only from successCallBack, so nothing opens
                        // until the matching permission check succeeds.
                        MyPermissionUtils.getInstance(NewFinishCaseActivitys.this)
                                .isPerMissionReadFile(NewFinishCaseActivitys.this, v, new PermissionCallBack() {
                                    @Override
                                    public void successCallBack() {
                                        MatisseUtil.defaultFrom(NewFinishCaseActivitys.this, 2);
                                    }
                                });
                    }
                })
                .setChooseCamera(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyPermissionUtils.getInstance(NewFinishCaseActivitys.this).isPerMissionCamera(NewFinishCaseActivitys.this, new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                gotoCamera();
                            }
                        });
                    }
                })
                .setChooseFile(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        MyPermissionUtils.getInstance(NewFinishCaseActivitys.this)
                                .isPerMissionReadAndWrite(NewFinishCaseActivitys.this, v, new PermissionCallBack() {
                                    @Override
                                    public void successCallBack() {
                                        startSendFile();
                                    }
                                });
                    }
                })
                .setScanTopdf(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyPermissionUtils.getInstance(NewFinishCaseActivitys.this)
                                .isPerMissionCamera(NewFinishCaseActivitys.this, new PermissionCallBack() {
                                    @Override
                                    public void successCallBack() {
                                        // The scan result comes back under request code 21 with
                                        // pageFrom set to "lawDes".
                                        startActivityForResult(new Intent(NewFinishCaseActivitys.this, CreatePdfForImgActivity.class).putExtra("pageFrom", "lawDes"),21);
                                    }
                                });
                    }
                });
        dialog.setCancelable(true);
        dialog.show();
    }

    //文件夹状态切换
    public void setFileChooseUI(){
        // Every group and every file takes its selected flag from isShowDomore. When the mode is
        // on, all files are added to doMoreChooseFileList. The list is not cleared here.
        layoutBottomDomore.setVisibility(isShowDomore?View.VISIBLE:View.GONE);

        for (int i = 0; i <newFinishFileList.size();i++) {
            newFinishFileList.get(i).setChoose(isShowDomore);
            for (int j = 0; j < newFinishFileList.get(i).getFileList().size(); j++) {
                newFinishFileList.get(i).getFileList().get(j).setChoose(isShowDomore);
                if(isShowDomore)
                    doMoreChooseFileList.add(newFinishFileList.get(i).getFileList().get(j));
            }
        }


        // The views are rebuilt so that the adapters pick up the new mode. The count is read
        // afterwards from the list size.
        updateFinishCaseFileUI();
        chooseCount = doMoreChooseFileList.size();
        tvCount.setVisibility(isShowDomore?View.VISIBLE:View.GONE);
        tvCount.setText("(" + chooseCount + ")");
    }

    //结案资料视图
    public void updateFinishCaseFileUI() {
        // Clearing first resets fieldpPos and fieldItemId to 0, so the group index i matches the
        // view's insert position and its map key.
        removeAllViewData();
        for ( int i=0;i< newFinishFileList.size();i++) {
            addFieldView(newFinishFileList.get(i),i);
        }
    }

    List<FinishCaseFileAdapter> fileAdapterList;

    int finishCaseFileGroupPos; //点击文件所在分组下标
    int finishCaseFilePostion;

    public void addFieldView(FileListBean fileList, int groupPos) {
        LinearLayout itemView = (LinearLayout) View.inflate(this, R.layout.item_finish_case_file, null);
        TextView tv_file_box_name = itemView.findViewById(R.id.tv_file_box_name);
        TextView tv_file_count = itemView.findViewById(R.id.tv_file_count);
        TextView tv_upload_filedes = itemView.findViewById(R.id.tv_upload_filedes);
        ImageView img_upload_file = itemView.findViewById(R.id.img_upload_file);
        LinearLayout layout_upload_view = itemView.findViewById(R.id.layout_upload_view);

        RecyclerView ry_finish_case_file = itemView.findViewById(R.id.ry_finish_case_file);
        LinearLayout layout_file_box = itemView.findViewById(R.id.layout_file_box);
        LinearLayout layout_file_views = itemView.findViewById(R.id.layout_file_views);
        layout_file_views.setVisibility(View.GONE);
        layout_file_box.setVisibility(View.VISIBLE);
        layout_upload_view.setVisibility(View.GONE);
        tv_upload_filedes.setVisibility(View.GONE);
        // A null or empty title is shown as "--". A null or empty file list is shown as 0 files,
        // for example "共0个文件".
        tv_file_box_name.setText(TextUtils.isEmpty(fileList.getTitle())?"--":fileList.getTitle());
        tv_file_count.setText(StringUtil.isEmpty(fileList.getFileList())? "共0个文件" :"共" + fileList.getFileList().size() + "个文件");

        ry_finish_case_file.setTag(groupPos);
        ry_finish_case_file.removeAllViews();
        // The group index is stored in the tag so the shared click handler can tell which group's
        // upload icon was pressed.
        img_upload_file.setTag(groupPos);
        if (fileList.isManualUpload()) {
            tv_upload_filedes.setVisibility(fileList.isMust()?View.VISIBLE:View.GONE);
            // The upload row only appears for manual-upload groups, and it is hidden while
            // isCompile is true.
            layout_upload_view.setVisibility(isCompile?View.GONE:View.VISIBLE);

            img_upload_file.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishCaseFileGroupPos = (int)v.getTag();
                    Log.i("tljGroupPos","1111: "+finishCaseFileGroupPos);
                    upLoadFile();
                }
            });
        }

        //初始化拖曳
        if(!isShowDomore){
            final ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelperCallback());
            touchHelper.attachToRecyclerView(ry_finish_case_file);
        }

        ry_finish_case_file.setLayoutManager(new LinearLayoutManager(this));
        if(!StringUtil.isEmpty(fileList.getFileList())) //传给适配器对应的索引
        for (int i=0;i<fileList.getFileList().size();i++){
            fileList.getFileList().get(i).setGroupPos(groupPos);
        }
        //先适配文件  在设置adapter
        final FinishCaseFileAdapter fileAdapter = new FinishCaseFileAdapter( fileList.getFileList(), this,false, !isCompile,isShowDomore);
        ry_finish_case_file.setAdapter(fileAdapter);
        fileAdapterList.add(fileAdapter);

        //结案文件item事件处理
        fileAdapter.setFinishCaseFileDone(new FinishCaseFileAdapter.FinishCaseFileDone() {
            @Override
            public void fileDone(int groupPos,int pos, FileListBean data, final int type) {
                finishCaseFileGroupPos = data.getGroupPos();
                finishCaseFilePostion = pos;
                Log.i("tljGroupPos",finishCaseFileGroupPos + "===222222===" + finishCaseFilePostion);
                // Type 0 opens the type picker, preselected with the file's current type name.
                // Type 1 deletes the file.
                if (type == 0) {
                    //选择文件类型
                    initTimerPicker(1,null);
                    customTagPicker.show(data.getFileTypeName(),"");

                } else if (type == 1) {
                    //文件删除
                    deleteOrRename(2, data,data.getFileUrl(),data.getFileName(),data.getFileId(),data.getTitle());
                }

            }

            @Override
            public void fileChoose(int groupPos,int pos, FileListBean data, boolean bchoose) {
                finishCaseFileGroupPos = data.getGroupPos();
                finishCaseFilePostion = pos;
                Log.i("tljGroupPos",finishCaseFileGroupPos + "====333333====" + finishCaseFilePostion);

                // bchoose is the state before the tap. If it is true, the tap deselects the file:
                // every entry with the same fileId, or else the same fileUrl, is removed. i--
                // keeps the loop from skipping the element that shifts into the removed slot.
                if(bchoose){ //删除已有的
                    for (int i = 0; i < doMoreChooseFileList.size(); i++) {
                        if(!StringUtil.isEmpty(doMoreChooseFileList.get(i).getFileId())
                                && !StringUtil.isEmpty(newFinishFileList.get(groupPos).getFileList().get(pos).getFileId())
                                && newFinishFileList.get(groupPos).getFileList().get(pos).getFileId().equals(doMoreChooseFileList.get(i).getFileId())){
                            doMoreChooseFileList.remove(i);
                            i--;
                        }else if(!StringUtil.isEmpty(doMoreChooseFileList.get(i).getFileUrl())
                                && !StringUtil.isEmpty(newFinishFileList.get(groupPos).getFileList().get(pos).getFileUrl())
                                && newFinishFileList.get(groupPos).getFileList().get(pos).getFileUrl().equals(doMoreChooseFileList.get(i).getFileUrl())){
                            doMoreChooseFileList.remove(i);
                            i--;
                        }

                    }
                }else{  //添加
                    doMoreChooseFileList.add(newFinishFileList.get(groupPos).getFileList().get(pos));
                }

                //数据处理
                newFinishFileList.get(groupPos).getFileList().get(pos).setChoose(!bchoose);
                fileAdapter.setData(newFinishFileList.get(groupPos).getFileList(),isShowDomore);
                chooseCount =  doMoreChooseFileList.size();
                tvCount.setVisibility(isShowDomore?View.VISIBLE:View.GONE);
                tvCount.setText("(" + chooseCount + ")");
            }

            @Override
            public void uploadFile(int groupPos,FileListBean data) {
            }
        });
        // fieldItemId and fieldpPos both grow by one per group, and both are reset in
        // removeAllViewData.
        fieldViewList.put(fieldItemId,itemView);
        layoutFinishCaseFile.addView(itemView,fieldpPos);
        fieldpPos++;
        fieldItemId++;
    }

    public void removeAllViewData(){ //清理
        fileAdapterList.clear();
        fieldViewList.clear();
        layoutFinishCaseFile.removeAllViews();
        fieldItemId=0;
        fieldpPos=0;
    }

}
