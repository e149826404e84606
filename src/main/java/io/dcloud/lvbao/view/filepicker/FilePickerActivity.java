package io.dcloud.lvbao.view.filepicker;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.dcloud.lvbao.R;

/**
 * 选择文件: two tabs over the device's storage, the common folders and the whole storage. A file
 * picked in either tab goes to the callback its fragment holds and the screen closes.
 */
public class FilePickerActivity extends FragmentActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_picker);
        findViewById(R.id.tv_file_common).setOnClickListener(this);
        findViewById(R.id.tv_file_all).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        if (savedInstanceState == null) {
            show(new FileCommonFragment());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_file_common) {
            show(new FileCommonFragment());
        } else if (v.getId() == R.id.tv_file_all) {
            show(new FileAllFragment());
        } else if (v.getId() == R.id.tv_cancel) {
            finish();
        }
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_file_content, fragment).commitNow();
    }
}
