/*
 * Shows one folder level at a time in a ListView: roots() gives the first level, and a tap on a
 * folder refills the same list and the path line with that folder's entries. The files list and
 * the adapter's rows are rebuilt together by show(), so a row position indexes the matching File.
 * A tapped file goes to callBack() as its absolute path, and then the hosting activity finishes.
 */
package io.dcloud.lvbao.view.filepicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.IUIKitCallBack;
import io.dcloud.lvbao.view.filepicker.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The list both tabs of FilePickerActivity show: folders open in place, a file is handed to
 * callBack() as its absolute path and the picker closes.
 */
abstract class FileListFragment extends Fragment {

    private ListView lvFile;
    private TextView tvPath;
    /**
     * Kept in the adapter's row order, and cleared and refilled on every show().
     */
    private final List<File> files = new ArrayList<>();

    /** The folders the tab starts from. */
    abstract List<File> roots();

    abstract IUIKitCallBack callBack();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_file_picker, container, false);
        lvFile = view.findViewById(R.id.lv_file);
        tvPath = view.findViewById(R.id.tv_path);
        lvFile.setOnItemClickListener((parent, v, position, id) -> {
            File file = files.get(position);
            if (file.isDirectory()) {
                // listFiles() gives null for an unreadable folder, which show() treats as empty.
                show(file.getPath(), file.listFiles());
            } else {
                if (callBack() != null) {
                    callBack().onSuccess(file.getAbsolutePath());
                }
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        // The start level has an empty path line.
        show("", roots().toArray(new File[0]));
        return view;
    }

    private void show(String path, File[] list) {
        files.clear();
        if (list != null) {
            for (File file : list) {
                if (file.exists() && !file.isHidden()) {
                    files.add(file);
                }
            }
        }
        // Folders come first, then names are compared ignoring case: a folder "b" comes before a
        // file "a.txt", and "A.txt" comes before "b.txt".
        files.sort((a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
        List<String> names = new ArrayList<>();
        for (File file : files) {
            // A folder row reads like "Music/" and a file row like "notes.txt  1.5 KB".
            names.add(file.isDirectory() ? file.getName() + "/" : file.getName() + "  " + FileUtils.getReadableFileSize(file.length()));
        }
        tvPath.setText(path);
        lvFile.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
    }

    /**
     * Keeps the given order and drops null entries and paths that don't exist.
     */
    static List<File> existing(File... dirs) {
        List<File> list = new ArrayList<>();
        for (File dir : dirs) {
            if (dir != null && dir.exists()) {
                list.add(dir);
            }
        }
        return list;
    }
}
